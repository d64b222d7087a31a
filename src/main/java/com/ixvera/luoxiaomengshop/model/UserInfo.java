/*
 * Account data for the logged-in user, serialized to and from JSON by AccountManger through
 * JSONUtils. Field names are snake_case as they stand, and the getters and setters mirror them.
 */
package com.ixvera.luoxiaomengshop.model;

/**
 * The logged-in account, as login returns it under data.userinfo; kept by AccountManger.
 */
public class UserInfo {
    public String id;
    private String mobile;
    private String user_nickname;
    private String head_img;
    /** "2" = merchant. */
    private String user_type;
    private String store_id;
    /**
     * Read by AccountManger.getToken, which turns null or empty into "". BaseRequestInfo then
     * sends it as the token parameter of requests that need one.
     */
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
