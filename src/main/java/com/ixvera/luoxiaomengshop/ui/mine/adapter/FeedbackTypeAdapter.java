/*
 * Shows each top-level feedback type as a single title in item_feedback_type rows.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeInfo> {

    public FeedbackTypeAdapter() {
        super(R.layout.item_feedback_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeInfo bean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Appending "" makes a null title show as the text "null" rather than an empty view.
        tvTitle.setText(bean.getTitle() + "");
    }
}
