/*
 * Holds a user's nickname and head image in camel-case fields, unlike the underscore names of the
 * neighbouring beans; the accessors only store and return them.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class UserDetailBean {
    private String userNickname;
    private String headImg;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
