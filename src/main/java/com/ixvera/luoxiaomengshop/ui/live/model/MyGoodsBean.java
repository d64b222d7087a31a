package com.ixvera.luoxiaomengshop.ui.live.model;

import java.util.List;

/**
 * DataBean.add marks the grid's "add goods" tile; it is set on the client and travels with the
 * items when they are written to and read from JSON.
 */
public class MyGoodsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String goods_id;
        private boolean add;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }
    }
}
