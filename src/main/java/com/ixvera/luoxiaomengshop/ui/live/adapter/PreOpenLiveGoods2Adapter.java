/*
 * Each tile shows either the add label or the picture and name, chosen by isAdd. The picture loads
 * only for real goods, with ic_default_wide as its placeholder.
 */
package com.ixvera.luoxiaomengshop.ui.live.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.live.model.MyGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * Goods tiles of a live: picture and name, or the "add goods" tile for an item flagged add.
 */
public class PreOpenLiveGoods2Adapter extends CommonQuickAdapter<MyGoodsBean.DataBean> {

    public PreOpenLiveGoods2Adapter() {
        super(R.layout.item_pre_live_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyGoodsBean.DataBean item) {
        // setGone hides a view when its flag is true: tv_add shows only on the add tile, while
        // picture and name hide there. The name text is still set on every bind.
        holder.setGone(R.id.tv_add, !item.isAdd())
                .setGone(R.id.riv_pic, item.isAdd())
                .setGone(R.id.tv_name, item.isAdd())
                .setText(R.id.tv_name, item.getName());
        // No picture request is made for the add tile, whose image view is hidden.
        if (!item.isAdd()) {
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_pic), item.getThumb(), R.mipmap.ic_default_wide);
        }
    }
}
