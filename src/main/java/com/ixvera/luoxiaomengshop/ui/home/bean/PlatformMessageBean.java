/*
 * Holds one platform article row: title, synopsis, thumbnail and creation time, each a string with
 * a getter and setter. No field is checked, so an unset one stays null.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

/**
 * A platform article row (PlatFormMessageActivity).
 */
public class PlatformMessageBean {
    private String title;
    /**
     * synopsis stands where OrderMessageBean has content; it is stored as given.
     */
    private String synopsis;
    private String thumb;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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
