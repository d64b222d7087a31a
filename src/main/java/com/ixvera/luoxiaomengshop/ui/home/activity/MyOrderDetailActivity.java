/*
 * Shows one order's details and the actions allowed for its current status. The order number
 * arrives as the "order_sn" intent extra in getIntentData. initViewsAndEvents builds the goods
 * list and two presenters, and onResume asks MyOrderDetailPresenter for the detail. Its success
 * callback fills every view and calls setButton to choose the buttons and rows for the status.
 * Each button either opens another screen with the order number or sends a cancel or price change
 * through ModifyAddressPresenter. That presenter's success callback loads the detail again, and so
 * does every resume, so the screen shows the new state after any action.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.ModifyPricePopup;
import com.ixvera.luoxiaomengshop.ui.home.presenter.ModifyAddressPresenter;
import com.ixvera.luoxiaomengshop.ui.home.presenter.MyOrderDetailPresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/*
 * 我的订单详情
 */
public class MyOrderDetailActivity extends BaseActivity implements MyOrderDetailPresenter.IMyOrderDetail, ModifyAddressPresenter.IOperate {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_status)
    TextView  tvOrderStatus;
    @BindView(R.id.rlv_goods)
    RecyclerView  rlvGoods;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.tv_phone)
    TextView      tvPhone;
    @BindView(R.id.tv_address)
    TextView      tvAddress;
    @BindView(R.id.tv_order_money)
    TextView      tvOrderMoney;
    @BindView(R.id.tv_order_orderdiscount)
    TextView      tvOrderOrderdiscount;
    @BindView(R.id.tv_order_discount)
    TextView      tvOrderDiscount;
    @BindView(R.id.tv_order_coupon)
    TextView      tvOrderCoupon;
    @BindView(R.id.tv_order_fees)
    TextView      tvOrderFees;
    @BindView(R.id.tv_total_money)
    TextView      tvTotalMoney;
    @BindView(R.id.tv_total_money_pay_label)
    TextView      tvTotalMoneyPayLabel;
    @BindView(R.id.tv_total_money_pay)
    TextView      tvTotalMoneyPay;
    @BindView(R.id.tv_remark)
    TextView      tvRemark;
    @BindView(R.id.tv_order_comment)
    TextView      tvOrderComment;
    @BindView(R.id.ll_order_time)
    LinearLayout  llOrderTime;
    @BindView(R.id.tv_order_num)
    TextView      tvOrderNum;
    @BindView(R.id.ll_shipped_number)
    LinearLayout  llShippedNumber;
    @BindView(R.id.tv_submit_time)
    TextView      tvSubmitTime;
    @BindView(R.id.ll_pay_style)
    LinearLayout  llPayStyle;
    @BindView(R.id.tv_pay_style)
    TextView      tvPayStyle;
    @BindView(R.id.ll_complete_time)
    LinearLayout  llCompleteTime;
    @BindView(R.id.tv_shipped_number)
    TextView      tvShippedNumber;
    @BindView(R.id.tv_complete_time)
    TextView      tvCompleteTime;
    @BindView(R.id.tv_cancel_order)
    TextView      tvCancelOrder;
    @BindView(R.id.tv_modify_price)
    TextView      tvModifyPrice;
    @BindView(R.id.tv_modify_address)
    TextView      tvModifyAddress;

    @BindView(R.id.tv_write_returnback_info)
    TextView      tvWriteReturnbackInfo;

    @BindView(R.id.tv_conform)
    TextView      tvConform;
    @BindView(R.id.tv_logistics)
    TextView      tvLogistics;
    @BindView(R.id.tv_evaluate)
    TextView      tvEvaluate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_middle)
    RelativeLayout llMiddle;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.iv_person)
    ImageView      ivPerson;
    @BindView(R.id.tv_name_title)
    TextView       tvNameTitle;
    @BindView(R.id.tv_order_comment_title)
    TextView tvOrderCommentTitle;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.tv_shipped_number_title)
    TextView tvShippedNumberTitle;
    @BindView(R.id.tv_pay_style_title)
    TextView tvPayStyleTitle;
    @BindView(R.id.tv_submit_time_title)
    TextView tvSubmitTimeTitle;
    @BindView(R.id.tv_complete_time_title)
    TextView tvCompleteTimeTitle;
    @BindView(R.id.view_top)
    View     viewTop;


    private MyOrderShopAdapter myOrderShopAdapter;

    private List<MyOrderBean.MyOrderShopBean> beans = new ArrayList<>();

    /**
     * Order number used for every fetch, cancel and price change, and for every screen opened from
     * this one. It is null when the intent carries no "order_sn" extra.
     */
    private String order_sn;
    private MyOrderDetailPresenter mMyOrderDetailPresenter;
    private ModifyAddressPresenter mModifyAddressPresenter;
    /**
     * statusCode and statusText are parallel resource arrays. A status's index in statusCode picks
     * its label in statusText, so both arrays must keep the same order and length.
     */
    private String[] statusCode;
    private String[] statusText;
    private Dialog dialog;
    private String type;
    /**
     * Last detail that loaded. It stays null until the first success, so the modify-price button
     * does nothing before then.
     */
    private MyOrderDetailBean mMyOrderDetailBean;


    @Override
    protected void getIntentData(Intent intent) {
        // The key "order_sn" must match the extra name the caller puts in the intent.
        order_sn = getIntent().getStringExtra("order_sn");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        statusCode = getResources().getStringArray(R.array.myorders_status_code);
        statusText = getResources().getStringArray(R.array.myorders_status_text);
        // Sizes the top spacer to the status bar height. getFitsSystemWindows returns false, so
        // the layout draws under the status bar and this spacer keeps the title below it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        myOrderShopAdapter = new MyOrderShopAdapter(false);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvGoods.setAdapter(myOrderShopAdapter);
        // Both presenters report back to this activity. The first delivers the detail; the second
        // reports the cancel and price-change results through operateSuccess and operateFail.
        mMyOrderDetailPresenter = new MyOrderDetailPresenter(mActivity, this);
        mModifyAddressPresenter = new ModifyAddressPresenter(mActivity, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch is here, not in initViewsAndEvents. The first load happens when the activity
        // first resumes, and every later return reloads, such as after the edit-address or
        // logistics screens close.
        mMyOrderDetailPresenter.getMyOrderDetail(order_sn);
    }

    // Shows the action buttons and info rows that fit the given order status. The buttons start
    // hidden, so an earlier status's buttons don't stay after a reload
    private void setButton(String status){
        for (View button : new View[]{tvCancelOrder, tvModifyPrice, tvModifyAddress, tvWriteReturnbackInfo, tvConform, tvLogistics, tvEvaluate}) button.setVisibility(View.GONE);
        // Status "0" is the only case that labels the total as the amount payable. It also hides
        // the pay-style, shipped-number and complete-time rows, since they have no content yet.
        if("0".equals(status)){
            tvCancelOrder.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.VISIBLE);
            tvModifyAddress.setVisibility(View.VISIBLE);
            llOrderTime.setVisibility(View.GONE);
            llPayStyle.setVisibility(View.GONE);
            llShippedNumber.setVisibility(View.GONE);
            llCompleteTime.setVisibility(View.GONE);
            tvTotalMoneyPayLabel.setText("应付金额");
        }else if("1".equals(status)){
            tvModifyAddress.setVisibility(View.VISIBLE);
            tvWriteReturnbackInfo.setVisibility(View.VISIBLE);
            tvConform.setVisibility(View.VISIBLE);
            llCompleteTime.setVisibility(View.GONE);
        }else if("2".equals(status)){
            tvLogistics.setVisibility(View.VISIBLE);
            llCompleteTime.setVisibility(View.GONE);
        }else if("3".equals(status)){
            tvLogistics.setVisibility(View.VISIBLE);
            llCompleteTime.setVisibility(View.GONE);
        }else if("4".equals(status)){
            tvEvaluate.setVisibility(View.VISIBLE);
            llCompleteTime.setVisibility(View.VISIBLE);
        }else if( "-1".equals(status)|| "-2".equals(status)){
            llPayStyle.setVisibility(View.GONE);
            llShippedNumber.setVisibility(View.VISIBLE);
            tvShippedNumberTitle.setText("取消时间");
            llCompleteTime.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.iv_back,R.id.tv_cancel_order,R.id.tv_modify_price,R.id.tv_modify_address,R.id.tv_conform,R.id.tv_logistics,R.id.tv_evaluate,R.id.tv_write_returnback_info})
    public void onClick(View view) {
        // tv_write_returnback_info and tv_conform share one case, so both open the write-logistics
        // screen for this order.
        switch (view.getId()) {
            case R.id.iv_back:
               finish();
                break;
            case R.id.tv_cancel_order:
                // The result comes back through operateSuccess, which reloads the detail so
                // setButton switches to the cancelled status.
                mModifyAddressPresenter.cancelOrder(order_sn);
                break;
            case R.id.tv_logistics:
                Goto.goDeliveryStatus(mActivity,order_sn);
                break;
            case R.id.tv_write_returnback_info:
            case R.id.tv_conform:
                Goto.goWriteLogisticInfo(mActivity, order_sn);
                break;
            case R.id.tv_modify_price:
                // The popup opens with the current payable money, so it needs a loaded detail.
                if(mMyOrderDetailBean!=null){
                    showModifyPricePopup(mMyOrderDetailBean.getPayable_money());
                }
                break;
            case R.id.tv_evaluate:
                Goto.goCommentManage(mActivity,order_sn);
                break;
            case R.id.tv_modify_address:
                Goto.goEditAddress(mActivity,order_sn);

                break;

        }
    }


    @Override
    public void getMyOrderDetailSuccess(MyOrderDetailBean myOrderDetailBean) {
        if(myOrderDetailBean!=null){
            this.mMyOrderDetailBean = myOrderDetailBean;
            // Appending "" turns the status value into a string, so an int 0 becomes "0" and
            // matches the string compares in setButton and below.
            String status = myOrderDetailBean.getStatus()+"";
            // setButton hides every button, then shows those of this status. The info rows it
            // doesn't name keep their visibility from the layout or from an earlier load.
            setButton(status);
            List list = Arrays.asList(statusCode);
            // The label comes from the position of the status in statusCode. For example, if "2"
            // is the third code, the third entry of statusText is shown.
            tvOrderStatus.setText(statusText[list.indexOf(status)]);
            tvName.setText(myOrderDetailBean.getOrder_info().getReceiver_name());
            tvPhone.setText(myOrderDetailBean.getOrder_info().getReceiver_mobile());
            // Province, city, district and street address are joined with no separator.
            String address = myOrderDetailBean.getOrder_info().getProvince()+myOrderDetailBean.getOrder_info().getCity()+myOrderDetailBean.getOrder_info().getDistrict()+myOrderDetailBean.getOrder_info().getReceiver_address();
            tvAddress.setText(address);
            myOrderShopAdapter.addNewData(myOrderDetailBean.getOrder_goods_list());
            // Each amount passes through ArithUtils.saveSecond before the currency sign is added.
            // The coupon and virtual-money discounts get a leading minus.
            tvOrderMoney.setText("¥"+ ArithUtils.saveSecond(myOrderDetailBean.getOrder_money()));
            tvOrderOrderdiscount.setText("-¥"+ ArithUtils.saveSecond(myOrderDetailBean.getCoupon_money()));
            tvOrderDiscount.setText("-¥"+ ArithUtils.saveSecond(myOrderDetailBean.getVirtual_money()));
            tvOrderFees.setText("¥"+ ArithUtils.saveSecond(myOrderDetailBean.getOrder_info().getExpress_price()));
            // The total row shows order_money again, the same figure as the first money row. The
            // pay row below shows payable_money.
            tvTotalMoney.setText("¥"+ ArithUtils.saveSecond(myOrderDetailBean.getOrder_money()));
            tvTotalMoneyPay.setText("¥"+ ArithUtils.saveSecond(myOrderDetailBean.getPayable_money()));
            // The remark appears only when edit_money is non-empty and not the exact string
            // "0.00". For example, "5.00" shows it and "0.00" hides it; the test is a plain string
            // compare.
            if(!StringUtils.isEmpty(myOrderDetailBean.getEdit_money())&&!"0.00".equals(myOrderDetailBean.getEdit_money())){
                tvRemark.setText("备注：商家修改价格");
                tvRemark.setVisibility(View.VISIBLE);
            }else {
                tvRemark.setVisibility(View.GONE);
            }
            tvOrderComment.setText(myOrderDetailBean.getOrder_info().getRemark());
            tvOrderNum.setText(myOrderDetailBean.getOrder_sn());
            tvSubmitTime.setText(myOrderDetailBean.getCreate_time());
            // Maps the three known pay_type codes to labels. Any other value, including null,
            // shows the zero-yuan payment label.
            if("balance".equals(myOrderDetailBean.getPay_type())){
                tvPayStyle.setText("余额支付");
            }else  if("alipay".equals(myOrderDetailBean.getPay_type())){
                tvPayStyle.setText("支付宝");
            }else if("wxpay".equals(myOrderDetailBean.getPay_type())){
                tvPayStyle.setText("微信");
            }else {
                tvPayStyle.setText("0元支付");
            }

            if("-1".equals(status) || "-2".equals(status)){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // cancel_time holds seconds since the epoch, so it is multiplied by 1000 to get
                // the milliseconds Date expects. SimpleDateFormat built without a locale or time
                // zone uses the device defaults.
                Date date = new Date(Long.parseLong(myOrderDetailBean.getCancel_time())*1000);
                tvShippedNumber.setText(format.format(date));
            }else {
                // Outside the cancel statuses, the shipped-number row shows the pay time. The
                // completion row gets update_time, but setButton makes that row visible only for
                // status "4".
                tvShippedNumber.setText(myOrderDetailBean.getPay_time());
                tvCompleteTime.setText(myOrderDetailBean.getUpdate_time());
            }


        }
    }

    @Override
    public void getMyOrderDetailFail(String msg) {

    }

    @Override
    public void operateSuccess(BaseResponseBean baseResponseBean) {
        // Cancel and price change share this callback, so the server's message names the action.
        toast(baseResponseBean.getMessage());
        // Reloading runs setButton again, so the buttons and totals match the order after a cancel
        // or price change.
        mMyOrderDetailPresenter.getMyOrderDetail(order_sn);
    }

    @Override
    public void operateFail(String msg) {

    }


    /**
     * Opens a centred popup seeded with the given money. Its listener sends the entered price and
     * reason for this order to the server.
     */
    private void showModifyPricePopup(String money) {
        ModifyPricePopup modifyPricePopup = new ModifyPricePopup(mActivity, money, new ModifyPricePopup.OnInputListener() {
            @Override
            public void onInput(String money, String editReason) {
                // An empty price only shows a toast, and nothing is sent. The reason is passed on
                // as entered.
                if(StringUtils.isEmpty(money)){
                    toast("请输入价格");
                }else {
                    mModifyAddressPresenter.getModifyPrice(order_sn,money,editReason);
                }
            }
        });
        modifyPricePopup.setPopupGravity(Gravity.CENTER);
        modifyPricePopup.showPopupWindow();

    }
    @Override
    protected boolean getFitsSystemWindows() {
        // Returning false stops the layout from padding for the status bar; viewTop fills that
        // space instead.
        return false;
    }

}
