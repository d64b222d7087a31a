/*
 * Shows one tab of the user's order list. The tab index passed to getInstance picks a status
 * string from a resource array, and that string goes to MyOrderPresenter with any search keywords
 * on each page request. Pull-to-refresh, load-more, onResume and a successful operation all drive
 * the shared pageNo. getMyOrderSuccess then either replaces or extends both the adapter rows and
 * the beans list, and row buttons read beans to find the order number for navigation, cancelling
 * or repricing. Cancel and price changes go through ModifyAddressPresenter, whose success callback
 * reloads the first page.
 */
package com.ixvera.luoxiaomengshop.ui.home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyOrderAdapter;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyOrderShopAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.ModifyPricePopup;
import com.ixvera.luoxiaomengshop.ui.home.presenter.ModifyAddressPresenter;
import com.ixvera.luoxiaomengshop.ui.home.presenter.MyOrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements MyOrderPresenter.IMyOrder, ModifyAddressPresenter.IOperate {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MyOrderAdapter orderAdapter;
    private MyOrderShopAdapter shopAdapter;

    private MyOrderPresenter mMyOrderPresenter;
    private ModifyAddressPresenter mModifyAddressPresenter;

    /**
     * Holds the adapter's rows in the same order, so a click position indexes the matching order;
     * it is cleared when page 1 arrives and extended by each later page.
     */
    private List<MyOrderBean> beans = new ArrayList<>();

    private String[] mTitlesType;
    /**
     * type is the tab's status string sent with every request; keywords starts empty and is
     * replaced by searchRefresh.
     */
    private String type, keywords = "";
    /**
     * One-based number of the last page asked for; a value of 1 tells getMyOrderSuccess to replace
     * the list rather than append to it.
     */
    private int pageNo = 1;

    /**
     * The position is stored under "status" and later used as an index into the tab-type array, so
     * it must be within that array's bounds.
     */
    public static MyOrderFragment getInstance(int position) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes the reply replace the list, so coming back to the screen shows
        // fresh data instead of appending a repeated page; this needs initViewsAndEvents to have
        // created the presenter first.
        pageNo = 1;
        //可以在这里调用数据接口方法
        mMyOrderPresenter.getMyOrder(1, 10, type, keywords);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mTitlesType = getResources().getStringArray(R.array.myorders_tabs_type);
        // A missing argument falls back to tab 0.
        int index = getArguments().getInt("status", 0);
        type = mTitlesType[index];
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new MyOrderAdapter();
        rlvGoods.setAdapter(orderAdapter);

        mMyOrderPresenter = new MyOrderPresenter(mActivity, this);
        mModifyAddressPresenter = new ModifyAddressPresenter(mActivity, this);
        // Every branch reads beans.get(position), which relies on beans holding the same rows in
        // the same order as the adapter.
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_conform://确认收货
                    case R.id.tv_write_returnback_info://填写物流信息
                        Goto.goWriteLogisticInfo(mActivity, beans.get(position).getOrder_sn());
                        break;
                    case R.id.tv_detail:
                        Goto.goMyOrderDetail(mActivity, beans.get(position).getOrder_sn());
                        break;
                    case R.id.tv_logistics://物流详情
                        Goto.goDeliveryStatus(mActivity, beans.get(position).getOrder_sn());
                        break;
                    case R.id.tv_modify_address: //修改地址
                        Goto.goEditAddress(mActivity, beans.get(position).getOrder_sn());
                        break;
                    case R.id.tv_cancel_order: //取消订单
                        // The cancel result comes back through operateSuccess or operateFail.
                        mModifyAddressPresenter.cancelOrder(beans.get(position).getOrder_sn());
                        break;
                    case R.id.tv_modify_price: //修改价格
                        showModifyPricePopup(position);
                        break;
                    case R.id.tv_evaluate: //评价晒单
                        Goto.goCommentManage(mActivity, beans.get(position).getOrder_sn());
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // Re-enables load-more in case an earlier short page closed it.
                refreshLayout.setEnableLoadMore(true);
                // Ends the refresh animation after 1000 ms on its own timer, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
                mMyOrderPresenter.getMyOrder(pageNo, 10, type, keywords);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                refreshLayout.finishLoadMore(1000);
                mMyOrderPresenter.getMyOrder(pageNo, 10, type, keywords);
            }
        });
    }

    private void showModifyPricePopup(final int position) {
        // The order's payable amount is handed to the popup as the price it starts from.
        ModifyPricePopup popup = new ModifyPricePopup(mActivity, beans.get(position).getPayable_money(), new ModifyPricePopup.OnInputListener() {
            @Override
            public void onInput(String price, String remark) {
                // An empty price is rejected with a toast and no request is sent; a non-empty one
                // is sent with the order number and remark, and the result returns through
                // operateSuccess or operateFail.
                if (StringUtils.isEmpty(price)) {
                    toast("请输入价格");
                } else {
                    mModifyAddressPresenter.getModifyPrice(beans.get(position).getOrder_sn(), price, remark);
                }
            }
        });
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void getMyOrderSuccess(List<MyOrderBean> list, int total) {
        // A page shorter than Constants.PAGE_SIZE means there are no more rows, so load-more is
        // closed, and a full page reopens it; after a short last page, load-more stays off until
        // the next pull-to-refresh enables it again.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // total is the count across all pages, so zero switches to the empty view instead of the
        // list.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvGoods.setVisibility(View.GONE);
        } else {
            // Page 1 clears beans and replaces the adapter contents, and later pages append to
            // both; a first page of 10 followed by a second page of 4 leaves 14 rows in each, with
            // positions 10 to 13 mapping to the second page.
            if (pageNo == 1) {
                beans.clear();
                emptyLayout.setVisibility(View.GONE);
                rlvGoods.setVisibility(View.VISIBLE);
                orderAdapter.addNewData(list);
            } else {
                orderAdapter.addData(list);
            }
            beans.addAll(list);
        }

    }

    @Override
    public void getMyOrderFail(String error) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(error);
    }

    /**
     * Cancel and price change both land here, so the server's message says which one succeeded.
     * Reloads from page 1, so the response replaces the list and each order shows once.
     */
    @Override
    public void operateSuccess(BaseResponseBean baseResponseBean) {
        toast(baseResponseBean.getMessage());
        pageNo = 1;
        mMyOrderPresenter.getMyOrder(pageNo, 10, type, keywords);
    }

    @Override
    public void operateFail(String error) {
        toast(error);
    }

    public void searchRefresh(String keyWord){
        keywords = keyWord;
        // autoRefresh runs the refresh listener set above, which resets pageNo to 1 and requests
        // with the new keywords.
        refreshLayout.autoRefresh();
    }

}
