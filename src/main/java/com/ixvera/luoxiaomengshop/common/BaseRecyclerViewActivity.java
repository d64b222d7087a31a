/*
 * Sets up a titled list screen. Subclasses supply the adapter and a paging callback, and the base
 * hands both, with the content view, to SuperRecyclerViewUtils and then starts it.
 */
package com.ixvera.luoxiaomengshop.common;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.SuperRecyclerViewUtils;

/**
 * A titled list screen: initAdapter() sets mAdapter, initCallBack() says how a page is requested
 * and read. The layout needs a RecyclerView (inside a SmartRefreshLayout for pull to refresh).
 */
public abstract class BaseRecyclerViewActivity extends BaseTitleActivity implements OnItemClickListener {
    protected CommonQuickAdapter mAdapter;
    protected SuperRecyclerViewUtils recyclerViewUtils;

    protected abstract void initAdapter();

    protected abstract SuperRecyclerViewUtils.CallBack initCallBack();

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        // initAdapter must have set mAdapter before this line; item taps then reach this
        // activity's onItemClick.
        mAdapter.setOnItemClickListener(this);
        recyclerViewUtils = new SuperRecyclerViewUtils(this, findViewById(android.R.id.content), mAdapter, initCallBack());
        recyclerViewUtils.call();
    }
}
