/*
 * Binds withdrawal records into the item_balance layout that BalanceAdapter also uses, filling
 * tv_name, tv_time and tv_price.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithdrawBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class WithdrawAdapter extends CommonQuickAdapter<WithdrawBean> {

    public WithdrawAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean bean) {
        // Order number and status are joined with no separator, so order_no "A1" with cash_status
        // "0" shows "A10". The fee is shown without formatting.
        helper.setText(R.id.tv_name, bean.getOrder_no() + bean.getCash_status())
                .setText(R.id.tv_time, bean.getCreate_time())
                .setText(R.id.tv_price, bean.getCash_fee());
    }
}
