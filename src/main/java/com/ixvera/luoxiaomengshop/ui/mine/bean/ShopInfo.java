/*
 * Holds a store's profile and money figures as plain strings, each with a getter and setter, and
 * implements Serializable so an instance can go through Java serialization.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable {


    /**
     * Every field is a String, including the money and time values, so callers parse numbers
     * themselves; nothing here checks format or null.
     */
    private String class_name;
    private String live_desc;

    /**
     * The time is stored as text exactly as set, with no conversion or time zone handling.
     */
    private String live_time;
    private String store_address;
    //可用余额
    private String store_avaliable_money;
    //冻结余额
    private String store_freeze_money;
    private String store_id;
    private String store_logo;
    private String store_name;

    private String store_nickname;
    private String store_phone;
    /**
     * The settled total is kept separately, and nothing ties it to the available and frozen
     * balances above.
     */
    private String total_settle_money;

    /**
     * Like the other fields, it is stored as given, with no URL validation.
     */
    private String withdraw_url;

    /**
     * The accessors only read or assign one field each, with no copying, defaults or side effects.
     */
    public String getWithdraw_url() {
        return withdraw_url;
    }

    public void setWithdraw_url(String withdraw_url) {
        this.withdraw_url = withdraw_url;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getLive_desc() {
        return live_desc;
    }

    public void setLive_desc(String live_desc) {
        this.live_desc = live_desc;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_avaliable_money() {
        return store_avaliable_money;
    }

    public void setStore_avaliable_money(String store_avaliable_money) {
        this.store_avaliable_money = store_avaliable_money;
    }

    public String getStore_freeze_money() {
        return store_freeze_money;
    }

    public void setStore_freeze_money(String store_freeze_money) {
        this.store_freeze_money = store_freeze_money;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_nickname() {
        return store_nickname;
    }

    public void setStore_nickname(String store_nickname) {
        this.store_nickname = store_nickname;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getTotal_settle_money() {
        return total_settle_money;
    }

    public void setTotal_settle_money(String total_settle_money) {
        this.total_settle_money = total_settle_money;
    }
}
