/*
 * Asks DeliveryStatusPresenter once for the trace of one order and shows it in
 * DeliveryStatusAdapter. There is no refresh, so the list is filled at most once while the screen
 * is open. A null result, an empty trace and a failed request all end the same way, with the empty
 * view shown in place of the list.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.DeliveryStatusAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.DeliveryStatusBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.DeliveryStatusPresenter;
import com.ixvera.luoxiaomengshop.utils.Util;

/**
 * 物流详情: the delivery trace of the order "order_sn", newest first.
 */
public class DeliveryStatusActivity extends BaseTitleActivity implements DeliveryStatusPresenter.IDeliveryStatus {
    private RecyclerView rlvContent;
    private View emptyLayout;
    private DeliveryStatusAdapter mAdapter;
    private String order_sn;

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_delivery_status;
    }

    @Override
    protected String getActionBarTitle() {
        return "物流详情";
    }

    @Override
    protected void initViewsAndEvents() {
        rlvContent = findViewById(R.id.rlv_content);
        emptyLayout = findViewById(R.id.empty_layout);
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new DeliveryStatusAdapter();
        rlvContent.setAdapter(mAdapter);
        new DeliveryStatusPresenter(mActivity, this).getDeliveryStatus(order_sn);
    }

    @Override
    public void getDeliveryStatusSuccess(DeliveryStatusBean data) {
        // A null bean counts as empty, so getTraces is never called on null.
        boolean empty = data == null || Util.isEmpty(data.getTraces());
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        rlvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Rows are set only when there is a trace to show.
            mAdapter.addNewData(data.getTraces());
        }
    }

    @Override
    public void getDeliveryStatusFail(String msg) {
        // The message is shown and the list hidden, the same as for an empty trace.
        toast(msg);
        emptyLayout.setVisibility(View.VISIBLE);
        rlvContent.setVisibility(View.GONE);
    }
}
