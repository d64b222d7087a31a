/*
 * Shows a paged list of wallet log entries for the type given in the arguments. initViewsAndEvents
 * sets up the list, registers this fragment as the presenter's callback and asks for page 1. Pull
 * to refresh and load more change the shared pageNo before each request. getMoneyLogSuccess then
 * reads pageNo to decide whether the reply fills the first page or is appended.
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
import com.ixvera.luoxiaomengshop.ui.mine.adapter.BalanceAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.BalanceBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description: 钱包明细
 */
public class BalanceDetailFragment extends BaseFragment implements WalletPresenter.IMoneyLog {

    @BindView(R.id.rlv_orders)
    RecyclerView rlvOrders;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private WalletPresenter balancePresenter;


    private BalanceAdapter mBalanceDetailAdapter;
    /**
     * Page last requested. The callback reads it to pick the first-page or append branch, so it
     * assumes the reply belongs to the latest request; for example, refresh sets it to 1 and two
     * load-mores make it 3.
     */
    private int pageNo = 1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Read once from the arguments and sent unchanged with every request.
     */
    private int type;

    /**
     * The new instance has no arguments. The caller must set a Bundle before it is shown, because
     * initViewsAndEvents calls getArguments().getInt.
     */
    public static BalanceDetailFragment getInstance() {
        return new BalanceDetailFragment();
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        // Falls back to 0 when the "type" key is missing.
        type = getArguments().getInt("type", 0);
        // Passing this as the IMoneyLog callback routes results back into getMoneyLogSuccess.
        balancePresenter = new WalletPresenter(mActivity, this);
        //订单列表
        rlvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        mBalanceDetailAdapter = new BalanceAdapter();
        rlvOrders.setAdapter(mBalanceDetailAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply take the first-page branch, which decides between
                // the list and the empty view.
                pageNo = 1;
                balancePresenter.getMoneyLog(pageNo, type);


                // The header closes 1000 ms later whether or not the reply has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request, so on page 1 this asks for page 2.
                pageNo++;
                balancePresenter.getMoneyLog(pageNo, type);


                refreshLayout.finishLoadMore(1000);
            }
        });
        // Initial load, with pageNo still 1.
        balancePresenter.getMoneyLog(pageNo, type);

    }


    /**
     * Empty: all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // The same layout is used by the wait-balance and withdraw-record fragments, so all three
        // bind the same ids.
        return R.layout.fragment_withdraw_deposit_detail;
    }

    @Override
    public void getMoneyLogSuccess(List<BalanceBean> beans) {

        // For page 1, a non-empty reply shows the list and a null or empty one shows the empty
        // layout. For later pages, a null or empty reply leaves the list as it is.
        if (pageNo == 1) {
            if (beans != null && beans.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                rlvOrders.setVisibility(View.VISIBLE);

                mBalanceDetailAdapter.addNewData(beans);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvOrders.setVisibility(View.GONE);
            }
        } else {

            if (beans != null && beans.size() > 0) {
                mBalanceDetailAdapter.addData(beans);
            }

        }

    }
}
