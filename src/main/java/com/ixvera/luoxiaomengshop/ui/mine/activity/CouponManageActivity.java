/*
 * Shows the coupons requested with status argument "1" in a paged, pull-to-refresh list under its
 * own title bar. A row can be sent the "off" action after confirmation, and the title and upload
 * buttons navigate through Goto. As in the other coupon list, one CouponPresenter feeds pages to
 * onCouponListSuccess, and a second sends the action, whose success reloads page 1. pageNo is the
 * shared state that decides whether a result replaces or appends. The list also reloads from page
 * 1 when an event tagged EB_COUPON_LIST reaches onEventMainThread.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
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

public class CouponManageActivity extends BaseActivity implements CouponPresenter.ICouponList,
        CouponPresenter.IModifyUploadCoupon {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_upload_coupon)
    TextView tvUploadCoupon;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Built with the ICouponList view only, so list pages arrive in onCouponListSuccess.
     */
    private CouponPresenter mCouponPresenter;
    /**
     * Built with the IModifyUploadCoupon view and used only for the "off" action; its success
     * triggers a page-1 reload.
     */
    private CouponPresenter mCouponDownPresenter;

    private CouponManageAdapter mAdapter;
    /**
     * 1-based page shared by getList and onCouponListSuccess; it must be set before each request,
     * because the callback uses it to choose between replace and append.
     */
    private int pageNo = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon_manage;
    }

    @Override
    protected void initViewsAndEvents() {
        mCouponPresenter = new CouponPresenter(mActivity, (CouponPresenter.ICouponList) this);
        mCouponDownPresenter = new CouponPresenter(mActivity, (CouponPresenter.IModifyUploadCoupon) this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvContent.setLayoutManager(manager);
        mAdapter = new CouponManageAdapter(mActivity);
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's tv_down child open the dialog; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_down) {

                    showTwoDialog("", "确定下架优惠券?", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            CouponBean item = (CouponBean) adapter.getItem(position);
                            // Sends the confirmed row's id with the "off" action; the row stays
                            // visible until the reload after success.
                            mCouponDownPresenter.setCoupon(item.getId(), "off");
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
                // Back to page 1 so the response replaces the rows.
                pageNo = 1;
                getList();
                // The indicator closes after a fixed 1000 ms, independent of when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the result is appended, e.g. page 2 after the
                // first load.
                pageNo++;
                getList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        getList();
    }

    private void getList() {
        // The status argument "1" is the only difference from the request in CouponDownActivity,
        // which passes "0" through the same presenter method.
        mCouponPresenter.getCouponList(pageNo, "1");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.rl_back, R.id.right_title, R.id.tv_upload_coupon})
    public void onClick(View view) {
        // The ids handled here must match the @OnClick list and the generated binding; any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title:
                Goto.goCouponDown(mActivity);
                break;
            case R.id.tv_upload_coupon:
                Goto.goUploadCoupon(mActivity);
                break;
        }
    }

    @Override
    public void onCouponListSuccess(List<CouponBean> list) {
        // The first page replaces the data and toggles the empty layout; later pages are appended
        // only when they contain items.
        if (pageNo == 1) {
            if (list != null && list.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                mAdapter.addNewData(list);
            } else {
                // On an empty first page, old adapter rows are hidden rather than cleared.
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
        toast("操作成功");
        // Reload from the first page so the list shown reflects the change just made.
        pageNo = 1;
        getList();
    }

    @Override
    public void onEventMainThread(String tag) {
        // Base handling runs first; only the EB_COUPON_LIST tag restarts the list at page 1, and
        // other tags are left to the base class.
        super.onEventMainThread(tag);
        if (tag.equals(FusionType.EBKey.EB_COUPON_LIST)) {
            pageNo = 1;
            getList();
        }
    }
}
