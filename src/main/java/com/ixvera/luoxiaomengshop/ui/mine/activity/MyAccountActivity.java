/*
 * Shows a balance passed in with the intent and a paged list of withdrawal log entries that
 * WalletPresenter loads. The presenter reports each page through getWithdrawLogSuccess. There,
 * pageNo decides whether the page replaces the list (page 1) or is appended to it. Pull to refresh
 * and the refresh event both restart at page 1, and load-more moves to the next page. The buttons
 * open other screens through Goto. The withdraw button goes on only when the balance is above
 * zero.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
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
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.WithdrawAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithdrawBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BaseActivity implements WalletPresenter.IWithdrawLog {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_query_all)
    TextView tvQueryAll;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private List<WithdrawBean> beans = new ArrayList<>();
    private WithdrawAdapter mAdapter;
    /**
     * Raw text of the "fee" extra. It is shown as is and parsed as a BigDecimal on withdraw. It is
     * null when the extra is absent.
     */
    private String withdrawalMoney;
    /**
     * One-based number of the page last requested. The callback reads it to choose between
     * replacing and appending, so it must change before each request.
     */
    private int pageNo = 1;
    private WalletPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {
        withdrawalMoney = intent.getStringExtra("fee");
    }

    @Override
    protected void initViewsAndEvents() {
        // The placeholder view is given the status bar's height so the content below it starts
        // under the status bar.
        statusBarView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvAllMoney.setText(withdrawalMoney);
        presenter = new WalletPresenter(mActivity, this);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WithdrawAdapter();
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, and load-more is turned back on in case it had
                // been disabled.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                presenter.getWithdrawLog(pageNo);
                // Ends the refresh animation after 1000 ms, whether or not the request has
                // answered yet.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. For example, after page 1 has loaded, load-more
                // asks for page 2 and the callback appends it.
                pageNo++;
                presenter.getWithdrawLog(pageNo);
                refreshLayout.finishLoadMore(1000);
            }
        });
        // The first load asks for page 1, so its result fills the list or shows the empty layout.
        presenter.getWithdrawLog(pageNo);
    }

    @OnClick({R.id.img_back, R.id.tv_query_all, R.id.tv_title_right, R.id.tv_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_query_all:
                Goto.goBalanceDetail(mActivity);
                break;
            case R.id.tv_title_right:
                Goto.goWithdrawalAccount(mActivity);
                break;
            case R.id.tv_withdraw:
                // compareTo ignores scale, so "0.00" counts as zero and shows the toast, while
                // "12.50" goes on to the withdraw screen. A null or non-numeric fee makes the
                // BigDecimal constructor throw.
                if (new BigDecimal(withdrawalMoney).compareTo(BigDecimal.ZERO)>0){
                    Goto.goWithDrawDeposit(mActivity, withdrawalMoney);
                }else {
                    // The text says no balance can be withdrawn yet.
                    toast("暂无可提现余额");
                }
                break;
        }
    }

    @Override
    public void getWithdrawLogSuccess(List<WithdrawBean> data) {
        // On page 1 a non-empty result replaces the adapter's data through addNewData. An empty or
        // null result shows the empty layout and hides the list.
        if (pageNo == 1) {
            if (data != null && data.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                mAdapter.addNewData(data);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            }
        } else {
            // On later pages only non-empty results are appended. pageNo has already moved on, so
            // after an empty page 3 the next load-more asks for page 4.
            if(data!=null&&data.size()>0){
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void onEventMainThread(String event) {
        // The base activity handles the event first. This override reacts only to the
        // withdraw-list refresh key.
        super.onEventMainThread(event);
        if (FusionType.EBKey.EB_REFRESH_WITHDRAW_LIST.equals(event)) {
            // The list reloads from page 1, so a later page loaded before is not asked for again.
            pageNo = 1;
            // Shows the refresh header while the list reloads.
            refreshLayout.autoRefresh();
            presenter.getWithdrawLog(pageNo);
        }
    }
}
