/*
 * Shows one paged list of the store's goods for a single tab, filtered by sale state, keyword and
 * category, and lets the user open, delete, shelve or unshelve each item. The tab index from
 * getInstance picks the sale-state filter. Keyword and category are pushed in by the parent, and
 * each refresh, resume or load-more asks the list presenter for a page with all three. List
 * responses replace or append adapter rows, keep mBeanList in step with them for click lookups,
 * and pass the counts to the parent through NumberCallBack. Item operations go through a second
 * presenter and, on success, post an event that makes the parent rebuild its pages.
 */
package com.ixvera.luoxiaomengshop.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.adapter.GoodManageAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodManageListBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.GoodManageListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品管理列表
 */
public class GoodManageListFragment extends BaseFragment implements GoodManageListPresenter.IGoodManageList, GoodManageListPresenter.IOperateGoodManage {

    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.rl_operate)
    RelativeLayout rlOperate;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Mirrors the adapter's rows in the same order, so a click position indexes it directly.
     */
    private List<GoodManageListBean.GoodManageBean> mBeanList = new ArrayList<>();
    private GoodManageAdapter mGoodManageAdapter;
    private GoodManageListPresenter mGoodManageListPresenter;
    /**
     * Same presenter class as the list one, built with the operation callback instead.
     */
    private GoodManageListPresenter mOperatePresenter;
    private String[] types;
    /**
     * Tab index from the arguments; it picks is_sale and which batch page tv_operate opens.
     */
    private int curPosition;
    /**
     * Next page to request, counting from 1; load-more advances it before asking.
     */
    private int pageNo = 1;
    /**
     * Search text last pushed by the parent; empty means no keyword filter.
     */
    private String keyword = "";
    /**
     * Category id from the parent's picker; empty means no category filter.
     */
    private String cid = "";
    /**
     * Sale-state filter read from good_manage_tabs_type at this tab's index.
     */
    private String is_sale = "";
    private NumberCallBack mNumberCallBack;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the filters currently held, so the first page
        // replaces the rows instead of appending a page again.
        pageNo = 1;
        mGoodManageListPresenter.getGoodManageList(pageNo, keyword, cid, is_sale);
    }

    /**
     * The position goes in the arguments so it survives the fragment being recreated from saved
     * state.
     */
    public static GoodManageListFragment getInstance(int position) {
        GoodManageListFragment fragment = new GoodManageListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        curPosition = getArguments().getInt("position");
        types = getResources().getStringArray(R.array.good_manage_tabs_type);
        // The resource array needs an entry for each tab index the parent creates, three here.
        is_sale = types[curPosition];
        // The batch bar appears only on the two later tabs.
        if (0 == curPosition) {
            rlOperate.setVisibility(View.GONE);
        } else {
            rlOperate.setVisibility(View.VISIBLE);
        }

        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        mGoodManageAdapter = new GoodManageAdapter();
        rlvGoods.setAdapter(mGoodManageAdapter);

        // The casts choose which callback each presenter reports to, since this fragment
        // implements both.
        mGoodManageListPresenter = new GoodManageListPresenter(mActivity, (GoodManageListPresenter.IGoodManageList) this);
        mOperatePresenter = new GoodManageListPresenter(mActivity, (GoodManageListPresenter.IOperateGoodManage) this);

        mGoodManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item: {
                        // The position indexes mBeanList, which holds the same rows as the
                        // adapter.
                        Goto.goGoodManageDetail(mActivity, mBeanList.get(position).getId());
                    }
                    break;
                    case R.id.tv_delete: {
                        twoBtnDialog = null;
                        showTwoDialog("提示", "确定要删除该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                dismissQuickDialog();
                                // The row id goes as a string with an action name, here "delete"
                                // and in the other cases "on" or "off".
                                mOperatePresenter.operateGoodManage(mBeanList.get(position).getId() + "", "delete");
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                    break;
                    case R.id.tv_onshelves: {
                        twoBtnDialog = null;
                        showTwoDialog("提示", "确定要上架该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                dismissQuickDialog();
                                mOperatePresenter.operateGoodManage(mBeanList.get(position).getId() + "", "on");
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                    break;
                    case R.id.tv_offshelves: {
                        twoBtnDialog = null;
                        showTwoDialog("提示", "确定要下架该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                dismissQuickDialog();
                                mOperatePresenter.operateGoodManage(mBeanList.get(position).getId() + "", "off");
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                    break;
                }
            }
        });

        //设置下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull restarts at page 1 and turns load-more back on.
                pageNo = 1;
                refreshlayout.setEnableLoadMore(true);
                // The spinner closes after 1000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
                mGoodManageListPresenter.getGoodManageList(pageNo, keyword, cid, is_sale);
            }
        });
        //设置加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request, so the response is handled as a later page and
                // appended.
                pageNo++;
                refreshlayout.finishLoadMore(1000);
                mGoodManageListPresenter.getGoodManageList(pageNo, keyword, cid, is_sale);
            }
        });

    }

    @OnClick(R.id.tv_operate)
    public void onClick() {
        if (1 == curPosition) {
            //批量下架
            Goto.goBatchManage(mActivity, 0);
        } else {
            //批量上架
            Goto.goBatchManage(mActivity, 1);
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_good_manage_list;
    }

    @Override
    public void getGoodManageListSuccess(GoodManageListBean bean) {
        if (null != bean) {
            List<GoodManageListBean.GoodManageBean> beanList = bean.getData();
            int per_page = bean.getPer_page();
            // Counts go to the parent on every response, including from pages not on screen.
            if (null != mNumberCallBack) {
                mNumberCallBack.setNum(bean.getCounts());
            }

            // A page shorter than per_page is the last one: with per_page 10, 7 rows end
            // load-more, while exactly 10 keep it open and the next request may come back empty.
            if (beanList.size() < per_page) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }

            // An empty first page swaps the list for the empty view.
            if (pageNo == 1 && beanList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvGoods.setVisibility(View.GONE);
            } else {
                // Page 1 replaces the adapter's rows and clears mBeanList to match; later pages
                // append.
                if (pageNo == 1) {
                    mBeanList.clear();
                    emptyLayout.setVisibility(View.GONE);
                    rlvGoods.setVisibility(View.VISIBLE);
                    mGoodManageAdapter.addNewData(beanList);
                } else {
                    mGoodManageAdapter.addData(beanList);
                }
            }
            // Added after the adapter update so mBeanList ends holding the same rows as the
            // adapter.
            mBeanList.addAll(beanList);
        }
    }

    @Override
    public void getGoodManageListFail(String msg) {
        // A failed load-more takes its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        toast(msg);
    }

    /**
     * 回调接口实例化
     *
     * @param numberCallBack
     */
    public void setNumberCallBack(NumberCallBack numberCallBack) {
        mNumberCallBack = numberCallBack;
    }

    /**
     * 实现获取商品数量回调
     */
    public interface NumberCallBack {
        void setNum(GoodManageListBean.Counts counts);
    }

    /**
     * autoRefresh fires the refresh listener, which restarts at page 1 with the new keyword.
     */
    public void searchRefresh(String keyword) {
        this.keyword = keyword;
        refreshLayout.autoRefresh();
    }

    /**
     * Stores the keyword without loading; the next refresh or resume uses it.
     */
    public void setKeyword(String s) {
        keyword = s;
    }

    /**
     * 选择后刷新列表
     *
     * @param id
     */
    public void searchCateRefresh(String id) {
        // Same path as searchRefresh, for the category id.
        cid = id;
        refreshLayout.autoRefresh();
    }

    @Override
    public void operateGoodManageSuccess(BaseResponseBean bean) {
        if (null != bean) {
            toast(bean.getMessage());
            // The parent receives this string event and rebuilds its pages, so every tab is
            // recreated with a fresh list.
            EventBus.getDefault().post(FusionType.EBKey.EB_REFRESH_GOOD_MANAGE);
        }
    }

    @Override
    public void operateGoodManageFail(String msg) {
        toast(msg);
    }
}
