/*
 * Holds one message row as four plain string fields, each with a getter and setter. Nothing is
 * checked or defaulted, so a field the source leaves out stays null.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

/**
 * A system or order message row (SystemMessagesActivity, OrderMessagesActivity).
 */
public class OrderMessageBean {
    private String title;
    private String content;
    private String thumb;
    /**
     * create_time is kept exactly as it arrives; nothing here parses or formats it.
     */
    private String create_time;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
