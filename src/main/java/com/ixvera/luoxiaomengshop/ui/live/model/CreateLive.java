/*
 * Plain data holder for a created live room: an int id plus string stream, title, push address and
 * anchor id, each with a getter and setter. No field is checked or derived, so unset strings stay
 * null and the id stays 0 until set.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

/** The live room made by CREATE_LIVE: its stream, where the camera pushes to, and its anchor. */
public class CreateLive {
    private int id;
    private String stream;
    private String title;
    private String push_url;
    private String anchor_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }
}
