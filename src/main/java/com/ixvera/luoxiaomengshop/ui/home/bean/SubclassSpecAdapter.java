/*
 * Draws each Spec_value as a text tag whose background and text color follow its select flag. The
 * adapter never changes select itself, so the owner must update the flags and refresh the rows to
 * move the highlight.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * The values of one spec group; the selected value is drawn filled. A tap on a value reaches the
 * child-click listener.
 */
public class SubclassSpecAdapter extends CommonQuickAdapter<ProductDetailBean.Spec_value> {

    public SubclassSpecAdapter(Context context) {
        super(R.layout.item_subclass_spec);
        // Registering tv_spec sends its taps to the child-click listener instead of the item-click
        // listener.
        addChildClickViewIds(R.id.tv_spec);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Spec_value item) {
        TextView tvSpec = holder.getView(R.id.tv_spec);
        tvSpec.setText(item.getName());
        // Both background and color are set on every bind, because a recycled view would otherwise
        // keep the previous row's look.
        tvSpec.setBackgroundResource(item.isSelect() ? R.drawable.shape_theme_radius4 : R.drawable.shape_10radius_f6f6f6);
        // ARGB values: opaque white text on the selected fill, opaque dark grey otherwise.
        tvSpec.setTextColor(item.isSelect() ? 0xFFFFFFFF : 0xFF333333);
    }
}
