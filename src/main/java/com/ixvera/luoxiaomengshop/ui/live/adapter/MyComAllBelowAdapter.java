/*
 * Gives ComAllBelowPop its rv from the popup's view and clears it again on unbind. The constructor
 * throws when the view lacks R.id.rv or that view is not a RecyclerView.
 */
package com.ixvera.luoxiaomengshop.ui.live.adapter;

import com.ixvera.luoxiaomengshop.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * One row per name in ComAllBelowPop's drop-down list.
 */
public class MyComAllBelowAdapter extends CommonQuickAdapter<String> {

    public MyComAllBelowAdapter() {
        super(R.layout.item_com_all_below);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
