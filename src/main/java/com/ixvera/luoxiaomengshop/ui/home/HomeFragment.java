/*
 * Shows a store dashboard with the store name, logo, today's and all-time order counts, order
 * totals and fees, plus shortcuts into the order list by status. On setup it creates two
 * presenters and, if a user with an id is present, asks both to load. Results come back through
 * getDataInfoSuccess and getShopInfoSuccess, which fill the bound views. Status shortcuts pass a
 * login check, then open the order list at a tab index or open the after-sales screen. An event
 * keyed EB_SHOP_INFO reloads only the shop info, so the logo can change without reloading the
 * order figures.
 */
package com.ixvera.luoxiaomengshop.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.model.OrderDataBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.HomeOrderDataPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.ShopPresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.utils.LoginCheckUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements both presenter callback interfaces so each presenter can hand its result straight
 * back to this fragment.
 */
public class HomeFragment extends BaseFragment implements HomeOrderDataPresenter.IDataInfo, ShopPresenter.IShopInfo {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.img_header)
    RoundedImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_today_orders)
    TextView tvTodayOrders;
    @BindView(R.id.tv_today_orders_money)
    TextView tvTodayOrdersMoney;
    @BindView(R.id.tv_today_fees)
    TextView tvTodayFees;
    @BindView(R.id.tv_history_orders)
    TextView tvHistoryOrders;
    @BindView(R.id.tv_history_orders_money)
    TextView tvHistoryOrdersMoney;
    @BindView(R.id.tv_history_fees)
    TextView tvHistoryFees;
    @BindView(R.id.tv_all_orders)
    TextView tvAllOrders;
    @BindView(R.id.rl_order_all)
    RelativeLayout rlOrderAll;
    @BindView(R.id.iv_order_unpaid)
    ImageView ivOrderUnpaid;
    @BindView(R.id.rl_order_unpaid)
    RelativeLayout rlOrderUnpaid;
    @BindView(R.id.iv_order_unshipped)
    ImageView ivOrderUnshipped;
    @BindView(R.id.rl_order_unshipped)
    RelativeLayout rlOrderUnshipped;
    @BindView(R.id.iv_order_unreceived)
    ImageView ivOrderUnreceived;
    @BindView(R.id.rl_order_unreceived)
    RelativeLayout rlOrderUnreceived;
    @BindView(R.id.iv_order_completed)
    ImageView ivOrderCompleted;
    @BindView(R.id.rl_order_completed)
    RelativeLayout rlOrderCompleted;
    @BindView(R.id.iv_order_aftersales)
    ImageView ivOrderAftersales;
    @BindView(R.id.rl_order_aftersales)
    RelativeLayout rlOrderAftersales;

    /**
     * Both presenters are created in initViewsAndEvents and kept for the fragment's life;
     * mShopPresenter is reused by onEventMainThread for reloads.
     */
    private HomeOrderDataPresenter mHomeOrderDataPresenter;
    private ShopPresenter mShopPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The presenters are created before the login check, so they exist even when no request is
        // sent; onEventMainThread calls mShopPresenter without a null check and relies on this.
        mHomeOrderDataPresenter = new HomeOrderDataPresenter(mActivity, this);
        mShopPresenter = new ShopPresenter(mActivity,this);
        // A missing user or an empty user id counts as logged out: the login screen is shown and
        // neither request is sent, so the views keep whatever the layout gave them.
        if (userInfo == null || StringUtils.isEmpty(userInfo.id)) {
            LoginCheckUtils.showLogin(getActivity());
        } else {
            mHomeOrderDataPresenter.getInfo();
            mShopPresenter.getInfo();
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * rl_order_all is not in this list; the all-orders shortcut is the tv_all_orders text. The
     * login check runs before any navigation, so a logged-out tap goes nowhere.
     */
    @OnClick({R.id.tv_all_orders, R.id.rl_order_unpaid, R.id.rl_order_unshipped, R.id.rl_order_unreceived, R.id.rl_order_completed, R.id.rl_order_aftersales})
    public void onClick(View view) {
        //前往登录
        if (LoginCheckUtils.noLogin(mApplication))
            return;

        // Each status view maps to a tab index for Goto.goMyOrders: 0 all, 1 unpaid, 2 unshipped,
        // 3 unreceived, 4 completed. After-sales opens its own screen and takes no index.
        switch (view.getId()) {
            case R.id.tv_all_orders:
                Goto.goMyOrders(mActivity, 0);
                break;
            case R.id.rl_order_unpaid:
                Goto.goMyOrders(mActivity, 1);
                break;
            case R.id.rl_order_unshipped:
                Goto.goMyOrders(mActivity, 2);
                break;
            case R.id.rl_order_unreceived:
                Goto.goMyOrders(mActivity, 3);
                break;
            case R.id.rl_order_completed:
                Goto.goMyOrders(mActivity, 4);
                break;
            case R.id.rl_order_aftersales:
                Goto.goAfterSaleService(mActivity);
                break;
        }
    }

    @Override
    public void getDataInfoSuccess(OrderDataBean bean) {
        // A null bean leaves every view unchanged. Money amounts go through ArithUtils.saveSecond
        // before display, while the order counts are shown as received.
        if (bean != null) {
            tvName.setText(bean.getStore_name());
            tvTodayOrders.setText(bean.getToday_order() + "");
            tvTodayOrdersMoney.setText(ArithUtils.saveSecond(bean.getToday_order_money()));
            tvTodayFees.setText(ArithUtils.saveSecond(bean.getToday_money()));
            tvHistoryOrders.setText(bean.getOrder() + "");
            tvHistoryOrdersMoney.setText(ArithUtils.saveSecond(bean.getOrder_money()));
            tvHistoryFees.setText(ArithUtils.saveSecond(bean.getMoney()));

            // The store id is written to shared preferences as a string under "store_id" on every
            // successful load, overwriting the last value, so it outlives this fragment.
            SPUtils.getInstance().put(getActivity(), "store_id", bean.getStore_id() + "");
        }
    }

    @Override
    public void getShopInfoSuccess(ShopInfo info) {
        if (info != null){
            // R.mipmap.ic_default_header is passed along with the logo URL as the default image
            // for the header view.
            ImageLoaderUtils.display(getActivity(),imgHeader,info.getStore_logo(),R.mipmap.ic_default_header);
        }
    }

    @Override
    public void onEventMainThread(String from) {
        // The base handler runs first. This fragment then reacts only to EB_SHOP_INFO and ignores
        // every other key.
        super.onEventMainThread(from);

        // Calling equals on the constant means a null key does not throw; it just skips the
        // reload.
        if (FusionType.EBKey.EB_SHOP_INFO.equals(from)){
            mShopPresenter.getInfo();
        }
    }
}
