/*
 * Describes a named course as an ordered list of sections, each made of a title and a list of
 * content strings. The nested Course class is static, so its instances hold no reference to a
 * WordsCourse. Both lists are stored by reference and stay null until set.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class WordsCourse {
    private String courseName;
    private List<Course> courseData;

    public String getCourseName() {
        return courseName;
    }

    public List<Course> getCourseData() {
        return courseData;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseData(List<Course> courseData) {
        this.courseData = courseData;
    }

    /**
     * Static nested section type: a title plus its content lines, in the order the list holds
     * them.
     */
    public static class Course{

        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
