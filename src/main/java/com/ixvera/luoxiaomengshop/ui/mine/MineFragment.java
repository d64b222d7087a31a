/*
 * Shows the "mine" tab with the user's name and avatar, shop balances and links to account,
 * coupon, shop, setting and live-time screens. On creation it asks AccountPresenter for the user
 * detail when someone is logged in, and always asks ShopPresenter for shop info. The answers
 * arrive in getUserDetailInfo and getShopInfoSuccess. The shop info is cached in mShopInfo, whose
 * withdraw URL is also written to AppConfig, and an EventBus-style tag triggers a fresh shop
 * request. Every click is gated by a login check before it navigates.
 */
package com.ixvera.luoxiaomengshop.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.UserDetailBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.AccountPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.ShopPresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.utils.LoginCheckUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.widget.CustomMineTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

/**
 * @Description: 我的界面
 */

public class MineFragment extends BaseFragment implements AccountPresenter.IGetUserDetailInfo, ShopPresenter.IShopInfo{
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_header)
    RoundedImageView imgHeader;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_shop_info)
    CustomMineTextView tvShopInfo;
    @BindView(R.id.tv_coupon)
    CustomMineTextView tvCoupon;
    @BindView(R.id.tv_setting)
    CustomMineTextView tvSetting;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Only created when a user is logged in at view setup; it stays null otherwise, and nothing
     * else here reads it.
     */
    private AccountPresenter accountPresenter;
    /**
     * Stays null until getShopInfoSuccess runs. The ll_withdrawal and tv_live_time clicks read it;
     * ll_withdrawal asks for it again while it is null.
     */
    private ShopInfo mShopInfo;
    private ShopPresenter mShopPresenter;



    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height, so the header content starts below the
        // system bar.
        statusBarView.getLayoutParams().height= StatusBarUtil.getStatusBarHeight(mActivity);

        // A logged-out user gets the login prompt instead of a user-detail request.
        if (LoginCheckUtils.noLogin(mApplication)) {
            LoginCheckUtils.showLogin(getActivity());
        } else {
            accountPresenter = new AccountPresenter(mActivity, this);
            accountPresenter.getUserDetailInfo(userInfo.id);
        }
        // Runs whether or not someone is logged in, so the shop balances are requested in both
        // cases.
        mShopPresenter = new ShopPresenter(mActivity, this);
        mShopPresenter.getInfo();
    }

    @Override
    public void loginRefreshView() {
        // The user is re-read before the login check, and the fields below are filled from
        // userInfo.
        AccountManger.getInstance(mActivity).getUserInfo();

        if (LoginCheckUtils.noLogin(mApplication)) {
            return;
        }
        tvName.setText(userInfo.getUser_nickname());
        ImageLoaderUtils.display(mActivity, imgHeader, userInfo.getHead_img(), R.mipmap.ic_default_header);
    }

    @Override
    public void logoutRefreshView() {
        super.logoutRefreshView();
        tvName.setText("未登录");
        // Passes an empty image address together with the default header resource, resetting the
        // avatar shown for a logged-out user.
        ImageLoaderUtils.display(mActivity, imgHeader, "", R.mipmap.ic_default_header);
    }

    @Override
    public void changeUserInfo(UserInfo info) {

    }

    @OnClick({R.id.tv_shop_info, R.id.ll_top, R.id.ll_balance, R.id.ll_withdrawal,
            R.id.tv_coupon, R.id.tv_setting,R.id.tv_live_time})
    public void onClick(View view) {
        // The check comes before the switch, so a logged-out user tapping any bound view gets the
        // login prompt rather than any navigation.
        if (LoginCheckUtils.noLogin(mApplication)) {
            LoginCheckUtils.showLogin(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.ll_top:
                Goto.goMineInfo(mActivity);
                break;
            case R.id.ll_withdrawal:
                // Until the shop info has arrived there is no balance to hand on: ask for it again.
                if (mShopInfo == null) {
                    mShopPresenter.getInfo();
                    break;
                }
                // Passes only the available money; the total settle money shown in the balance
                // line is not handed on.
                Goto.goMyAccount(mActivity,mShopInfo.getStore_avaliable_money());
                break;
            case R.id.ll_balance:
                //账户余额
                Goto.goAccountBalance(mActivity);
                break;
            case R.id.tv_coupon:
                //优惠券管理
                Goto.goCouponManage(mActivity);
                break;
            case R.id.tv_shop_info:
                //商家信息
                Goto.goShopInfo(mActivity);
                break;
            case R.id.tv_setting:
                //设置
                Goto.goSetting(mActivity);
                break;
            case R.id.tv_live_time:
                //直播时间
                Goto.goLiveTime(mActivity,mShopInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void getShopInfoSuccess(ShopInfo mShopInfo) {
        // Cached before the views are filled, so later withdrawal and live-time clicks use the
        // newest response.
        this.mShopInfo = mShopInfo;
        // The balance line is available money plus total settle money. For example, "100.5"
        // available and "20" settle give a BigDecimal of 120.5, which then goes through saveSecond
        // before "¥" is prefixed.
        BigDecimal balance = ArithmeticUtils.add(mShopInfo.getStore_avaliable_money(), mShopInfo.getTotal_settle_money());
        tvBalance.setText("¥" + ArithUtils.saveSecond(balance.toString()));
        tvWithdrawal.setText("¥" + ArithUtils.saveSecond(mShopInfo.getStore_avaliable_money()));
        //存储提现协议地址
        AppConfig.APP_WITHDRAW_AGREE = mShopInfo.getWithdraw_url();


    }

    @Override
    public void getUserDetailInfo(UserDetailBean bean) {
        // Sets the same name and avatar views as loginRefreshView, but from the server detail bean
        // instead of the stored userInfo.
        tvName.setText(bean.getUserNickname());
        ImageLoaderUtils.display(mActivity, imgHeader, bean.getHeadImg(), R.mipmap.ic_default_header);

    }

    @Override
    public void onEventMainThread(String tag) {
        super.onEventMainThread(tag);
        // Only this tag re-requests shop info, refreshing both balance lines and mShopInfo; other
        // tags are handled by the base class alone.
        if(FusionType.EBKey.EB_REFRESH_WITHDRAW_LIST.equals(tag)){
            mShopPresenter.getInfo();
        }
    }
}
