package com.alivc.rtc;

import java.util.Arrays;

/********************************************
 *     音视频通话时所需要的鉴权信息            *
 ********************************************/
public class AliRtcAuthInfo {
    // 频道的ID
    public String channelId;
    // 本地用户的ID
    public String userId;
    // 应用ID
    public String appId;
    // 随机串
    public String nonce;
    // 时间戳
    public long timestamp;
    // Token 串
    public String token;
    // sessionId串
    @Deprecated
    public String session;
    // 角色
    public String role;
    // gslb服务列表
    public String[] gslb;
    // agent服务列表
    public String[] agent;

    /** 
     * 获取agent列表
     *  
     * @return agent列表 
     * 
     */
    public String[] getAgent() {
        // Returns the stored array itself, so changes by the caller show up in this object.
        return agent;
    }

    /** 
     * 获取appid 
     *  
     * @return appid
     * 
     */
    public String getAppId() {
        return appId;
    }

    /** 
     * 获取频道名 
     *  
     * @return 频道名
     * 
     */
    public String getChannelId() {
        return channelId;
    }

    /** 
     * 获取gslb列表 
     *  
     * @return gslb列表
     * 
     */
    public String[] getGslb() {
        // Same array reference as held here; editing it edits this object's list.
        return gslb;
    }

    /** 
     * 获取随机数
     *  
     * @return 随机数
     * 
     */
    public String getNonce() {
        return nonce;
    }

    /** 
     * 获取角色名
     *  
     * @return 角色名
     * 
     */
    public String getRole() {
        return role;
    }

    /** 
     * 获取session（废弃）
     *  
     * @return session
     * 
     */
    public String getSession() {
        return session;
    }

    /** 
     * 获取TimeStamp
     *  
     * @return TimeStamp
     * 
     */
    public long getTimestamp() {
        // Stays 0 when never set.
        return timestamp;
    }

    /** 
     * 获取Token
     *  
     * @return Token
     * 
     */
    public String getToken() {
        return token;
    }

    /** 
     * 获取用户名 
     *  
     * @return 用户名
     * 
     */
    public String getUserId() {
        return userId;
    }

    /** 
     * 设置agent列表
     *  
     * @param agent agent列表
     * 
     */
    public void setAgent(String[] agent) {
        // Keeps the caller's array reference rather than a copy.
        this.agent = agent;
    }

    /** 
     * 设置appid 
     *  
     * @param appId appid
     * 
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** 
     * 设置频道名
     *  
     * @param channelId 频道名
     * 
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /** 
     * 设置gslb列表
     *  
     * @param gslb gslb列表
     * 
     */
    public void setGslb(String[] gslb) {
        // Keeps the caller's array reference rather than a copy.
        this.gslb = gslb;
    }

    /** 
     * 设置随机数
     *  
     * @param nonce 随机数
     * 
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /** 
     * 设置角色
     *  
     * @param role 角色
     * 
     */
    public void setRole(String role) {
        this.role = role;
    }

    /** 
     * 设置session（废弃）
     *  
     * @param session session
     * 
     */
    public void setSession(String session) {
        // Still stored and printed by toString although marked deprecated.
        this.session = session;
    }

    /** 
     * 设置TimeStamp
     *  
     * @param timestamp 时间戳
     * 
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** 
     * 设置Token
     *  
     * @param token Token
     * 
     */
    public void setToken(String token) {
        this.token = token;
    }

    /** 
     * 设置用户名
     *  
     * @param userId 用户名
     * 
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fields are public, so values may be assigned directly without passing through these setters.
     */
    @Override
    public String toString() {
        // Token is left out of this text, while nonce and session are printed; null arrays print
        // as "null".
        return "AliRtcAuthInfo{" +
                "channelId='" + channelId + '\'' +
                ", userId='" + userId + '\'' +
                ", appId='" + appId + '\'' +
                ", nonce='" + nonce + '\'' +
                ", timestamp=" + timestamp +
                ", session='" + session + '\'' +
                ", role='" + role + '\'' +
                ", gslb=" + Arrays.toString(gslb) +
                ", agent=" + Arrays.toString(agent) +
                '}';
    }
}
