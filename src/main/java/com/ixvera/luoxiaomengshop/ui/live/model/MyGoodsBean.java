/*
 * Wraps a list of DataBean goods rows with total and per_page counts, none of them derived from
 * the others. DataBean adds a row id, a goods_id and the add flag to the name, thumb, price and
 * select fields it inherits from MyProductsRightBean. That inheritance is why a DataBean can go
 * wherever that row type is expected.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

import java.util.List;

/**
 * DataBean.add marks the grid's "add goods" tile; it is set on the client and travels with the
 * items when they are written to and read from JSON. A DataBean is a goods row of the shop's goods
 * lists, so the goods library adapter draws it.
 */
public class MyGoodsBean {
    /**
     * Null until set; the getter returns this same list, so changes made through it show here.
     */
    private List<DataBean> data;
    private int total;
    private int per_page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public static class DataBean extends MyProductsLeftBean.MyProductsRightBean {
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
