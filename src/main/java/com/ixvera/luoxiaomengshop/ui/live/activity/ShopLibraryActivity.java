/*
 * Loads the shop's goods page by page through GoodsListPresenter into rows, marking each row
 * ticked when its goods id is in selectIds. A tap toggles a row and keeps selectIds in step, so
 * ticks survive refresh and paging. Confirm collects the ticked rows from rows, not from
 * selectIds, so ticked ids on pages never loaded are not returned.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.live.adapter.ShopGoodsLibraryAdapter;
import com.ixvera.luoxiaomengshop.ui.live.model.MyGoodsBean;
import com.ixvera.luoxiaomengshop.ui.live.presenter.GoodsListPresenter;
import com.example.framwork.utils.JSONUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品库: picks several of the shop's goods on sale for a live. The goods picked before come in
 * as "select_goods_id" (a JSON array of goods ids) and start ticked; confirming returns result 1000
 * with "goods", the ticked rows as JSON.
 */
public class ShopLibraryActivity extends BaseTitleActivity implements GoodsListPresenter.View {
    private int storeId;
    /**
     * Starts empty and is replaced by the parsed list only when the extra is present and
     * non-empty.
     */
    private List<String> selectIds = new ArrayList<>();
    /**
     * rows is the single store of loaded goods; the adapter always gets a copy of it.
     */
    private final List<MyGoodsBean.DataBean> rows = new ArrayList<>();
    private int pageNo = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rlvGoods;
    private ShopGoodsLibraryAdapter adapter;
    private GoodsListPresenter presenter;

    @Override
    protected String getActionBarTitle() {
        return "选择商品";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_library;
    }

    @Override
    protected void getIntentData(Intent intent) {
        String select = intent.getStringExtra("select_goods_id");
        if (select != null && !select.isEmpty()) {
            selectIds = JSONUtils.jsonString2Beans(select, String.class);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // The fallback store id is parsed before the extra is read, so userInfo's store id must be
        // numeric even when "store_id" is given.
        storeId = getIntent().getIntExtra("store_id", Integer.parseInt(userInfo.getStore_id()));
        refreshLayout = findViewById(R.id.refresh_layout);
        rlvGoods = findViewById(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ShopGoodsLibraryAdapter(mActivity);
        // The delete control is hidden, because this screen only picks goods.
        adapter.setShowDelete(false);
        rlvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The position indexes rows, which holds the same order as the adapter's copy.
            MyGoodsBean.DataBean bean = rows.get(position);
            bean.setSelect(!bean.isSelect());
            // Removing first and adding back only when ticked keeps at most one copy of the id.
            // For example, tick, untick, tick leaves the id in the list once.
            selectIds.remove(bean.getGoods_id());
            if (bean.isSelect()) {
                selectIds.add(bean.getGoods_id());
            }
            adapter.notifyItemChanged(position);
        });
        presenter = new GoodsListPresenter(mActivity, this);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            layout.finishRefresh(1000);
            load();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            layout.finishLoadMore(1000);
            load();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            List<MyGoodsBean.DataBean> picked = new ArrayList<>();
            for (MyGoodsBean.DataBean bean : rows) {
                if (bean.isSelect()) {
                    picked.add(bean);
                }
            }
            // The caller must check for result code 1000 to read "goods".
            setResult(1000, new Intent().putExtra("goods", JSONUtils.toJsonStr(picked)));
            finish();
        });
        load();
    }

    /** The page pageNo of the shop's goods on sale ("1"), the shop's id sent as user_id. */
    private void load() {
        presenter.getStoreProducts(pageNo, storeId + "", "1", "", "", "", "");
    }

    @Override
    public void fillData(MyGoodsBean goods) {
        if (goods == null) {
            return;
        }
        List<MyGoodsBean.DataBean> list = goods.getData();
        for (MyGoodsBean.DataBean bean : list) {
            // Ticks are re-derived from selectIds on every page, so reloaded rows show earlier
            // choices.
            bean.setSelect(selectIds.contains(bean.getGoods_id()));
        }
        // The end is judged against the response's per_page. For example, per_page 10 with 4 rows
        // stops further load-more.
        if (list.size() < goods.getPer_page()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        if (pageNo == 1) {
            // Clearing on page 1 keeps a refresh from duplicating rows.
            rows.clear();
        }
        rows.addAll(list);
        // A fresh copy is handed over so the adapter's list and rows never share one instance.
        adapter.addNewData(new ArrayList<>(rows));
        // The empty view follows all loaded rows, not only the latest page.
        findViewById(R.id.empty_layout).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
