/*
 * One banner entry: a url, a flag saying whether it is a video, and a separate image string for
 * the video case. The fields are only stored, never checked against each other.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

public class BannerBean {
    /**
     * Reads false unless set, so an entry built without setVedio reports as not a video.
     */
    private boolean vedio;
    private String url;
    private String videoImg;

    public boolean isVedio() {
        return vedio;
    }

    public void setVedio(boolean vedio) {
        this.vedio = vedio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
