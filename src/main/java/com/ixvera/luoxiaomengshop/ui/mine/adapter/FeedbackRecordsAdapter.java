/*
 * Binds feedback records into item_feedback_records rows: the body, contact, type and time texts,
 * a nine-grid of thumbnails, and the author's avatar. A tap on a thumbnail opens
 * EnlargePhotoActivity with the tapped index and the record's whole thumbnail list, so the
 * enlarged view receives every image of that record.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackRecordsBean;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordsAdapter extends CommonQuickAdapter<FeedbackRecordsBean.DataInfo> {

    public FeedbackRecordsAdapter() {
        super(R.layout.item_feedback_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordsBean.DataInfo bean) {
        helper.setText(R.id.tv_content, bean.getBody())
                .setText(R.id.tv_phone, "联系方式：" + bean.getContact())
                .setText(R.id.tv_feedback_type, "反馈类型：" + bean.getType())
                .setText(R.id.tv_feedback_time, "反馈时间：" + bean.getCreate_time());
        NineGridTestLayout ngvView = helper.findView(R.id.ngv_view);
        // A record without thumbnails gets an empty list, so a recycled row drops the images of
        // the record it showed before.
        if (bean.getThumb() != null && bean.getThumb().size() > 0) {
            ngvView.setUrlList(bean.getThumb());
        } else {
            ngvView.setUrlList(new ArrayList<>());
        }

        // A new listener is set on every bind and captures this bean. A recycled grid therefore
        // opens the images of the record it now shows, not those of the previous one.
        ngvView.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> list, List<View> views) {
                Intent intent = new Intent(getContext(), EnlargePhotoActivity.class);
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, index);
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) bean.getThumb());
                // The adapter's context need not be an Activity, and Android requires this flag to
                // start an activity from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);

            }
        });

        ImageView imgHead = helper.getView(R.id.img_head);
        // When the head image cannot be shown, ImageLoaderUtils is given ic_default_header as the
        // default image.
        ImageLoaderUtils.display(getContext(), imgHead, bean.getHead_img(), R.mipmap.ic_default_header);
    }
}
