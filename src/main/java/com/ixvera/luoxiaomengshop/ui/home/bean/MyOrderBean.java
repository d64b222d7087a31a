/*
 * One order in the order list: number, status code, payable amount and its goods. MyOrderAdapter
 * matches the status text against "0" to "4" and the myorders_status_code array, and hands
 * order_goods_list to a nested MyOrderShopAdapter. MyOrderShopBean is also the goods type of
 * MyOrderDetailBean.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.util.List;

public class MyOrderBean {
    private String order_sn;
    /**
     * The status is text compared with equals, so a value such as "01" or " 1" matches no code and
     * shows no label and no buttons.
     */
    private String status;
    private String payable_money;
    /**
     * Passed straight to the inner adapter on each bind. It stays null unless set.
     */
    private List<MyOrderShopBean> order_goods_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public List<MyOrderShopBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public void setOrder_goods_list(List<MyOrderShopBean> order_goods_list) {
        this.order_goods_list = order_goods_list;
    }

    public static class MyOrderShopBean {
        private String goods_thumb;
        private String goods_name;
        private String sku_name;
        private String shop_price;
        /**
         * MyOrderShopAdapter shows num as "x" followed by the number. It reads 0 when unset.
         */
        private int num;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
