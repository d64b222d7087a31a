/*
 * Binds each balance change record into a row of the item_balance layout, showing its time, amount
 * and description. Debits and credits take separate branches. Each branch sets the price color and
 * both texts, so a recycled row keeps nothing from the record it showed before.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.BalanceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class BalanceAdapter extends CommonQuickAdapter<BalanceBean> {
    public BalanceAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean bean) {
        helper.setText(R.id.tv_time, bean.getCreate_time());
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Any "-" in the amount string counts as a debit, so "-5.00" is shown as it is. "5.00"
        // instead gets a "+" prefix and reads "+5.00", and its name puts order_sn in front of the
        // remark.
        if (bean.getChange_money().contains("-")) {
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvPrice.setText(bean.getChange_money());
            tvName.setText(bean.getRemark());
        } else {
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_fa2033));
            tvPrice.setText("+" + bean.getChange_money());
            tvName.setText(bean.getOrder_sn() + bean.getRemark());
        }
    }
}
