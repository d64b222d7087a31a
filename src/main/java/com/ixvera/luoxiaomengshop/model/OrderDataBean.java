/*
 * Plain holder for one store's order figures: today's and overall order counts and money amounts,
 * plus the store's name and id. Counts are ints that default to 0 when unset. Money values are
 * kept as strings, so no rounding or arithmetic happens here; they stay exactly as given.
 */
package com.ixvera.luoxiaomengshop.model;

public class OrderDataBean {
    private String store_name;
    private int today_order;
    private String today_order_money;
    private String today_money;
    private int order;
    private String order_money;
    private String money;
    /**
     * A string like UserInfo's store_id, so the two can be compared with equals.
     */
    private String store_id;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getToday_order() {
        return today_order;
    }

    public void setToday_order(int today_order) {
        this.today_order = today_order;
    }

    public String getToday_order_money() {
        return today_order_money;
    }

    public void setToday_order_money(String today_order_money) {
        this.today_order_money = today_order_money;
    }

    public String getToday_money() {
        return today_money;
    }

    public void setToday_money(String today_money) {
        this.today_money = today_money;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
