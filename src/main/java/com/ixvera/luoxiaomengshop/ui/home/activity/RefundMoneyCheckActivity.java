/*
 * Shows one after-sale refund request passed in the intent and lets the merchant change its refund
 * amount, refuse it or agree to it. getIntentData reads the serialized bean and keeps its id;
 * initViewsAndEvents builds two presenters on this activity, one reporting through IOperate and
 * one through IMaxRefunMoney, then fills the views from the bean. Changing the price first asks
 * the server for the maximum refundable amount and opens the price popup only when that answer
 * arrives. Price changes, refusals and type-1 agreements go through the operate presenter, and its
 * success callback posts a list-refresh event and closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.AfterSaleModifyPricePopup;
import com.ixvera.luoxiaomengshop.ui.home.popup.RefundMoneyPopup;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AfterSaleOperatePresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.utils.ScreenUtils;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundMoneyCheckActivity extends BaseActivity implements AfterSaleOperatePresenter.IOperate,
        AfterSaleOperatePresenter.IMaxRefunMoney {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_good_stutas)
    TextView tvGoodStutas;
    @BindView(R.id.tv_order_num_title)
    TextView tvOrderNumTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_submit_time_title)
    TextView tvSubmitTimeTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.tv_pay_style_title)
    TextView tvPayStyleTitle;
    @BindView(R.id.ll_pay_style)
    LinearLayout llPayStyle;
    @BindView(R.id.ll_money_info)
    LinearLayout llMoneyInfo;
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
    @BindView(R.id.tv_modify_price)
    TextView tvModifyPrice;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ngv_view)
    NineGridTestLayout ngvView;
    /**
     * The request under review; initData, the photo viewer and the agree branch all read it, so
     * getIntentData must have filled it before initData runs.
     */
    private AfterSaleDetaiBean mAfterSaleDetaiBean;
    /**
     * Id of the after-sale record, copied from the bean and passed to every presenter call made
     * from this screen.
     */
    private int id;
    /**
     * Reports modify, refuse and agree results back through operateSuccess and operateFail.
     */
    private AfterSaleOperatePresenter mAfterSaleOperatePresenter;
    /**
     * A second instance of the same presenter type whose only job here is fetching the maximum
     * refund, answered in getMaxRefunMoneysuccess.
     */
    private AfterSaleOperatePresenter mAfterSaleMaxMoneyPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_refundmoney_check;
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mAfterSaleDetaiBean = (AfterSaleDetaiBean) intent.getSerializableExtra("bean");
        id = mAfterSaleDetaiBean.getId();
    }

    @Override
    protected void initViewsAndEvents() {
        // Gives the placeholder view the status bar height so the title row starts below the
        // status bar, since this screen does not fit system windows.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // This activity implements both callback interfaces, so the casts choose which one each
        // presenter is given.
        mAfterSaleOperatePresenter = new AfterSaleOperatePresenter(mActivity, (AfterSaleOperatePresenter.IOperate) this);
        mAfterSaleMaxMoneyPresenter = new AfterSaleOperatePresenter(mActivity, (AfterSaleOperatePresenter.IMaxRefunMoney) this);
        initData();
    }

    private void initData() {
        //订单状态
        tvOrderStatus.setText(mAfterSaleDetaiBean.getStatus_title());
        //理由
        tvReason.setText(mAfterSaleDetaiBean.getRefund_reason());
        //说明
        tvNote.setText(mAfterSaleDetaiBean.getRefund_content());
        //照片
        ngvView.setUrlList(mAfterSaleDetaiBean.getRefund_picture());
        // Tapping a grid photo opens the enlarged viewer at that index, passing the bean's full
        // picture list rather than the urlList the grid hands in.
        ngvView.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int position, List<String> urlList, List<View> viewList) {
                Intent intent = new Intent(mActivity, EnlargePhotoActivity.class);
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);//position对应的索引，从0开始
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList) mAfterSaleDetaiBean.getRefund_picture());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        ImageLoaderUtils.display(mActivity, rivPic, mAfterSaleDetaiBean.getGoods_thumb(),
                R.mipmap.ic_default_wide);
        //标题
        tvTitle.setText(mAfterSaleDetaiBean.getGoods_name());
        //描述
        tvDes.setText(mAfterSaleDetaiBean.getSku_name());
        //价格
        tvPrice.setText("¥" + ArithUtils.saveSecond(mAfterSaleDetaiBean.getShop_price()));
        //数量
        tvSaleNum.setText("x" + mAfterSaleDetaiBean.getNum());
    }

    /**
     * Opens the centered price popup with the current refund amount and the server's maximum; the
     * popup reports either an error message, which is only toasted, or an accepted amount, which
     * goes to modifyRefundMoney for this id.
     */
    private void showModifyPricePopup(String refundMoney, String maxMoney) {
        AfterSaleModifyPricePopup afterSaleModifyPricePopup = new AfterSaleModifyPricePopup(mActivity, refundMoney, maxMoney, new AfterSaleModifyPricePopup.OnInputListener() {
            @Override
            public void onInput(String money, String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    toast(errorMsg);
                } else {
                    mAfterSaleOperatePresenter.modifyRefundMoney(id, money);
                }
            }
        });
        afterSaleModifyPricePopup.setPopupGravity(Gravity.CENTER);
        afterSaleModifyPricePopup.showPopupWindow();
    }

    /**
     * Opens the refusal popup; the reason typed there is sent with this id to refuseRefund, whose
     * outcome returns through operateSuccess or operateFail.
     */
    private void showRefundMoneyPopup() {
        RefundMoneyPopup refundMoneyPopup = new RefundMoneyPopup(mActivity, new RefundMoneyPopup.OnInputListener() {
            @Override
            public void onInput(String reason) {
                mAfterSaleOperatePresenter.refuseRefund(id, reason);
            }
        });
        refundMoneyPopup.setPopupGravity(Gravity.CENTER);
        refundMoneyPopup.showPopupWindow();
    }

    /**
     * Modify-price does not open its popup here but requests the maximum refund first; refuse
     * opens the reason popup; agree asks for confirmation before doing anything.
     */
    @OnClick({R.id.iv_back, R.id.tv_modify_price, R.id.tv_refuse, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_modify_price:
                mAfterSaleMaxMoneyPresenter.getMaxRefundMoney(id);
                break;
            case R.id.tv_refuse:
                showRefundMoneyPopup();
                break;
            case R.id.tv_agree:
                showTwoDialog("提示", "确定要同意退款吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    // On confirm, refund type 1 calls agreeRefund at once with every other
                    // argument empty; any other type opens the receiver info screen for this id
                    // instead and leaves this activity open.
                    @Override
                    public void rightClick() {
                        //退款时
                        if (1 == mAfterSaleDetaiBean.getRefund_type()) {
                            mAfterSaleOperatePresenter.agreeRefund(id, "", "", "", "",
                                    "", "", "");
                        } else {
                            Goto.goAfterSaleReceiverInfo(mActivity, id);
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                });

                break;
        }
    }

    @Override
    public void operateSuccess(BaseResponseBean baseResponseBean) {
        toast("修改成功");
        EventBus.getDefault().post(FusionType.EBKey.EB_REFRESH_AFTERSALE_LIST);
        finish();
    }

    /**
     * Nothing happens on failure, so the screen stays open and unchanged.
     */
    @Override
    public void operateFail(String msg) {

    }

    /**
     * Pulls the maximum out of the response data by key and opens the price popup with the bean's
     * current refund money; a null response opens nothing.
     */
    @Override
    public void getMaxRefunMoneysuccess(BaseResponseBean baseResponseBean) {
        if (baseResponseBean != null) {
            String money = JSONUtils.getNoteJson(baseResponseBean.getData(), "refund_moeny");
            showModifyPricePopup(mAfterSaleDetaiBean.getRefund_money(), money);
        }
    }

    /**
     * A failed fetch shows nothing, so the price popup does not open.
     */
    @Override
    public void getMaxRefunMoneyFail(String msg) {

    }
}
