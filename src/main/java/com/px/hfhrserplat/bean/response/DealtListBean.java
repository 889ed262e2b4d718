package com.px.hfhrserplat.bean.response;

/** A to-do item; jsonStr holds the item-type specific data as JSON. */
public class DealtListBean {
    private String id;
    private int agentType;
    private String title;
    private String content;
    private String result;
    private String createDate;
    private String agentImg;
    private String jsonStr;
    private String targetId;
    private String targetCode;
    private int interviewStatus;

    public String getAgentImg() {
        return agentImg;
    }

    public int getAgentType() {
        return agentType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public int getInterviewStatus() {
        return interviewStatus;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public String getResult() {
        return result;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public void setAgentImg(String agentImg) {
        this.agentImg = agentImg;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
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

    public void setInterviewStatus(int interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
