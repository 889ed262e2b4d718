/*
 * Carries notice counts and the latest invite and to-do notices for display. The four content and
 * time getters turn a missing notice object into an empty string, so callers need no null check on
 * the nested bean. Counts are stored as given and are not derived from the nested notices.
 */
package com.px.hszserplat.bean.response;

/**
 * 消息数量
 */
public class NotifyCountBean
{
    private InviteOrderMessageBean sendOrderNoticeAgent;    //待接收邀约单通知
    private DealtMessageBean toDoNoticeAgent;               //待办通知
    /**
     * Stored as sent; nothing here links this count to sendOrderNoticeAgent.
     */
    private int sendOrderNoticeTotalCount;                                  //待接收邀约单的通知数
    private int toDoNoticeTotalCount;                                       //待办通知数
    private int unReadMessage;                                              //未读消息数
    public String getDealtContent()
    {
        // Only a missing notice gives an empty string; a present notice with null content returns
        // null, so callers can still see null in that case.
        return toDoNoticeAgent == null ? "" : toDoNoticeAgent.content;
    }

    public String getDealtContentTime()
    {
        return toDoNoticeAgent == null ? "" : toDoNoticeAgent.createDate;
    }

    /**
     * Reads the nested bean's private field directly, which Java allows inside one top-level
     * class.
     */
    public String getInviteContent()
    {
        return sendOrderNoticeAgent == null ? "" : sendOrderNoticeAgent.content;
    }

    public String getInviteContentTime()
    {
        return sendOrderNoticeAgent == null ? "" : sendOrderNoticeAgent.createDate;
    }

    public InviteOrderMessageBean getSendOrderNoticeAgent()
    {
        return sendOrderNoticeAgent;
    }

    public int getSendOrderNoticeTotalCount()
    {
        return sendOrderNoticeTotalCount;
    }

    public DealtMessageBean getToDoNoticeAgent()
    {
        return toDoNoticeAgent;
    }

    public int getToDoNoticeTotalCount()
    {
        return toDoNoticeTotalCount;
    }

    public int getUnReadMessage()
    {
        return unReadMessage;
    }

    public void setSendOrderNoticeAgent(InviteOrderMessageBean sendOrderNoticeAgent)
    {
        this.sendOrderNoticeAgent = sendOrderNoticeAgent;
    }

    public void setSendOrderNoticeTotalCount(int sendOrderNoticeTotalCount)
    {
        this.sendOrderNoticeTotalCount = sendOrderNoticeTotalCount;
    }

    public void setToDoNoticeAgent(DealtMessageBean toDoNoticeAgent)
    {
        this.toDoNoticeAgent = toDoNoticeAgent;
    }

    public void setToDoNoticeTotalCount(int toDoNoticeTotalCount)
    {
        this.toDoNoticeTotalCount = toDoNoticeTotalCount;
    }

    public void setUnReadMessage(int unReadMessage)
    {
        this.unReadMessage = unReadMessage;
    }

    /**
     * Has the same fields as DealtMessageBean; the two are kept as separate types for the two
     * notice kinds.
     */
    public static class InviteOrderMessageBean
    {
        private String content;     //内容
        private String createDate;  //通知时间

        public String getContent()
        {
            return content;
        }

        public String getCreateDate()
        {
            return createDate;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setCreateDate(String createDate)
        {
            this.createDate = createDate;
        }
    }

    public static class DealtMessageBean
    {
        private String content;     //内容
        private String createDate;  //通知时间

        public String getContent()
        {
            return content;
        }

        public String getCreateDate()
        {
            return createDate;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setCreateDate(String createDate)
        {
            this.createDate = createDate;
        }
    }
}
