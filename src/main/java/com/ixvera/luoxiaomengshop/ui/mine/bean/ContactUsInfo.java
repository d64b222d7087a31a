/*
 * Holds a store name and a chat URL as plain strings; the paired accessors only store and return
 * them, so either reads as null until it is set.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class ContactUsInfo {
    private String store_name;
    private String chat_url;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getChat_url() {
        return chat_url;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }
}
