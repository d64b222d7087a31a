/*
 * Collects a receiver's name, phone, region and street address for the after-sale record whose id
 * comes in the intent, and submits them through AfterSaleOperatePresenter.agreeRefund.
 * initViewsAndEvents parses the region tree and creates the presenter. Tapping the address field
 * opens an AreaPop over that tree, and its callback stores province, city and district and shows
 * them. Tapping submit checks the inputs in order and stops at the first failure with a toast. The
 * presenter replies through operateSuccess or operateFail.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.model.AreaBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.AreaPop;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AfterSaleOperatePresenter;
import com.ixvera.luoxiaomengshop.utils.InputCheckUtil;
import com.ixvera.luoxiaomengshop.utils.Util;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：收货的信息
 *
 */
public class AfterSaleReceiverInfoActivity extends BaseTitleActivity implements AfterSaleOperatePresenter.IOperate {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_address_detail)
    EditText edtAddressDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Falls back to 0 when the intent has no "id" extra.
     */
    private int id;

    private AreaPop areaPop;
    /**
     * Stay null until a region is picked. save checks the shown region text, not these fields.
     */
    private String province, city, district;
    private List<AreaBean> areaList;
    private AfterSaleOperatePresenter mAfterSaleOperatePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aftersale_receiverinfo;
    }

    @Override
    protected String getActionBarTitle() {
        return "收货信息";
    }

    @Override
    protected void initViewsAndEvents() {
        // The region tree is parsed once here and shared by the popup and the selection callback.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(mActivity), AreaBean.class);
        mAfterSaleOperatePresenter = new AfterSaleOperatePresenter(mActivity, this);
    }

    @OnClick({R.id.tv_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address://收货人地址
                showPop();
                break;
            case R.id.tv_submit://提交收货信息
                save();
                break;
        }
    }

    /**
     * Checks run in a fixed order: name, phone present, phone format, region, detail address. For
     * example, an empty name and a bad phone report only the name.
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系方式");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的联系方式");
            return;
        }
        String area = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            toast("请选择区域");
            return;
        }
        String address = edtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        //点击确定调同意退货接口
        mAfterSaleOperatePresenter.agreeRefund(id, name, phone, province + city + district + address, "", province, city, district);
    }

    private void showPop() {
        // With no region data the popup never opens, so the region text stays empty and save stops
        // at the region check.
        if (Util.isEmpty(areaList)) {
            return;
        }

        // The popup is built once and reused, so later taps keep the same listener and the same
        // tree.
        if (null == areaPop) {
            areaPop = new AreaPop(mActivity, areaList, new MyOnSelectListener());
            areaPop.setPopupGravity(Gravity.BOTTOM);
            //设置菜单隐藏时自动切换回系统软键盘
            areaPop.setAdjustInputMethod(true);
        }

        areaPop.showPopupWindow();
    }

    //选择地区回调
    private class MyOnSelectListener implements AreaPop.OnSelectListener {
        @Override
        public void onSelect(int position1, int position2, int position3) {
            // A selection is applied only when the list, the chosen province's cities and the
            // chosen city's districts are all non-empty. Otherwise the previous values and text
            // stay as they were.
            if (Util.noEmpty(areaList) && Util.noEmpty(areaList.get(position1).getChild()) && Util.noEmpty(areaList.get(position1).getChild().get(position2).getChild())) {
                province = areaList.get(position1).getCategoryname();
                city = areaList.get(position1).getChild().get(position2).getCategoryname();
                district = areaList.get(position1).getChild().get(position2).getChild().get(position3).getCategoryname();
                // Shows the three names with spaces between them, while save sends them joined
                // with no spaces.
                tvAddress.setText(areaList.get(position1).getCategoryname() + " " + areaList.get(position1).getChild().get(position2).getCategoryname() + " " + areaList.get(position1).getChild().get(position2).getChild().get(position3).getCategoryname());
            }

        }
    }

    @Override
    public void operateSuccess(BaseResponseBean bean) {
        // A null response does nothing, and the screen stays open.
        if (null != bean) {
            toast(bean.getMessage());
            // Closes any tracked RefundMoneyCheckActivity and posts the refresh key for anyone
            // listening on the EventBus, then finishes this screen.
            AppManager.getAppManager().finishActivity(RefundMoneyCheckActivity.class);
            EventBus.getDefault().post(FusionType.EBKey.EB_REFRESH_AFTERSALE_LIST);
            finish();
        }
    }

    @Override
    public void operateFail(String msg) {
        // The failure message is shown, and the screen stays open so the user can submit again.
        toast(msg);
    }
}
