/*
 * Binds product comments to rows showing the reviewer, rating, text, time and a grid of attached
 * pictures, plus a reply button for comments not yet answered. Tapping a picture opens the
 * full-screen photo viewer at that picture. The two-argument constructor turns on a delete-comment
 * button and registers it, with the reply button, as a child click view.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.ixvera.luoxiaomengshop.widget.RatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends CommonQuickAdapter<ProductDetailBean.Comment> {

    /**
     * Fixed at construction; when true every row shows the delete-comment button.
     */
    private boolean misShwDeleteComment;
    private Context mContext;

    public CommentListAdapter(Context context) {
        super(R.layout.item_comment_list);
        this.mContext = context;
        addChildClickViewIds(R.id.tv_answer);
    }

    public CommentListAdapter(Context mContext, boolean IsShowDeleteComment) {
        super(R.layout.item_comment_list);
        this.mContext = mContext;
        this.misShwDeleteComment = IsShowDeleteComment;
        addChildClickViewIds(R.id.tv_delete_comment, R.id.tv_answer);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Comment item) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_head_view)
                , item.getHead_img(), R.mipmap.ic_default_header);
        holder.setText(R.id.tv_comment_name, item.getUser_nickname());
        RatingBar ratingBar = holder.getView(R.id.skb_view);
        ratingBar.setStar(item.getStar());
        holder.setText(R.id.tv_comment_content_name, item.getContent());
        holder.setText(R.id.tv_comment_time, item.getCreate_time());
        // An empty reply time means the comment is unanswered, so the reply button is shown; once
        // a reply time exists it is hidden. Both branches set visibility because recycled rows
        // keep the previous value.
        if (StringUtils.isEmpty(item.getReplay_time())) {
            holder.getView(R.id.tv_answer).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_answer).setVisibility(View.GONE);

        }

        NineGridTestLayout nineGridTestLayout = holder.findView(R.id.ngv_view);
        nineGridTestLayout.setUrlList(item.getThumb());
        // A new listener is attached on every bind and captures this row's item, so a recycled
        // grid opens the pictures of the comment it currently shows.
        nineGridTestLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> dataList, List<View> photoIvLists) {
                Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
                // The viewer gets the whole picture list plus the tapped index as its starting
                // position. The cast needs getThumb to return an ArrayList instance, or it throws
                // ClassCastException.
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList) item.getThumb());
                // Needed because startActivity is called on the stored context, which need not be
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        if (misShwDeleteComment) {
            holder.getView(R.id.tv_delete_comment).setVisibility(View.VISIBLE);
        }
    }
}
