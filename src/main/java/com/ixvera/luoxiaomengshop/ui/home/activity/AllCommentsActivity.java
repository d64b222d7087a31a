/*
 * Lists every comment for one item, whose id comes from the intent, and pages the list through
 * AllCommentsPresenter with pull-to-refresh and load-more. The listeners and the callbacks share
 * pageNo. Refresh resets it to 1, load-more increments it before the request, success uses it to
 * choose between replacing and appending, and failure rolls a load-more back. A shop-answer event
 * starts an automatic refresh, and tapping a row's answer button opens its detail.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CommentListAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.CommentListBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AllCommentsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价
 */
public class AllCommentsActivity extends BaseTitleActivity implements AllCommentsPresenter.IAllComments {
    @BindView(R.id.rcv_comment_view)
    RecyclerView rcvCommentView;
    @BindView(R.id.srlt_comment_view)
    SmartRefreshLayout srltCommentView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Read from the "id" extra, which is 0 when absent, and sent with every request.
     */
    private int id;

    private List<CommentListBean> mListBeanList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * A 1-based page number. The success callback reads it to decide between replace and append,
     * so it must already hold the requested page when the response arrives.
     */
    private int pageNo = 1;
    private CommentListAdapter mListAdapter;
    private AllCommentsPresenter mAllCommentsPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        rcvCommentView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new CommentListAdapter(mActivity);
        rcvCommentView.setAdapter(mListAdapter);
        mAllCommentsPresenter = new AllCommentsPresenter(mActivity, this);
        mAllCommentsPresenter.getAllComments(pageNo, id, "");

        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_answer:
                        //回复评论
                        Goto.goCommentsDetail(mActivity, mListAdapter.getData().get(position));
                        break;
                }
            }
        });

        srltCommentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // Re-enables loading more after an earlier short page ended it.
                // finishRefresh(1000) closes the header after a delay, whatever the request's
                // outcome.
                refreshlayout.setEnableLoadMore(true);
                refreshlayout.finishRefresh(1000);
                mAllCommentsPresenter.getAllComments(pageNo, id, "");
            }
        });
        srltCommentView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request so the callbacks see the page that
                // was asked for. For example, a pull-up from page 1 requests page 2, and success
                // appends it.
                pageNo++;
                refreshlayout.finishLoadMore(1000);
                mAllCommentsPresenter.getAllComments(pageNo, id, "");
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_comments;
    }

    @Override
    protected String getActionBarTitle() {
        return "全部评价";
    }

    @Override
    public void getAllCommentsSuccess(List<ProductDetailBean.Comment> list, int total, int per_page) {

        // A short page marks the end of the list. With per_page 10, receiving 7 items shows "no
        // more data", while receiving 10 keeps load-more open.
        if (list.size() < per_page) {
            srltCommentView.finishLoadMoreWithNoMoreData();
        } else {
            srltCommentView.setNoMoreData(false);
        }
        // total counts comments across all pages, so 0 shows the empty layout whatever the page.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rcvCommentView.setVisibility(View.GONE);
        } else {
            if (pageNo == 1) {
                emptyLayout.setVisibility(View.GONE);
                rcvCommentView.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter contents so a refresh does not duplicate rows.
                mListAdapter.addNewData(list);
            } else {
                mListAdapter.addData(list);
            }
        }
    }

    @Override
    public void getAllCommentsFail(String error) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(error);
    }

    @Override
    public void onEventMainThread(String eventCode) {
        super.onEventMainThread(eventCode);
        // autoRefresh runs the refresh listener above, so after a reply succeeds the list reloads
        // from page 1 and shows it.
        if (FusionType.EBKey.EB_SHOP_ANSWER_SUCCESS.equals(eventCode)) {
            srltCommentView.autoRefresh();
        }
    }
}
