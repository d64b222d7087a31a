/*
 * Stores each value of one settlement row as a string exactly as received, with no parsing.
 * settle_money can go through ArithUtils.saveSecond for two-decimal display, and the time strings
 * through DateFormatUtils.str2Long with a matching pattern.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

/**
 * A settlement row: the order, its goods, the amount and when it is (or was) settled.
 */
public class WaitBalanceBean {
    private String order_sn;
    private String goods_name;
    /**
     * A decimal string; ArithUtils.compare orders two such values numerically, whereas String
     * comparison would put "10" before "9".
     */
    private String settle_money;
    private String create_time;
    private String settle_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSettle_money() {
        return settle_money;
    }

    public void setSettle_money(String settle_money) {
        this.settle_money = settle_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }
}
