/*
 * Renders a shipment's trace entries as a vertical timeline, each row showing a station
 * description and its time.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.view.View;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.DeliveryStatusBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.util.List;

public class DeliveryStatusAdapter extends CommonQuickAdapter<DeliveryStatusBean.Traces> {
    private List<DeliveryStatusBean>data;
    public DeliveryStatusAdapter() {
        super(R.layout.item_delivery_status);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveryStatusBean.Traces item) {
        // The position is looked up from the item, not the holder. The last row hides the
        // connector line: with three traces, rows 0 and 1 keep it and row 2 drops it. A single
        // trace is both first and last, so it gets the highlighted icon and no connector.
        if (getItemPosition(item)==getData().size()-1){
            holder.findView(R.id.iv_connect).setVisibility(View.GONE);
        }else {
            holder.findView(R.id.iv_connect).setVisibility(View.VISIBLE);
        }
        if (getItemPosition(item)==0){
            holder.setImageResource(R.id.iv_status,R.mipmap.ic_delivery_status_yes);
        }else {
            holder.setImageResource(R.id.iv_status,R.mipmap.ic_delivery_status_not);
        }
        holder.setText(R.id.tv_status,item.getAcceptStation());
        holder.setText(R.id.tv_time,item.getAcceptTime());


    }
}
