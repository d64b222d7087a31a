/*
 * Binds withdrawal records into item_withdraw_deposit_detail rows: the reason, the cash time, the
 * fee formatted by ArithUtils.saveSecond, and a status label. The status colors come from the
 * context given to the constructor, not from getContext().
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithdrawBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class WithDrawDepositDetailAdapter extends CommonQuickAdapter<WithdrawBean> {

    private Context mContext;

    public WithDrawDepositDetailAdapter(Context context) {
        super(R.layout.item_withdraw_deposit_detail);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean bean) {
        helper.setText(R.id.tv_style, bean.getCheck_reason())
                .setText(R.id.tv_time, bean.getCash_time())
                .setText(R.id.tv_money, ArithUtils.saveSecond(bean.getCash_fee()));
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status codes map to labels: "0" gives "审核中" and "1" gives "提现成功", both in color_333333,
        // and "2" gives "已驳回" in red. Any other code sets neither text nor color on tv_status.
        if ("0".equals(bean.getCash_status())) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvStatus.setText("审核中");
        } else if ("1".equals(bean.getCash_status())) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvStatus.setText("提现成功");
        } else if ("2".equals(bean.getCash_status())) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            tvStatus.setText("已驳回");
        }
    }
}
