/*
 * Renders each feedback sub-type as a selectable tag in item_feedback_item_type. The tag's
 * background and text color come from the bean's select flag. The adapter only reads that flag, so
 * the caller must change it on the beans and refresh the list for a new selection to appear.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FeedbackItemTypeAdapter extends CommonQuickAdapter<FeedbackTypeInfo.ChildBean> {

    public FeedbackItemTypeAdapter() {
        super(R.layout.item_feedback_item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeInfo.ChildBean bean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Appending "" makes a null title show as the text "null" instead of an empty tag.
        tvTitle.setText(bean.getTitle() + "");
        if (bean.isSelect()) {
            tvTitle.setBackgroundResource(R.drawable.shape_theme_radius4);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_feed_no_select);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
}
