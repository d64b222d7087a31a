/*
 * Carries one coupon's values: an id, the amount and the minimum order amount as strings, two int
 * stock counts, an end time and a status string. The accessors only store and return values, so no
 * range, format or order between the counts is enforced here.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class CouponBean {
    private String id;
    private String money;
    private String min_order_money;
    /**
     * Primitive int, so an absent value reads as 0 rather than null, unlike the String fields.
     */
    private int stock;
    private int last_stock;
    private String end_time;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin_order_money() {
        return min_order_money;
    }

    public void setMin_order_money(String min_order_money) {
        this.min_order_money = min_order_money;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getLast_stock() {
        return last_stock;
    }

    public void setLast_stock(int last_stock) {
        this.last_stock = last_stock;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
