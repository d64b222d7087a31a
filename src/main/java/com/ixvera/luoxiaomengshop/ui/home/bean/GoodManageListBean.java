/*
 * One page of a goods-management list: the page's items in data, the paging numbers per_page and
 * last_page, and totals by sale state in Counts. GoodManageBean adds a select flag beside the
 * item's own fields, so selection is tracked on the beans themselves.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.util.List;

public class GoodManageListBean {
    private List<GoodManageBean> data;
    /**
     * Both paging numbers read 0 when never set. A check such as page < last_page is then false
     * from the first page.
     */
    private int per_page;
    private int last_page;
    private Counts counts;

    public List<GoodManageBean> getData() {
        return data;
    }

    public void setData(List<GoodManageBean> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public Counts getCounts() {
        return counts;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    /**
     * The three totals are stored separately, and nothing here makes all equal on plus off.
     */
    public static class Counts {
        private int all;
        private int on;
        private int off;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getOn() {
            return on;
        }

        public void setOn(int on) {
            this.on = on;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }
    }

    public static class GoodManageBean {
        private int id;
        /**
         * is_sale is a plain int with no range check, and nothing here ties it to the counts.
         */
        private int is_sale;
        private String thumb;
        private String name;
        /**
         * Both prices are Strings, so comparing or summing them needs parsing and a null check.
         */
        private String shop_price;
        private String market_price;
        private int sales_sum;
        private int stock;
        /**
         * Starts false on each new bean, so replacing data with a freshly built list clears every
         * mark.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getSales_sum() {
            return sales_sum;
        }

        public void setSales_sum(int sales_sum) {
            this.sales_sum = sales_sum;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
