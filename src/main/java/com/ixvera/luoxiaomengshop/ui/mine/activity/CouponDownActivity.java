/*
 * Lists the coupons requested with status argument "0" in a paged, pull-to-refresh RecyclerView,
 * and lets each row be deleted after a confirmation dialog. Two CouponPresenter instances use this
 * activity as their callback. One delivers list pages to onCouponListSuccess, and the other
 * reports a finished delete to onModifyUploadCouponSuccess. The pageNo field is the state they
 * share: refresh and a successful delete reset it to 1 so the next result replaces the rows, while
 * load-more increments it so results are appended.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.CouponManageAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.CouponBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.CouponPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CouponDownActivity extends BaseTitleActivity implements CouponPresenter.ICouponList,
        CouponPresenter.IModifyUploadCoupon {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built with the ICouponList view only, so its results arrive in onCouponListSuccess.
     */
    private CouponPresenter mCouponPresenter;
    /**
     * Built with the IModifyUploadCoupon view and used only for the delete action; its success
     * starts a reload through the list presenter.
     */
    private CouponPresenter mCouponDownPresenter;

    private CouponManageAdapter mAdapter;
    /**
     * 1-based page sent with every list request; onCouponListSuccess reads it to choose between
     * replacing and appending, so it must be set before getList runs.
     */
    private int pageNo = 1;

    @Override
    protected String getActionBarTitle() {
        return "已下架优惠券";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon_down;
    }

    @Override
    protected void initViewsAndEvents() {
        // Since this class implements both callback interfaces, the cast fixes which one each
        // presenter receives.
        mCouponPresenter = new CouponPresenter(mActivity, (CouponPresenter.ICouponList) this);
        mCouponDownPresenter = new CouponPresenter(mActivity, (CouponPresenter.IModifyUploadCoupon) this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvContent.setLayoutManager(manager);
        mAdapter = new CouponManageAdapter(mActivity);
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's tv_down child act; other child clicks reported by the
                // adapter are ignored.
                if (view.getId() == R.id.tv_down) {
                    showTwoDialog("", "确定删除优惠券?", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // The item is looked up only when the user confirms, using the
                            // position captured at tap time.
                            CouponBean item = (CouponBean) adapter.getItem(position);
                            // Sends the coupon id with the "delete" action; on success
                            // onModifyUploadCouponSuccess reloads page 1.
                            mCouponDownPresenter.setCoupon(item.getId(),"delete");
                            dismissQuickDialog();
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to the first page so the response replaces the rows instead of being
                // appended.
                pageNo = 1;
                getList();
                mCouponPresenter.getCouponList(pageNo, "0");
                // The refresh indicator closes after a fixed 1000 ms, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting so onCouponListSuccess sees a page other than 1 and
                // appends, e.g. the first load-more after the initial load asks for page 2.
                pageNo++;
                getList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // First load, with pageNo still 1.
        getList();
    }

    private void getList() {
        mCouponPresenter.getCouponList(pageNo, "0");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onCouponListSuccess(List<CouponBean> list) {
        // Page 1 replaces the adapter data and toggles the empty view; later pages only append, so
        // an empty later page leaves the list unchanged.
        if (pageNo == 1) {
            if (list != null && list.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                mAdapter.addNewData(list);
            } else {
                // A null or empty first page hides the list and shows the empty layout; the
                // adapter's earlier rows are not cleared here, only hidden.
                emptyLayout.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            }
        } else {
            if (list != null && list.size() > 0) {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void onModifyUploadCouponSuccess(String msg) {
        // Reload from page 1 after a delete so the result replaces the list without the removed
        // coupon.
        toast("操作成功");
        pageNo = 1;
        getList();
    }
}
