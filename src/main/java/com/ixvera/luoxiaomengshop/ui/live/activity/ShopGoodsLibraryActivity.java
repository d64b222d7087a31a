/*
 * Shows a vertical "my goods" list backed by a ShopGoodsLibraryAdapter, filled on start with five
 * rows built by the no-argument constructor. Taps on a row's child views either show a toast or
 * redraw the list, and tapping the add-goods bar closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.live.adapter.ShopGoodsLibraryAdapter;
import com.ixvera.luoxiaomengshop.ui.live.model.MyProductsLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsLibraryActivity extends BaseTitleActivity {

    @BindView(R.id.rlv_right_list)
    RecyclerView rlvRightList;
    @BindView(R.id.ll_add_goods)
    LinearLayout llAddGoods;
    private List<String> list = new ArrayList<>();
    private ShopGoodsLibraryAdapter rightAdapter;

    @Override
    protected String getActionBarTitle() {
        return "我的商品";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_goods_library;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
    }

    /**
     * Attaches the layout manager and adapter before loading data, so the rows render as soon as
     * initData hands them over.
     */
    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        rlvRightList.setLayoutManager(llm);
        rightAdapter = new ShopGoodsLibraryAdapter(mActivity);
        rlvRightList.setAdapter(rightAdapter);
        // Child clicks are matched by view id: the delete icon only shows a toast, while the
        // select icon and the whole row both redraw every row in the list.
        rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        toast("删除");
                        break;
                    case R.id.iv_select:
                    case R.id.ll_item:
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        initData();
    }

    private void initData() {
        // Builds five rows and hands them to the adapter in a single call.
        List<MyProductsLeftBean.MyProductsRightBean> rightDatas = new ArrayList<>();
        rightDatas.add(new MyProductsLeftBean.MyProductsRightBean());
        rightDatas.add(new MyProductsLeftBean.MyProductsRightBean());
        rightDatas.add(new MyProductsLeftBean.MyProductsRightBean());
        rightDatas.add(new MyProductsLeftBean.MyProductsRightBean());
        rightDatas.add(new MyProductsLeftBean.MyProductsRightBean());
        rightAdapter.addNewData(rightDatas);
    }

    @OnClick(R.id.ll_add_goods)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_goods:
                finish();
                break;
            default:
                break;
        }
    }
}
