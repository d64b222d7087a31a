/*
 * Shows one after-sale record, received in the intent under the key "bean". getIntentData stores
 * the record, and initViewsAndEvents calls initData, which reads it to fill the whole screen, so
 * getIntentData has to run first. initData picks a block by status, inflates it and appends it to
 * llAdd. It then sets the header title, shows or hides the receiver panel, and fills the goods row
 * and money lines. In the refused and agreed blocks, tapping a photo in the grid opens
 * EnlargePhotoActivity at the tapped index with the full picture list.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：订单详情
 *
 */
public class AfterSaleOrderDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.tv_top_status_des)
    TextView tvTopStatusDes;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_middle)
    RelativeLayout llMiddle;
    @BindView(R.id.ll_personinfo)
    LinearLayout llPersoninfo;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @BindView(R.id.tv_order_orderdiscount)
    TextView tvOrderOrderdiscount;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_order_fees)
    TextView tvOrderFees;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_money_pay)
    TextView tvTotalMoneyPay;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.riv_pic)
    RoundedImageView rivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;

    /**
     * Read once when the screen starts and never reloaded. Every view initData fills comes from
     * it, so the screen shows the record as it was when opened.
     */
    private AfterSaleDetaiBean bean;

    @Override
    protected void getIntentData(Intent intent) {
        // The cast assumes the extra was stored as an AfterSaleDetaiBean. If the key is absent,
        // getSerializableExtra returns null and bean stays null.
        bean = (AfterSaleDetaiBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aftersale_order_detail;
    }

    @Override
    protected String getActionBarTitle() {
        return "订单详情";
    }

    @Override
    protected void initViewsAndEvents() {
        initData();
    }

    /**
     * Status 1 appends the waiting notice, -1 appends the reject reason and the applicant's
     * reason, notes and photos, and 3 appends the agreed details. Any other status, including 2,
     * appends nothing to llAdd, but the code after the if chain still fills the header, the
     * receiver panel and the goods rows.
     */
    private void initData() {
        if (1 == bean.getStatus()) {//待处理
            // 待商家处理
            View view = LayoutInflater.from(mActivity).inflate(R.layout.include_aftersale_order_agree_wait, null);
            llAdd.addView(view);
        } else if (-1 == bean.getStatus()) {//拒绝退款
            //隐藏状态提示文字
            tvTopStatusDes.setVisibility(View.GONE);

            // Two separate blocks are inflated here and added further down in a fixed order.
            View vRefuseReason = LayoutInflater.from(mActivity).inflate(R.layout.include_aftersale_order_refuse_reason, null);
            View vRefuseMoneyInfo = LayoutInflater.from(mActivity).inflate(R.layout.include_aftersale_order_moneyinfo, null);

            TextView tvReasonTitle = vRefuseReason.findViewById(R.id.tv_refuse_title);
            tvReasonTitle.setText(bean.getRefund_reject());

            TextView tvReason = vRefuseMoneyInfo.findViewById(R.id.tv_reason);
            TextView tvNote = vRefuseMoneyInfo.findViewById(R.id.tv_note);


            // Here the reason and the note come from separate fields, and the agree branch shows
            // the same refund_reason as the reason.
            tvReason.setText(bean.getRefund_reason());
            tvNote.setText(bean.getRefund_content());

            // Fills the grid from the record's refund pictures and sets the tap handler that opens
            // the enlarged view.
            NineGridTestLayout iv = vRefuseMoneyInfo.findViewById(R.id.ngv_view);
            iv.setUrlList(bean.getRefund_picture());
            iv.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int index, List<String> urlList, List<View> imgViews) {
                    // index is the tapped position in the grid. It is sent together with the full
                    // refund_picture list so EnlargePhotoActivity can open on that photo and let
                    // the user move through the rest.
                    Intent intent = new Intent(mActivity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
                    intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) bean.getRefund_picture());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
			//不同意退款商品
            llAdd.addView(vRefuseReason);
            llAdd.addView(vRefuseMoneyInfo);
        } else if (3 == bean.getStatus()) {//同意退款
            //隐藏状态提示文字
            tvTopStatusDes.setVisibility(View.GONE);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.include_aftersale_order_agree, null);
            TextView reason = view.findViewById(R.id.tv_reason);
            TextView backApplyTime = view.findViewById(R.id.tv_back_apply_time);
            TextView result = view.findViewById(R.id.tv_result);
            TextView agreeTime = view.findViewById(R.id.tv_agree_time);
            // The agreed block shows the reason with a fixed label in front, while the apply time
            // and agree time are set as plain values.
            reason.setText("退款原因：" + bean.getRefund_reason());
            backApplyTime.setText(bean.getCreate_time());
            agreeTime.setText(bean.getRefund_time());
            NineGridTestLayout iv = view.findViewById(R.id.ngv_view);
            iv.setUrlList(bean.getRefund_picture());
            iv.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int index, List<String> urlList, List<View> imgViews) {
                    Intent intent = new Intent(mActivity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
                    intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) bean.getRefund_picture());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            llAdd.addView(view);
        }
        //上面状态的文字
        tvTopStatus.setText(bean.getStatus_title());
        //退货退款类型去显示退款收货人
        if (2 == bean.getRefund_type() && (1 == bean.getStatus() || 2 == bean.getStatus() || 3 == bean.getStatus())) {
            llPersoninfo.setVisibility(View.VISIBLE);
        } else {
            llPersoninfo.setVisibility(View.GONE);
        }

        // The goods thumbnail falls back to the default wide image when it can't be shown.
        ImageLoaderUtils.display(mActivity, rivPic, bean.getGoods_thumb(), R.mipmap.ic_default_wide);
        tvTitle.setText(bean.getGoods_name());
        tvDes.setText(bean.getSku_name());
        tvPrice.setText("¥" + ArithUtils.saveSecond(bean.getShop_price()));
        tvSaleNum.setText("x" + bean.getNum());
        // Both the order amount and the total show goods_money, and only the paid line uses
        // payable_money. The coupon, discount and fee views keep whatever the layout defines.
        tvOrderMoney.setText("¥" + ArithUtils.saveSecond(bean.getGoods_money()));
        tvTotalMoney.setText("¥" + ArithUtils.saveSecond(bean.getGoods_money()));
        tvTotalMoneyPay.setText("¥" + ArithUtils.saveSecond(bean.getPayable_money()));
    }
}
