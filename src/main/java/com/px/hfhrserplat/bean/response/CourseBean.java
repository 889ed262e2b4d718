package com.px.hfhrserplat.bean.response;

import java.util.List;

/** Training courses: video courses and text courses. */
public class CourseBean {
    private List<VideoCourse> video;
    private List<WordsCourse> words;

    public List<VideoCourse> getVideo() {
        return video;
    }

    public List<WordsCourse> getWords() {
        return words;
    }

    public void setVideo(List<VideoCourse> video) {
        this.video = video;
    }

    public void setWords(List<WordsCourse> words) {
        this.words = words;
    }
}
