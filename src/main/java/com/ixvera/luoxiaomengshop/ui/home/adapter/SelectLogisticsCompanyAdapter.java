/*
 * Lists logistics companies, with the choice kept in each bean's select flag. Changing the pick
 * means updating the beans and redrawing; convert only mirrors the flag.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.SelectLogisticsCompanyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * Logistics company row: its name and a tick on the picked one. The row (ll_item) is the child
 * click SelectLogisticsCompanyActivity listens to.
 */
public class SelectLogisticsCompanyAdapter extends CommonQuickAdapter<SelectLogisticsCompanyBean> {

    public SelectLogisticsCompanyAdapter() {
        super(R.layout.item_select_logistics_company);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectLogisticsCompanyBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Both branches set an image, so a recycled row never keeps the tick of the company it
        // showed before.
        holder.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
    }
}
