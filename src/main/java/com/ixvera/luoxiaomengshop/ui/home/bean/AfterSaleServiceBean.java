/*
 * Plain data holder for one entry of an after-sale list: goods picture, order number, goods and
 * spec names, money, count, and a numeric status with its title. Unlike AfterSaleDetaiBean it is
 * not Serializable, so it cannot be put into an Intent as a Serializable extra as it stands.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

public class AfterSaleServiceBean {
    /**
     * id and status read 0 when never set, and status_title is not derived from status.
     */
    private int id;
    private int status;
    private String status_title;
    private String goods_thumb;
    private String order_sn;
    private String goods_name;
    private String sku_name;
    /**
     * goods_money is text that callers must parse before any arithmetic, while goods_num is an int
     * that reads 0 when unset.
     */
    private String goods_money;
    private int goods_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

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

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
