/*
 * Binds comments for a management list. Each row pairs the purchased goods (picture, name, SKU
 * text, price and quantity) with the buyer's avatar, nickname, rating, comment, time and attached
 * picture grid. Tapping a grid picture starts the full-screen photo viewer at that picture and
 * passes the whole list. Unlike the comment list adapter, it registers no child click views.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.ixvera.luoxiaomengshop.widget.RatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentManageAdapter extends CommonQuickAdapter<ProductDetailBean.Comment> {

    private boolean misShwDeleteComment;
    private Context mContext;

    public CommentManageAdapter(Context mContext) {
        super(R.layout.item_comment_manage);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Comment item) {
        //图片
        ImageView ivPic = holder.getView(R.id.riv_pic);
        ImageLoaderUtils.display(getContext(), ivPic, item.getGoods_thumb(), R.mipmap.ic_default_wide);
        //商品标题
        holder.setText(R.id.tv_title, item.getGoods_name());
        //描述
        holder.setText(R.id.tv_des, item.getSku_name());
        //价格
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getGoods_money()));
        //数量
        holder.setText(R.id.tv_sale_num, "x" + item.getNum());

        //评论信息
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_head_view)
                , item.getHead_img(), R.mipmap.ic_default_header);
        holder.setText(R.id.tv_comment_name, item.getUser_nickname());
        RatingBar ratingBar = holder.getView(R.id.skb_view);
        ratingBar.setStar(item.getStar());
        holder.setText(R.id.tv_comment_content_name, item.getContent());
        holder.setText(R.id.tv_comment_time, item.getCreate_time());
        NineGridTestLayout nineGridTestLayout = holder.findView(R.id.ngv_view);
        nineGridTestLayout.setUrlList(item.getThumb());
        // The listener is replaced on each bind and captures the current item, so taps on a
        // recycled row open that row's own pictures.
        nineGridTestLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> dataList, List<View> photoIvLists) {
                Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
                // The viewer receives the full URL list and the tapped index; the cast requires
                // getThumb to return an ArrayList instance.
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList) item.getThumb());
                // FLAG_ACTIVITY_NEW_TASK lets the viewer start from mContext even when that
                // context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        if (misShwDeleteComment) {
            holder.getView(R.id.tv_delete_comment).setVisibility(View.VISIBLE);
        }
    }
}
