/*
 * Shows the withdrawal record list page by page. initViewsAndEvents sets up the list, registers
 * this fragment as the IWithdrawLog callback and requests page 1. Refresh and load more update the
 * shared pageNo first. getWithdrawLogSuccess compares the reply size with Constants.PAGE_SIZE to
 * control the footer, then uses pageNo to replace the first page or append.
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
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.WithDrawDepositDetailAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithDrawDepositDetailBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithdrawBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 提现记录
 */
public class WithDrawDepositDetailFragment extends BaseFragment implements WalletPresenter.IWithdrawLog {

    @BindView(R.id.rlv_orders)
    RecyclerView rlvOrders;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private WithDrawDepositDetailAdapter mWithDrawDepositDetailAdapter;

    private List<WithDrawDepositDetailBean> beans = new ArrayList<>();
    /**
     * Page last requested, read by the callback to choose the first-page or append branch.
     */
    private int pageNo = 1;
    private WalletPresenter presenter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Unlike the other two lists, no arguments are read, so no Bundle is needed.
     */
    public static WithDrawDepositDetailFragment getInstance() {
        return new WithDrawDepositDetailFragment();
    }



    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Results return through getWithdrawLogSuccess on this fragment.
        presenter = new WalletPresenter(mActivity, this);
        //订单列表
        rlvOrders.setLayoutManager(new LinearLayoutManager(mActivity));
        mWithDrawDepositDetailAdapter = new WithDrawDepositDetailAdapter(getActivity());
        rlvOrders.setAdapter(mWithDrawDepositDetailAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Re-enables the footer before reloading from page 1.
                refreshLayout.setEnableLoadMore(true);
                presenter.getWithdrawLog(pageNo);
                // Redraws the existing rows at once; the refreshed data comes later via the
                // callback.
                mWithDrawDepositDetailAdapter.notifyDataSetChanged();


                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Raised before the request; from page 1 it asks for page 2.
                pageNo++;
                presenter.getWithdrawLog(pageNo);


                refreshLayout.finishLoadMore(1000);
            }
        });
        // Initial request for page 1.
        presenter.getWithdrawLog(pageNo);

    }



    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_withdraw_deposit_detail;
    }




    @Override
    public void getWithdrawLogSuccess(List<WithdrawBean> list) {
        // A null reply, or one shorter than Constants.PAGE_SIZE, is taken as the last page and the
        // footer stops offering more. A full page clears that state so loading can go on.
        if (list == null || list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // For page 1, rows are handed over with setNewInstance and an empty reply shows the empty
        // layout instead. Other pages go through addData.
        if (pageNo == 1) {
            if (list != null && list.size() != 0) {
                emptyLayout.setVisibility(View.GONE);
                rlvOrders.setVisibility(View.VISIBLE);
                mWithDrawDepositDetailAdapter.setNewInstance(list);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvOrders.setVisibility(View.GONE);
            }

        } else {
            mWithDrawDepositDetailAdapter.addData(list);
        }
    }
}
