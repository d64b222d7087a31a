/*
 * Lists the platform articles of one category through ArticalListPresenter as a single list with
 * no pages. Every load replaces all the rows, and pull to refresh repeats the same request because
 * load more is turned off. The row binder showThumb is static and package-visible, so
 * SystemMessagesActivity draws its row pictures the same way.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.bean.PlatformMessageBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.ArticalListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 平台消息: the articles of one category (extra "category_id"), reloaded on pull.
 */
public class PlatFormMessageActivity extends BaseTitleActivity implements ArticalListPresenter.IArticalList {
    private int categoryId;
    private View emptyLayout;
    private CommonQuickAdapter<PlatformMessageBean> mAdapter;
    private ArticalListPresenter mPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 0 when the extra is missing, and 0 is then sent as the category.
        categoryId = intent.getIntExtra("category_id", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected String getActionBarTitle() {
        return "平台消息";
    }

    @Override
    protected void initViewsAndEvents() {
        emptyLayout = findViewById(R.id.empty_layout);
        RecyclerView rlvList = findViewById(R.id.rlv_goods);
        RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommonQuickAdapter<PlatformMessageBean>(R.layout.item_message_list) {
            @Override
            protected void convert(BaseViewHolder holder, PlatformMessageBean item) {
                holder.setText(R.id.tv_time, item.getCreate_time());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getSynopsis());
                showThumb(holder, item.getThumb());
            }
        };
        rlvList.setAdapter(mAdapter);
        mPresenter = new ArticalListPresenter(mActivity, this);
        // Each request returns the whole list, so there is no next page to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner closes after one second whatever the request does.
            layout.finishRefresh(1000);
            // The same empty second argument is passed on the first load and on every reload.
            mPresenter.getArticalList(categoryId, "");
        });
        mPresenter.getArticalList(categoryId, "");
    }

    /** Shows the row's picture, or hides the picture view when there is none. */
    static void showThumb(BaseViewHolder holder, String thumb) {
        ImageView ivThumb = holder.getView(R.id.iv_thumb);
        // Visibility is set on every bind, because a recycled row may still show the picture of an
        // earlier item.
        ivThumb.setVisibility(StringUtils.isEmpty(thumb) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(thumb)) {
            ImageLoaderUtils.display(ivThumb.getContext(), ivThumb, thumb, R.mipmap.ic_default_wide);
        }
    }

    @Override
    public void getArticalListSuccess(List<PlatformMessageBean> list, int total, int per_page) {
        // Only the empty view is toggled here, and the list itself is not hidden.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        mAdapter.addNewData(list);
    }

    @Override
    public void getArticalListFail(String msg) {
        // A failed reload keeps the rows already shown.
        toast(msg);
    }
}
