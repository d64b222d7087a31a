/*
 * Binds each goods row to the item_shop_goods_library layout: the name, the price formatted by
 * ArithUtils.saveSecond behind a ¥ sign, a select icon chosen from the row's select flag, and a
 * thumbnail. The delete icon's visibility follows one adapter-wide flag that convert reads at bind
 * time. So setShowDelete affects rows bound afterwards, and rows already on screen change only
 * when they are rebound, for example after notifyDataSetChanged.
 */
package com.ixvera.luoxiaomengshop.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.live.model.MyProductsLeftBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * A shop goods row with its select box and, unless turned off, a delete icon. Taps on the box, the
 * icon and the row reach the child-click listener.
 */
public class ShopGoodsLibraryAdapter extends CommonQuickAdapter<MyProductsLeftBean.MyProductsRightBean> {
    /**
     * Read in convert for every row; true keeps the delete icon visible.
     */
    private boolean mShowDelete = true;

    public ShopGoodsLibraryAdapter(Context context) {
        super(R.layout.item_shop_goods_library);
        // Registering these ids is what routes their taps to the child-click listener; a view id
        // left out here gets no callback.
        addChildClickViewIds(R.id.iv_delete, R.id.iv_select, R.id.ll_item);
    }

    public void setShowDelete(boolean showDelete) {
        mShowDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyProductsLeftBean.MyProductsRightBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()))
                .setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no)
                .setGone(R.id.iv_delete, !mShowDelete);
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_pic), item.getThumb(), R.mipmap.ic_default_wide);
    }
}
