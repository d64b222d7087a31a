/*
 * Flat row model read by MyMessageAdapter, which displays title, content, time, thumb and num.
 * category_id, msg_type and store_id are carried along but not read by that adapter.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

public class MyMessageItemBean {
    private String title;
    private String content;
    private String time;
    private String thumb;
    /**
     * num drives the row badge: 0 or less hides it, and anything above 99 shows "99+".
     */
    private int num;
    private int category_id;
    private int msg_type;
    /**
     * store_id is kept as a String, matching ChatNew_msg's field.
     */
    private String store_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
