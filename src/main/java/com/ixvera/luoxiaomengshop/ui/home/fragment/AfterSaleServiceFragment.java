/*
 * Shows one tab of after-sale requests in a refreshable list, loading pages through
 * AfterSaleServicePresenter. The fragment is the callback target of three presenters. pageNo, type
 * and keyword are shared by pull-to-refresh, load-more, search and the refresh event, and all four
 * funnel into load. Row buttons set toCheck before asking the detail presenter, and the detail
 * callback reads that flag to choose the screen. A successful confirm posts
 * EB_REFRESH_AFTERSALE_LIST, which this fragment's own handler answers by reloading page 1.
 */
package com.ixvera.luoxiaomengshop.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.adapter.AfterSaleServiceAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleServiceBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AfterSaleDetailPresenter;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AfterSaleOperatePresenter;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AfterSaleServicePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * After-sale requests of one tab (type from R.array.aftersaleservice_tabs_type), 10 a page, with
 * the search keyword. A row's detail and review buttons first fetch the request's detail, then open
 * the detail or the review screen with it; confirm receipt is sent from here.
 */
public class AfterSaleServiceFragment extends BaseFragment implements AfterSaleServicePresenter.IAfterSaleService,
        AfterSaleDetailPresenter.IAfterSaleDetailApply, AfterSaleOperatePresenter.IOperate {
    private LinearLayout emptyLayout;
    private RecyclerView rlvGoods;
    private RefreshLayout refreshLayout;
    private AfterSaleServiceAdapter mAdapter;
    private AfterSaleServicePresenter mServicePresenter;
    private AfterSaleDetailPresenter mDetailPresenter;
    private AfterSaleOperatePresenter mOperatePresenter;
    /**
     * type is fixed per instance from the tab position. keyword starts as an empty string rather
     * than null, so load never passes null.
     */
    private String type, keyword = "";
    private int pageNo = 1;
    /** True when the detail being fetched is for the review screen, false for the detail screen. */
    private boolean toCheck;

    /**
     * The tab index goes into the arguments Bundle so it survives re-creation; initViewsAndEvents
     * maps it to the type string.
     */
    public static AfterSaleServiceFragment getInstance(int position) {
        AfterSaleServiceFragment fragment = new AfterSaleServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // position falls back to 0 when absent. An index past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        type = getResources().getStringArray(R.array.aftersaleservice_tabs_type)[getArguments().getInt("position", 0)];
        emptyLayout = view.findViewById(R.id.empty_layout);
        rlvGoods = view.findViewById(R.id.rlv_goods);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new AfterSaleServiceAdapter(mActivity);
        rlvGoods.setAdapter(mAdapter);
        mServicePresenter = new AfterSaleServicePresenter(mActivity, this);
        mDetailPresenter = new AfterSaleDetailPresenter(mActivity, this);
        mOperatePresenter = new AfterSaleOperatePresenter(mActivity, this);
        // One listener serves every row child view; only ids the adapter registers reach it.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is looked up by the adapter position, so the data must still hold that
                // row when the tap arrives.
                AfterSaleServiceBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // All three buttons lead to the review screen with the fetched detail.
                    case R.id.tv_modify_price:
                    case R.id.tv_refuse:
                    case R.id.tv_agree:
                        toCheck = true;
                        // Only the most recent purpose is remembered: if two taps race, the later
                        // toCheck decides the screen for both answers.
                        mDetailPresenter.getAfterSaleDetail(bean.getId());
                        break;
                    case R.id.tv_detail:
                    case R.id.ll_item_aftersale_service:
                        toCheck = false;
                        mDetailPresenter.getAfterSaleDetail(bean.getId());
                        break;
                    case R.id.tv_confirm:
                        // Confirm is sent straight away with the request id and 1, without
                        // fetching detail first.
                        mOperatePresenter.confirm(bean.getId(), 1);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            // Load-more is re-enabled because an earlier short page may have turned it off through
            // finishLoadMoreWithNoMoreData.
            layout.setEnableLoadMore(true);
            // The spinner closes after 1000 ms on its own rather than waiting for the response.
            layout.finishRefresh(1000);
            load();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page advances before the request; getAfterSaleServiceFail steps it back if the
            // request fails.
            pageNo++;
            layout.finishLoadMore(1000);
            load();
        });
        // Page 1 once per view (the pager makes the view again when it re-attaches the page);
        // later reloads come from EB_REFRESH_AFTERSALE_LIST, pull-to-refresh, search and operations.
        pageNo = 1;
        load();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    private void load() {
        mServicePresenter.getAfterSaleService(pageNo, 10, type, keyword);
    }

    /** Called by AfterSaleServiceActivity's search: reloads page 1 with the keyword. */
    public void searchRefresh(String keyword) {
        // The keyword is kept in the field so later load-more pages use the same filter.
        this.keyword = keyword;
        pageNo = 1;
        load();
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Only this key reloads; every other event string is left to the base class.
        if (FusionType.EBKey.EB_REFRESH_AFTERSALE_LIST.equals(event)) {
            pageNo = 1;
            load();
        }
    }

    @Override
    public void getAfterSaleServiceSuccess(List<AfterSaleServiceBean> list, int total) {
        // A page shorter than Constants.PAGE_SIZE marks the end of the data. A full page clears
        // the no-more flag so load-more works again.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Visibility follows total, the whole count, not this page's size, so an empty later page
        // keeps the list showing.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        rlvGoods.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        // Page 1 replaces the rows and later pages append. For example, a refresh after two pages
        // leaves only the new first page.
        if (pageNo == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getAfterSaleServiceFail(String msg) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(msg);
    }

    @Override
    public void getAfterSaleDetailApplySuccess(AfterSaleDetaiBean detailApply) {
        // A null detail is ignored without any message.
        if (detailApply == null) {
            return;
        }
        if (toCheck) {
            Goto.goRefundMoneyCheck(mActivity, detailApply);
        } else {
            Goto.goAfterSaleOrderDetail(mActivity, detailApply);
        }
    }

    @Override
    public void getAfterSaleDetailApplyFail(String msg) {
        toast(msg);
    }

    @Override
    public void operateSuccess(BaseResponseBean response) {
        toast(response.getMessage());
        // Posting the event, rather than calling load directly, sends the reload through
        // onEventMainThread, which resets to page 1.
        EventBus.getDefault().post(FusionType.EBKey.EB_REFRESH_AFTERSALE_LIST);
    }

    @Override
    public void operateFail(String msg) {
        toast(msg);
    }
}
