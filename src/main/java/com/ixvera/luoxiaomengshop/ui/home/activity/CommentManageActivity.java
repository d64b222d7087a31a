/*
 * Loads the comments of one order a page at a time through AllCommentsPresenter and shows them in
 * CommentManageAdapter. The pull, load-more and result callbacks all share pageNo. A pull sets it
 * to 1, load more raises it, and the success callback replaces the list on page 1 and appends on
 * later pages. A failed request lowers it again, so the page number stays in step with what the
 * list holds.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CommentManageAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AllCommentsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 评价管理: the comments of the order "order_sn", each under its goods, with pull to refresh and
 * load more. The list is the one AllCommentsActivity uses.
 */
public class CommentManageActivity extends BaseTitleActivity implements AllCommentsPresenter.IAllComments {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcvCommentView;
    private View emptyLayout;
    private CommentManageAdapter mAdapter;
    private AllCommentsPresenter mAllCommentsPresenter;
    private String order_sn;
    /**
     * One-based. The first request, made at start, asks for page 1.
     */
    private int pageNo = 1;

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_comments;
    }

    @Override
    protected String getActionBarTitle() {
        return "评价管理";
    }

    @Override
    protected void initViewsAndEvents() {
        refreshLayout = findViewById(R.id.srlt_comment_view);
        rcvCommentView = findViewById(R.id.rcv_comment_view);
        emptyLayout = findViewById(R.id.empty_layout);
        rcvCommentView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommentManageAdapter(mActivity);
        rcvCommentView.setAdapter(mAdapter);
        mAllCommentsPresenter = new AllCommentsPresenter(mActivity, this);
        mAllCommentsPresenter.getAllComments(pageNo, 0, order_sn);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            // Turns load more back on after an earlier finishLoadMoreWithNoMoreData turned it off.
            layout.setEnableLoadMore(true);
            // The spinner closes after one second whatever the request does, and the list changes
            // only when the result arrives.
            layout.finishRefresh(1000);
            mAllCommentsPresenter.getAllComments(pageNo, 0, order_sn);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            layout.finishLoadMore(1000);
            mAllCommentsPresenter.getAllComments(pageNo, 0, order_sn);
        });
    }

    @Override
    public void getAllCommentsSuccess(List<ProductDetailBean.Comment> list, int total, int per_page) {
        // A short page is taken as the last one. With per_page 10, a page of 7 rows stops load
        // more and a page of 10 keeps it open.
        if (list.size() < per_page) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // total counts all pages, so an empty later page alone does not show the empty view while
        // earlier pages exist.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        rcvCommentView.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        // Page 1 replaces the rows, so a pull does not stack new rows on top of the old list.
        if (pageNo == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getAllCommentsFail(String msg) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(msg);
    }
}
