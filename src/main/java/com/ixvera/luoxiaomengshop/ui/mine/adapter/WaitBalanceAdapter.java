/*
 * Binds each settlement record to item_wait_balance: goods name, order number behind an 订单号
 * prefix, a time, and the settled amount with a leading + formatted by ArithUtils.saveSecond.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WaitBalanceBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.StringUtils;

/**
 * Settlement rows; tapping a row (ll_item, a child-click view) opens its order.
 */
public class WaitBalanceAdapter extends CommonQuickAdapter<WaitBalanceBean> {

    public WaitBalanceAdapter() {
        super(R.layout.item_wait_balance);
        // Only ll_item is registered, so taps elsewhere in the row get no child callback.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitBalanceBean bean) {
        // Uses create_time whenever StringUtils.isEmpty reports settle_time empty, so every row
        // shows some time.
        String time = StringUtils.isEmpty(bean.getSettle_time()) ? bean.getCreate_time() : bean.getSettle_time();
        helper.setText(R.id.tv_name, bean.getGoods_name())
                .setText(R.id.tv_order_sn, "订单号：" + bean.getOrder_sn())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_price, "+" + ArithUtils.saveSecond(bean.getSettle_money()));
    }
}
