/*
 * Holds one after-sale record (its status, refund reason and content, goods, amounts and times) as
 * plain fields with getters and setters. Being Serializable lets the whole record travel as one
 * Intent extra. Amounts and times are Strings, so any formatting, parsing or arithmetic happens
 * where they are used, not here.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Passed between screens as the Serializable extra "bean". refund_picture is an ArrayList at
 * runtime (fastjson fills List fields with ArrayList), which the screens cast it to.
 */
public class AfterSaleDetaiBean implements Serializable {
    /**
     * The int fields read 0 when never set, so a missing id or status cannot be told apart from a
     * real 0.
     */
    private int id;
    /**
     * The numeric status and its status_title text are separate fields, and nothing here keeps
     * them in step.
     */
    private int status;
    private String status_title;
    private int refund_type;
    private String refund_reason;
    private String refund_content;
    private String refund_reject;
    /**
     * Stays null unless set, so a reader must check for null before iterating or casting it.
     */
    private List<String> refund_picture;
    private String goods_thumb;
    private String goods_name;
    private String sku_name;
    /**
     * shop_price, refund_money, goods_money and payable_money are text. A caller doing sums must
     * parse each value and handle null or non-numeric input.
     */
    private String shop_price;
    private int num;
    private String refund_money;
    private String goods_money;
    private String payable_money;
    /**
     * Both times are kept exactly as given, with no parsing or time-zone handling.
     */
    private String create_time;
    private String refund_time;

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

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_content() {
        return refund_content;
    }

    public void setRefund_content(String refund_content) {
        this.refund_content = refund_content;
    }

    public String getRefund_reject() {
        return refund_reject;
    }

    public void setRefund_reject(String refund_reject) {
        this.refund_reject = refund_reject;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean.
     */
    public List<String> getRefund_picture() {
        return refund_picture;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list show
     * through this bean.
     */
    public void setRefund_picture(List<String> refund_picture) {
        this.refund_picture = refund_picture;
    }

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

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }
}
