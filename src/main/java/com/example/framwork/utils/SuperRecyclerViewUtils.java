/*
 * Finds a RecyclerView and a refresh layout in the view tree under root and connects them to a
 * paged request loop. Each load builds a throwaway BasePresenter whose requestInfo comes from
 * CallBack.initRequestInfo(page). On success CallBack.onConvertData turns the reply into rows;
 * page 1 replaces the adapter data and later pages append to it. The page field only advances
 * after a successful load, so a failed load-more retries the same next page.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads a list page by page into an adapter: pull to refresh reloads page 1, load more asks for the
 * next page (paging lists only). The first RecyclerView and SmartRefreshLayout under root are used.
 */
public class SuperRecyclerViewUtils {
    /**
     * Supplied by the screen: the request map for a page, whether the list pages, and how to turn
     * a reply into rows; onConvertClass is not called here.
     */
    public interface CallBack {
        HashMap initRequestInfo(int page);

        boolean isPaging();

        Class onConvertClass();

        List onConvertData(BaseResponseBean bean);
    }

    private final Context context;
    private final BaseQuickAdapter adapter;
    private final CallBack callBack;
    private final RefreshLayout refreshLayout;
    /**
     * Last page loaded successfully; it starts at 1, so the first load-more asks for page 2.
     */
    private int page = 1;

    public SuperRecyclerViewUtils(Context context, View root, BaseQuickAdapter adapter, CallBack callBack) {
        this.context = context;
        this.adapter = adapter;
        this.callBack = callBack;
        // find searches depth first and returns the first match, so root must contain a
        // RecyclerView.
        RecyclerView recyclerView = find(root, RecyclerView.class);
        // A layout manager set in XML or before this call is kept; otherwise the list is vertical.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        recyclerView.setAdapter(adapter);
        refreshLayout = find(root, RefreshLayout.class);
        // Without a refresh layout the list loads only through call().
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(callBack.isPaging());
            refreshLayout.setOnRefreshListener(layout -> call());
            // Reads page when the gesture fires, e.g. after page 3 has loaded it requests page 4.
            refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        }
    }

    /** Loads page 1 again. */
    public void call() {
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(int requestPage) {
        // Anonymous subclass whose initializer sets requestInfo and posts at once, so each load is
        // one independent request with no loading dialog. postNoLoad already toasts transport
        // failures.
        new BasePresenter(context) {
            {
                requestInfo = callBack.initRequestInfo(requestPage);
                postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean bean) {
                        List rows = callBack.onConvertData(bean);
                        if (rows == null) rows = new ArrayList();
                        // page changes only here, so a refresh resets it to 1 and a failed load
                        // leaves it unchanged.
                        page = requestPage;
                        if (requestPage == 1) {
                            // A copy goes to setNewInstance so the adapter never shares the list
                            // returned by onConvertData.
                            adapter.setNewInstance(new ArrayList(rows));
                        } else {
                            adapter.addData(rows);
                        }
                        // A full page of PAGE_SIZE rows keeps load-more on and a shorter page ends
                        // it; when the last page is exactly full, one more load-more request is
                        // still made.
                        boolean more = callBack.isPaging() && rows.size() >= Constants.PAGE_SIZE;
                        if (refreshLayout == null) {
                            return;
                        }
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                            // A refresh always sets the no-more-data state again, so a list that
                            // had ended can load more after refreshing.
                            refreshLayout.setNoMoreData(!more);
                        } else if (more) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                        // Transport failures were already toasted by postNoLoad, so only server
                        // errors are toasted here.
                        if (e == null) {
                            ToastUtil.show(context, msg);
                        }
                        if (refreshLayout != null) {
                            // Both finish calls run because this listener does not know whether a
                            // refresh or a load-more started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
            }
        };
    }

    /**
     * Depth-first search in child order; returns the first view of the type, or null.
     */
    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
