/*
 * Pairs a list of goods rows with a total count; total is a separate field, not computed from
 * data, so callers read each on its own.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

import java.util.List;

/** One page of a live room's goods. */
public class LiveGoodsData {
    private List<MyGoodsBean.DataBean> data;
    private int total;

    public List<MyGoodsBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyGoodsBean.DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
