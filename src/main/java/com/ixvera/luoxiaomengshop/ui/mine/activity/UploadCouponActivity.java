/*
 * Lets a shop publish a spend-X-save-Y coupon. It shows start and end dates, defaulting to today
 * and 30 days ahead, and both are edited through one shared date picker. It reads the minimum
 * spend, the discount and the issue count from input fields. Tapping upload runs the checks in
 * order, stops at the first failure with a toast, and otherwise builds a parameter map for the
 * presenter. The presenter reports back through getUploadCouponSuccess, which posts the
 * coupon-list event on the default EventBus and closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.bean.CouponBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.CouponPresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.utils.DateFormatUtils;
import com.ixvera.luoxiaomengshop.widget.CustomDatePicker;
import com.example.framwork.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UploadCouponActivity extends BaseTitleActivity implements CouponPresenter.IUploadCoupon {

    private CustomDatePicker dueDatePicker;
    /**
     * Selects which text view the shared picker's callback writes to: 0 for the start date,
     * anything else for the end date. onClick sets it right before showing the picker.
     */
    private int type;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.edit_price_fall)
    EditText editPriceFall;
    @BindView(R.id.edit_price_reduce)
    EditText editPriceReduce;
    @BindView(R.id.tv_upload_coupon)
    TextView tvUploadCoupon;
    @BindView(R.id.edit_coupon_num)
    EditText editCouponNum;
    /**
     * Pattern used both to display picked dates and to parse them back in the upload check, so the
     * two uses must stay the same.
     */
    private String DATE_FORMAT = "yyyy-MM-dd";

    private CouponPresenter mCouponPresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The activity passes itself as the IUploadCoupon callback, so a successful upload arrives
        // in getUploadCouponSuccess.
        mCouponPresenter = new CouponPresenter(mActivity, this);
        initDateView();
    }

    private void initDateView() {
        // 获取系统时间
        long curTime = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // The default end date is the current moment moved forward 30 days; it and curTime are
        // also handed to the picker constructor.
        c.add(Calendar.DATE, 30);
        Date d30InToday =  c.getTime();
        long to30DayTime = d30InToday.getTime();
        tvStartTime.setText(DateFormatUtils.long2StrPattern(curTime, DATE_FORMAT));
        tvEndTime.setText(DateFormatUtils.long2StrPattern(to30DayTime, DATE_FORMAT));
        // 初始化日期选择器
        dueDatePicker = new CustomDatePicker(this, (timestamp) -> {
            if (type == 0) {
                tvStartTime.setText(DateFormatUtils.long2StrPattern(timestamp, DATE_FORMAT));
            } else {
                tvEndTime.setText(DateFormatUtils.long2StrPattern(timestamp, DATE_FORMAT));
            }
        }, curTime, to30DayTime);
        dueDatePicker.setCancelable(false); // 不可取消
        dueDatePicker.setCanShowPreciseTime(false); // 不显示时分
        dueDatePicker.setScrollLoop(false); // 滚动不循环
        dueDatePicker.setCanShowAnim(false); // 无动画
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_coupon;
    }

    @Override
    protected String getActionBarTitle() {
        return "发布优惠券";
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_upload_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                type = 0;
                dueDatePicker.setTitle("开始时间");
                dueDatePicker.show(tvStartTime.getText().toString());
                break;
            case R.id.tv_end_time:
                type = 1;
                dueDatePicker.setTitle("结束时间");
                dueDatePicker.show(tvEndTime.getText().toString());
                break;
            case R.id.tv_upload_coupon:
                String startTime = tvStartTime.getText().toString().trim();
                String endTime = tvEndTime.getText().toString().trim();
                String priceFall = editPriceFall.getText().toString().trim();
                String priceReduce = editPriceReduce.getText().toString().trim();
                String couponNum = editCouponNum.getText().toString().trim();
                long startDateLong = DateFormatUtils.str2Long(startTime, DATE_FORMAT);
                long endDateLong = DateFormatUtils.str2Long(endTime, DATE_FORMAT);
                // Subtracting end from start makes a positive result mean the end date lies before
                // the start date. Picking the same day for both gives 0 and passes.
                long difference = startDateLong - endDateLong;
                if (difference > 0) {
                    toast("结束时间不能小于开始时间");
                    return;
                }
                if (StringUtils.isEmpty(priceFall)) {
                    toast("请输入最低使用金额");
                    return;
                }
                if (StringUtils.isEmpty(priceReduce)) {
                    toast("请输入满减金额");
                    return;
                }
                // Only a positive comparison result stops the upload, so a discount equal to the
                // minimum spend is accepted.
                if (ArithUtils.compare(priceReduce, priceFall) > 0) {
                    toast("满减金额不能大于最低使用金额");
                    return;
                }
                if (StringUtils.isEmpty(couponNum)) {
                    toast("请输入有效天数");
                    return;
                }
                // The issue count must fall within 10 to 1000 inclusive: 10 and 1000 pass, while 9
                // and 1001 are rejected.
                if(Integer.valueOf(couponNum) < 10 || Integer.valueOf(couponNum) > 1000) {
                    toast("发行量最低10张起步，上限1000张");
                    return;
                }
                // Fields without input on this screen (id, cid, valid_day, content) are sent as
                // empty strings. The issue count travels as last_stock and the discount as money.
                Map<String, Object> map = new HashMap<>();
                map.put("id", "");
                // The coupon title is built from the two amounts; for example, a minimum of 100
                // and a discount of 20 give 满100减20.
                map.put("name", "满" + priceFall + "减" + priceReduce);
                map.put("cid", "");
                map.put("start_time", startTime);
                map.put("end_time", endTime);
                map.put("money", priceReduce);
                map.put("min_order_money", priceFall);
                map.put("valid_day", "");
                map.put("last_stock", couponNum);
                map.put("content", "");

                mCouponPresenter.uploadCoupon(map);
                break;
        }
    }

    @Override
    public void getUploadCouponSuccess(CouponBean bean) {
        toast("发布成功");
        // The coupon-list key is posted on the default bus first, and only then does the screen
        // finish.
        EventBus.getDefault().post(FusionType.EBKey.EB_COUPON_LIST);
        finish();
    }
}
