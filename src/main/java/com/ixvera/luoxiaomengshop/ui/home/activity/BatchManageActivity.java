/*
 * Lets the user pick goods from either the on-sale or the off-sale list and then delete them, or
 * move them on or off the shelf, in one request. One presenter loads the list into the adapter and
 * mirrors the items into mBeanList. The other sends the chosen operation with the selected ids
 * joined by commas. Selection flags live on the beans: iv_select toggles one, tv_all sets all, and
 * setSelectStatus redraws the select-all button from isAllSelect. Each action asks for
 * confirmation first, and a successful operation shows the server message and closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.GoodManageAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodManageListBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.GoodManageListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量管理
 */
public class BatchManageActivity extends BaseTitleActivity implements GoodManageListPresenter.IGoodManageList,
        GoodManageListPresenter.IOperateGoodManage {

    @BindView(R.id.tv_onshelves)
    TextView tvOnshelves;
    @BindView(R.id.tv_offshelves)
    TextView tvOffshelves;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Defaults to 0 when the extra is missing, since the field's own value is passed as the
     * fallback.
     */
    private int type;

    private List<GoodManageListBean.GoodManageBean> mBeanList = new ArrayList<>();
    private GoodManageAdapter mGoodManageAdapter;
    /**
     * True only when every loaded item is selected; it drives the select-all button's icon and
     * text.
     */
    private boolean isAllSelect = false;
    private int pageNo = 1;
    /**
     * Filters the list request: "on" for type 0, otherwise "off".
     */
    private String is_sale = "";
    private GoodManageListPresenter mGoodManageListPresenter;
    private GoodManageListPresenter mOperatePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", type);
    }

    @Override
    protected void initViewsAndEvents() {
        // Listing on-sale goods makes putting them on sale meaningless, so that button is hidden;
        // the other type hides the off-shelf button.
        if (type == 0) {
            tvOnshelves.setVisibility(View.GONE);
            is_sale = "on";
        } else {
            tvOffshelves.setVisibility(View.GONE);
            is_sale = "off";
        }
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        mGoodManageAdapter = new GoodManageAdapter(true);
        rlvGoods.setAdapter(mGoodManageAdapter);
        // The class implements both callback interfaces, so the cast picks which constructor
        // overload runs and which callbacks this presenter gets.
        mGoodManageListPresenter = new GoodManageListPresenter(mActivity, (GoodManageListPresenter.IGoodManageList) this);
        mGoodManageListPresenter.getGoodManageList(pageNo, "", "", is_sale);
        mOperatePresenter = new GoodManageListPresenter(mActivity, (GoodManageListPresenter.IOperateGoodManage) this);

        mGoodManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        // position indexes mBeanList directly, which relies on mBeanList holding
                        // the same items in the same order as the adapter.
                        if (mBeanList.get(position).isSelect()) {
                            mBeanList.get(position).setSelect(false);
                        } else {
                            mBeanList.get(position).setSelect(true);
                        }
                        mGoodManageAdapter.notifyDataSetChanged();
                        // The scan stops at the first unselected item, so i reaches the size only
                        // when all are selected. For flags [true, false, true] it stops at 1, and
                        // isAllSelect becomes false.
                        int i = 0;
                        for (; i < mBeanList.size(); i++) {
                            if (!mBeanList.get(i).isSelect()) {
                                break;
                            }
                        }
                        if (i < mBeanList.size()) {
                            isAllSelect = false;
                        } else {
                            isAllSelect = true;
                        }

                        setSelectStatus();
                        break;
                }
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
        return R.layout.activity_batch_manage;
    }

    @Override
    protected String getActionBarTitle() {
        return "批量管理";
    }

    @OnClick({R.id.tv_onshelves, R.id.tv_offshelves, R.id.tv_delete, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // An empty id string means nothing is selected, so the user is told to choose and
                // no dialog opens.
                if (StringUtils.isEmpty(getIds())) {
                    toast("请选择商品");
                    return;
                }

                twoBtnDialog = null;
                showTwoDialog("提示", "确定要删除该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        dismissQuickDialog();
                        // getIds runs again at confirmation, so it sends the selection as it
                        // stands when the user confirms.
                        mOperatePresenter.operateGoodManage(getIds(), "delete");
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.tv_offshelves:
                if (StringUtils.isEmpty(getIds())) {
                    toast("请选择商品");
                    return;
                }

                twoBtnDialog = null;
                showTwoDialog("提示", "确定要下架该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        dismissQuickDialog();
                        mOperatePresenter.operateGoodManage(getIds(), "off");
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.tv_onshelves:
                if (StringUtils.isEmpty(getIds())) {
                    toast("请选择商品");
                    return;
                }

                twoBtnDialog = null;
                showTwoDialog("提示", "确定要上架该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        dismissQuickDialog();
                        mOperatePresenter.operateGoodManage(getIds(), "on");
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;

            case R.id.tv_all:
                // The flag is flipped and written to every bean. When some but not all items are
                // selected, the flag is false, so a press selects all.
                isAllSelect = !isAllSelect;
                for (int i = 0; i < mBeanList.size(); i++) {
                    mBeanList.get(i).setSelect(isAllSelect);
                }

                mGoodManageAdapter.notifyDataSetChanged();
                setSelectStatus();
                break;
        }

    }

    /**
     * Reads only isAllSelect, so callers update that flag before calling.
     */
    private void setSelectStatus() {
        if (isAllSelect) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_choose_yes);
            // setCompoundDrawables draws a drawable using its existing bounds, so they are set to
            // its minimum size first.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvAll.setCompoundDrawables(drawableLeft, null, null, null);
            tvAll.setText("全不选");
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_choose_no);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvAll.setCompoundDrawables(drawableLeft, null, null, null);
            tvAll.setText("全选");
        }
    }

    /**
     * Joins the ids of selected items in list order. Selected ids 12 and 30 give "12,30", and no
     * selection gives "".
     */
    private String getIds() {
        String ids = "";
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isSelect()) {
                if (StringUtils.isEmpty(ids)) {
                    ids += mBeanList.get(i).getId();
                } else {
                    ids += "," + mBeanList.get(i).getId();
                }
            }
        }

        return ids;
    }

    @Override
    public void getGoodManageListSuccess(GoodManageListBean bean) {
        if (bean != null) {
            List<GoodManageListBean.GoodManageBean> list = bean.getData();

            int per_page = bean.getPer_page();

            // Same end-of-list rule as a paged list: fewer items than per_page disables load-more.
            if (list.size() < per_page) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }

            // Only an empty first page shows the empty layout; an empty later page leaves the list
            // as it is.
            if (pageNo == 1 && list.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvGoods.setVisibility(View.GONE);
            } else {
                if (pageNo == 1) {
                    // Cleared here because addNewData replaces the adapter contents. The addAll
                    // below then keeps mBeanList and the adapter in the same order, so click
                    // positions map to the right bean.
                    mBeanList.clear();
                    emptyLayout.setVisibility(View.GONE);
                    rlvGoods.setVisibility(View.VISIBLE);
                    mGoodManageAdapter.addNewData(list);
                } else {
                    mGoodManageAdapter.addData(list);
                }

                mBeanList.addAll(list);
            }
        }
    }

    @Override
    public void getGoodManageListFail(String error) {

    }

    @Override
    public void operateGoodManageSuccess(BaseResponseBean bean) {
        // A null response leaves the screen open; otherwise the message is shown and the screen
        // closes.
        if (bean != null) {
            toast(bean.getMessage());
            finish();
        }
    }

    @Override
    public void operateGoodManageFail(String error) {
        toast(error);
    }
}
