/*
 * Binds product comments to read-only rows showing the reviewer's avatar, nickname, star rating,
 * comment text and creation time. No child click views are registered in this adapter.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.widget.RatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class CommentDetailAdapter extends CommonQuickAdapter<ProductDetailBean.Comment> {

    public CommentDetailAdapter() {
        super(R.layout.item_comment_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Comment item) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_head_view)
                , item.getHead_img(), R.mipmap.ic_default_header);
        holder.setText(R.id.tv_comment_name, item.getUser_nickname());
        RatingBar ratingBar = holder.getView(R.id.skb_view);
        // The star value goes straight to the custom RatingBar, so any limit on its range is left
        // to that widget.
        ratingBar.setStar(item.getStar());
        holder.setText(R.id.tv_comment_content_name, item.getContent());
        holder.setText(R.id.tv_comment_time, item.getCreate_time());
    }
}
