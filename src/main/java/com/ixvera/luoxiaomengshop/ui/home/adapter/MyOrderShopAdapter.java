/*
 * Binds the goods lines of an order. One adapter serves both a list row and the detail screen, and
 * the flag given at construction chooses only the background. Each convert call fills the picture,
 * texts and quantity of one MyOrderShopBean.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * Goods of one order: picture, name, spec, price and quantity. In a list row (isList) the goods sit
 * on the row's grey card; on the detail they sit on white.
 */
public class MyOrderShopAdapter extends CommonQuickAdapter<MyOrderBean.MyOrderShopBean> {

    /**
     * Set once in the constructor and read on every bind.
     */
    private boolean mIsList;

    public MyOrderShopAdapter(boolean isList) {
        super(R.layout.item_my_order_shop);
        this.mIsList = isList;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.MyOrderShopBean item) {
        // The background is set on each bind because rows are reused. isList true gives
        // color_f5f5f5 and false gives white.
        holder.itemView.setBackgroundResource(mIsList ? R.color.color_f5f5f5 : R.color.white);
        ImageView ivPic = holder.getView(R.id.riv_pic);
        // ic_default_wide is passed as the fallback image for this picture.
        ImageLoaderUtils.display(getContext(), ivPic, item.getGoods_thumb(), R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_title, item.getGoods_name());
        holder.setText(R.id.tv_des, item.getSku_name());
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        // The quantity is prefixed with "x", so 3 shows as "x3".
        holder.setText(R.id.tv_sale_num, "x" + item.getNum());
    }
}
