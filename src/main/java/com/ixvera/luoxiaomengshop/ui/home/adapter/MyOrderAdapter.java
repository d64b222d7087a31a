/*
 * Renders one order per row. The status code is looked up in two parallel string-array resources
 * to get its label, the goods go into a nested RecyclerView with its own MyOrderShopAdapter, and
 * the same status decides which action buttons are visible. Every button is registered for child
 * clicks in the constructor, so the hosting screen handles the actions and this adapter only
 * decides what can be tapped.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.util.Arrays;

/**
 * Order row of MyOrderFragment: number, status label, goods, payable amount, and the action buttons
 * the order's status allows (as on the order detail).
 */
public class MyOrderAdapter extends CommonQuickAdapter<MyOrderBean> {

    public MyOrderAdapter() {
        super(R.layout.item_my_order);
        // All eight buttons are registered whatever the status. A button set to GONE cannot be
        // tapped, so registering it does not expose its action.
        addChildClickViewIds(R.id.tv_conform, R.id.tv_write_returnback_info, R.id.tv_detail, R.id.tv_logistics,
                R.id.tv_modify_address, R.id.tv_cancel_order, R.id.tv_modify_price, R.id.tv_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean item) {
        String status = item.getStatus();
        // myorders_status_code and myorders_status_text are read as a pair: the label is the text
        // at the index where the status sits in the codes, so both arrays must keep the same
        // length and order.
        String[] codes = getContext().getResources().getStringArray(R.array.myorders_status_code);
        String[] texts = getContext().getResources().getStringArray(R.array.myorders_status_text);
        // A status missing from the codes gives -1. A null status also gives -1 unless the array
        // holds a null entry.
        int index = Arrays.asList(codes).indexOf(status);
        holder.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
        // An unknown status shows an empty label instead of failing on a -1 index.
        holder.setText(R.id.tv_order_status, index < 0 ? "" : texts[index]);
        holder.setText(R.id.tv_total_money, "¥" + ArithUtils.saveSecond(item.getPayable_money()));

        RecyclerView rlvGoods = holder.getView(R.id.rlv_goods);
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // keeps the goods of the order it showed before. Passing true selects the list-row
        // background in MyOrderShopAdapter.
        MyOrderShopAdapter shopAdapter = new MyOrderShopAdapter(true);
        rlvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvGoods.setAdapter(shopAdapter);
        shopAdapter.addNewData(item.getOrder_goods_list());

        // Rows are recycled, so every button is set for this row's status.
        show(holder, R.id.tv_cancel_order, "0".equals(status));
        // Every button is set on each bind. For example, status "0" shows cancel, modify price and
        // modify address, and status "1" shows modify address, return info and confirm.
        show(holder, R.id.tv_modify_price, "0".equals(status));
        show(holder, R.id.tv_modify_address, "0".equals(status) || "1".equals(status));
        show(holder, R.id.tv_write_returnback_info, "1".equals(status));
        show(holder, R.id.tv_conform, "1".equals(status));
        // Statuses "2" and "3" show only logistics, and "4" shows only evaluate. Any status
        // outside "0" to "4" leaves every button hidden.
        show(holder, R.id.tv_logistics, "2".equals(status) || "3".equals(status));
        show(holder, R.id.tv_evaluate, "4".equals(status));
    }

    /**
     * GONE rather than INVISIBLE lets the visible buttons close up the space left by hidden ones.
     */
    private void show(BaseViewHolder holder, int id, boolean visible) {
        holder.getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
