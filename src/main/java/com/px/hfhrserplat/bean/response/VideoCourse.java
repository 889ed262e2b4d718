/*
 * Holds one video course: its title, cover image and video URL, as strings with plain getters and
 * setters and no checks.
 */
package com.px.hfhrserplat.bean.response;

/** One video course. */
public class VideoCourse {
    private String title;
    private String cover;
    private String videoUrl;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
