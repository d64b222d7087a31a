/*
 * Binds after-sale service records to list rows. Each row shows the status title, product picture,
 * order number, goods name, SKU text, price and quantity, then reveals action buttons according to
 * the record's numeric status. The action buttons and the row container are registered as child
 * click views, so the hosting screen's child-click listener receives those taps with the row
 * position.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleServiceBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class AfterSaleServiceAdapter extends CommonQuickAdapter<AfterSaleServiceBean> {

    private Context mContext;

    public AfterSaleServiceAdapter(Context context) {
        super(R.layout.item_aftersale_service);
        this.mContext = context;
        // Only the views listed here forward taps to the child-click listener, so a new action
        // button must be added to this list as well as to the layout.
        addChildClickViewIds(R.id.tv_modify_price, R.id.tv_refuse, R.id.tv_agree, R.id.ll_item_aftersale_service,R.id.tv_confirm,R.id.tv_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleServiceBean item) {
        holder.setText(R.id.tv_order_status, item.getStatus_title());
        //图片
        ImageView ivPic = holder.getView(R.id.riv_pic);
        ImageLoaderUtils.display(mContext, ivPic, item.getGoods_thumb(), R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
        //商品标题
        holder.setText(R.id.tv_title, item.getGoods_name());
        //描述
        holder.setText(R.id.tv_des, item.getSku_name());
        //价格
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getGoods_money()));
        //数量
        holder.setText(R.id.tv_sale_num, "x" + item.getGoods_num());
        TextView tvModifyPrice = holder.getView(R.id.tv_modify_price);
        TextView tvRefuse = holder.getView(R.id.tv_refuse);
        TextView tvAgree = holder.getView(R.id.tv_agree);
        TextView tvConfirm = holder.getView(R.id.tv_confirm);
        TextView tvDetail = holder.getView(R.id.tv_detail);
        // Rows are recycled, so these four buttons are hidden first; otherwise a row last bound
        // with status 0 would keep showing stale buttons.
        tvModifyPrice.setVisibility(View.GONE);
        tvRefuse.setVisibility(View.GONE);
        tvAgree.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        // Status 0 shows modify-price, refuse and agree; status 1 shows refuse and confirm; any
        // other status leaves all four hidden. tvDetail is not toggled here.
        if (item.getStatus() == 0) {
            tvModifyPrice.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
        } else if (1 == item.getStatus()){
            tvRefuse.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }
}
