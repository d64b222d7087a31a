/*
 * Lists logistics companies page by page and returns the one the user taps to the caller as an
 * activity result. initViewsAndEvents loads page 1; pull-to-refresh resets pageNo to 1 and
 * load-more increments it, and both hand that page to the presenter. The success callback replaces
 * the adapter data on page 1 and appends on later pages, so pageNo's value when the answer arrives
 * decides which happens. Tapping a child view of a row marks that row selected, puts it into the
 * launching intent under "company", sets RESULT_OK and finishes.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.app.Activity;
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
import com.ixvera.luoxiaomengshop.ui.home.adapter.SelectLogisticsCompanyAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.SelectLogisticsCompanyBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.SelectLogisticsCompanyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsCompanyActivity extends BaseTitleActivity implements SelectLogisticsCompanyPresenter.ISelectLogisticsCompany{

    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SelectLogisticsCompanyAdapter mSelectLogisticsCompanyAdapter;
    private List<SelectLogisticsCompanyBean> mBeans = new ArrayList<>();
    private SelectLogisticsCompanyPresenter mSelectLogisticsCompanyPresenter;
    /**
     * One-based page to request; the listeners change it before each request and the success
     * callback reads it to choose replace or append.
     */
    private int pageNo = 1;
    /**
     * The launching intent is reused as the result intent, so any extras it arrived with go back
     * to the caller too.
     */
    private Intent mIntent;

    @Override
    protected String getActionBarTitle() {
        return "选择物流公司";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_logistics_company;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIntent = intent;
    }

    @Override
    protected void initViewsAndEvents() {
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mSelectLogisticsCompanyAdapter = new SelectLogisticsCompanyAdapter();
        rlvContent.setAdapter(mSelectLogisticsCompanyAdapter);
        mSelectLogisticsCompanyPresenter = new SelectLogisticsCompanyPresenter(mActivity, this);
        mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");
        mSelectLogisticsCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                for (int i = 0; i < mSelectLogisticsCompanyAdapter.getData().size(); i++) {
                    mSelectLogisticsCompanyAdapter.getData().get(i).setSelect(false);
                }
                mSelectLogisticsCompanyAdapter.getData().get(position).setSelect(true);
                mSelectLogisticsCompanyAdapter.notifyDataSetChanged();
                // putExtra returns the same intent, so the chosen bean rides back on the launching
                // intent.
                setResult(Activity.RESULT_OK, mIntent.putExtra("company", mSelectLogisticsCompanyAdapter.getData().get(position)));
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the answer replace the list, and load-more is switched back
                // on in case an earlier short page turned it off.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                // The refresh animation ends after a fixed second instead of waiting for the
                // server's answer.
                refreshLayout.finishRefresh(1000);
                mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the fail callback steps it back if the request
                // fails.
                pageNo++;
                refreshLayout.finishLoadMore(1000);
                mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany(pageNo, "");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getSelectLogisticsCompanySuccess(List<SelectLogisticsCompanyBean> mDatas, int count, int pageSize) {

        // A page shorter than pageSize is the last one: with pageSize 10 and 7 rows returned,
        // load-more shows no more data, while a full 10 keeps it available.
        if (mDatas.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A count of 0 shows the empty layout and returns before the adapter is touched, whatever
        // page was asked for.
        if (count == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvContent.setVisibility(View.GONE);
            return;
        } else if (pageNo == 1) {
            emptyLayout.setVisibility(View.GONE);
            rlvContent.setVisibility(View.VISIBLE);
            mSelectLogisticsCompanyAdapter.addNewData(mDatas);
        } else {
            mSelectLogisticsCompanyAdapter.addData(mDatas);
        }
    }

    @Override
    public void getSelectLogisticsCompanyFail(String msg) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        // The message is shown for any failed page; on page 1 pageNo stays at 1.
        toast(msg);
    }
}
