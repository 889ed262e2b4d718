/*
 * Holds one system message: its id, title, content and creation date, plus an int read flag. It
 * uses plain getters and setters with no checks.
 */
package com.px.hfhrserplat.bean.response;

/** A system message; status 0 is unread, 1 read. */
public class SysMessageListBean {
    private String id;
    private String title;
    private String content;
    private String createDate;
    /**
     * An int field starts at zero, so a message whose status is never set counts as unread.
     */
    private int status;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
