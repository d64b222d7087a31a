/*
 * Binds each MyMessageItemBean to one item_my_message row through CommonQuickAdapter. The
 * constructor sets the layout and registers the clickable view once, and convert refills every
 * view of the row each time it is shown.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyMessageItemBean;

/**
 * The messages tab's rows (platform, system, order and chat): picture, title, last content, time
 * and the unread count. A tap on rl_content reaches the child-click listener.
 */
public class MyMessageAdapter extends CommonQuickAdapter<MyMessageItemBean> {

    public MyMessageAdapter() {
        super(R.layout.item_my_message);
        // Only ids registered here trigger the adapter's child-click callback, so a new tappable
        // view in the layout needs adding to this call.
        addChildClickViewIds(R.id.rl_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMessageItemBean item) {
        ImageView head = holder.getView(R.id.riv_head);
        ImageLoaderUtils.display(getContext(), head, item.getThumb(), R.mipmap.ic_default_header);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getTime());
        // The count is capped for display: 150 shows as "99+" and 7 shows as "7". The int is
        // turned into text by concatenation because setText with an int argument is taken as a
        // string resource id.
        holder.setText(R.id.tv_num, item.getNum() > 99 ? "99+" : item.getNum() + "");
        // A count of 0 or less hides the badge rather than showing "0". Both lines run on every
        // bind, so a recycled row never keeps an earlier badge.
        holder.getView(R.id.tv_num).setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
    }
}
