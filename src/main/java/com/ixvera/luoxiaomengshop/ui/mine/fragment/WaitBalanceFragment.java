/*
 * Shows a paged list of orders waiting for settlement, for the type given in the arguments.
 * initViewsAndEvents sets up the list and child-click navigation, registers this fragment as the
 * presenter's ISettleOrder callback and requests page 1. Refresh and load more change the shared
 * pageNo before asking again. getSettleOrderSuccess uses pageNo to choose between the first-page
 * display and appending.
 */
package com.ixvera.luoxiaomengshop.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.WaitBalanceAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WaitBalanceBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 待结算
 */
public class WaitBalanceFragment extends BaseFragment implements WalletPresenter.ISettleOrder {

    @BindView(R.id.rlv_orders)
    RecyclerView rlvOrders;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private WaitBalanceAdapter mWaitBalanceAdapter;

    private List<WaitBalanceBean> beans = new ArrayList<>();
    /**
     * Page last requested; read in the callback to pick the branch, so a reply is assumed to match
     * the most recent request.
     */
    private int pageNo = 1;
    private WalletPresenter balancePresenter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Taken from the "type" argument, with 0 as the default, and passed with every settle-order
     * request.
     */
    private int type;

    /**
     * The fragment needs a Bundle set before display, because initViewsAndEvents reads
     * getArguments() without a null check.
     */
    public static WaitBalanceFragment getInstance() {
        return new WaitBalanceFragment();
    }



    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        type = getArguments().getInt("type", 0);
        // The presenter reports back through getSettleOrderSuccess on this fragment.
        balancePresenter = new WalletPresenter(mActivity, this);
        //订单列表
        rlvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        mWaitBalanceAdapter = new WaitBalanceAdapter();
        rlvOrders.setAdapter(mWaitBalanceAdapter);

        // A click on a child view of a row opens the order detail page for that row's order
        // number.
        mWaitBalanceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem is cast to WaitBalanceBean, which holds only while the adapter's items
                // are of that type.
                WaitBalanceBean item = (WaitBalanceBean) adapter.getItem(position);
                Goto.goMyOrderDetail(mActivity,item.getOrder_sn());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the next reply takes the first-page branch.
                pageNo = 1;
                // Turns the load-more footer back on in case an earlier state had turned it off.
                refreshLayout.setEnableLoadMore(true);
                balancePresenter.getSettleOrder(pageNo, type);
                // Redraws the current items right away; the new data arrives later through the
                // callback.
                mWaitBalanceAdapter.notifyDataSetChanged();


                // The header closes after 1000 ms no matter when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request; from page 2 this asks for page 3.
                pageNo++;
                balancePresenter.getSettleOrder(pageNo, type);


                refreshLayout.finishLoadMore(1000);
            }
        });
        // First request, with pageNo equal to 1.
        balancePresenter.getSettleOrder(pageNo, type);

    }


    /**
     * Empty: the setup runs in initViewsAndEvents instead.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_withdraw_deposit_detail;
    }

    @Override
    public void getSettleOrderSuccess(List<WaitBalanceBean> waitBalanceBeans) {

        // For page 1, data shows the list and null or empty data shows the empty layout. For later
        // pages, null or empty data changes nothing.
        if (pageNo == 1) {
            if (waitBalanceBeans != null && waitBalanceBeans.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                rlvOrders.setVisibility(View.VISIBLE);
                mWaitBalanceAdapter.addNewData(waitBalanceBeans);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvOrders.setVisibility(View.GONE);
            }
        } else {
            if (waitBalanceBeans != null && waitBalanceBeans.size() > 0) {
                mWaitBalanceAdapter.addData(waitBalanceBeans);
            }
        }
    }
}
