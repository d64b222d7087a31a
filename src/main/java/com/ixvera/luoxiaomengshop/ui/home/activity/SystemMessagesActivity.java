/*
 * Lists the store's messages of one type through MyMessageTypeListPresenter, a page at a time.
 * Subclasses change the type and the title by overriding msgType and getActionBarTitle, and every
 * request reads msgType() again. The pull, load-more and result callbacks all share pageNo. Page 1
 * replaces the rows, later pages are appended, and a failure lowers the number again. The rows use
 * PlatFormMessageActivity.showThumb for their picture.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.bean.OrderMessageBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.MyMessageTypeListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 系统消息: the store's messages of msgType(), a page at a time (pull reloads page 1, load more
 * appends the next).
 */
public class SystemMessagesActivity extends BaseTitleActivity implements MyMessageTypeListPresenter.IMyMessageTypeList {
    private View emptyLayout;
    private RefreshLayout refreshLayout;
    private CommonQuickAdapter<OrderMessageBean> mAdapter;
    private MyMessageTypeListPresenter mPresenter;
    /**
     * One-based number of the page last asked for.
     */
    private int pageNo = 1;

    /** The msg_type listed: 1 system, 2 order. */
    protected int msgType() {
        return 1;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected String getActionBarTitle() {
        return "系统消息";
    }

    @Override
    protected void initViewsAndEvents() {
        emptyLayout = findViewById(R.id.empty_layout);
        RecyclerView rlvList = findViewById(R.id.rlv_goods);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommonQuickAdapter<OrderMessageBean>(R.layout.item_message_list) {
            @Override
            protected void convert(BaseViewHolder holder, OrderMessageBean item) {
                holder.setText(R.id.tv_time, item.getCreate_time());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
                PlatFormMessageActivity.showThumb(holder, item.getThumb());
            }
        };
        rlvList.setAdapter(mAdapter);
        mPresenter = new MyMessageTypeListPresenter(mActivity, this);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            // Turns load more back on after an earlier short page turned it off.
            layout.setEnableLoadMore(true);
            // The spinner closes after one second whatever the request does.
            layout.finishRefresh(1000);
            mPresenter.getMyMessageTypeList(pageNo, msgType());
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            layout.finishLoadMore(1000);
            mPresenter.getMyMessageTypeList(pageNo, msgType());
        });
        // The first load runs after both listeners are set and asks for page 1.
        mPresenter.getMyMessageTypeList(pageNo, msgType());
    }

    @Override
    public void getMyMessageTypeListSuccess(List<OrderMessageBean> beans, int total, int perPage) {
        // A page shorter than perPage is taken as the last one. With perPage 20, a page of 20 rows
        // keeps load more on and a page of 13 rows ends it.
        if (beans.size() < perPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // total counts all pages, so the empty view shows only when the type has no messages at
        // all.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        // Page 1 replaces the rows, so a pull clears whatever load more had appended.
        if (pageNo == 1) {
            mAdapter.addNewData(beans);
        } else {
            mAdapter.addData(beans);
        }
    }

    @Override
    public void getMyMessageTypeListFail(String msg) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(msg);
    }
}
