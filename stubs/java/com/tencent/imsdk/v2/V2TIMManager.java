/*
 * Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMManager (the IM cloud can't be had). It keeps
 * every user's one-to-one conversations in this process's memory: a text sent by the logged-in
 * user is stored in the sender's conversation and in the receiver's, where it counts as unread, so
 * whoever logs in next as the receiver finds it. Callbacks arrive on the main thread, as the SDK's do.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    /** The SDK's codes for a missing login and for an invalid parameter. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, LinkedHashMap<String, V2TIMConversation>> boxes = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    void post(Runnable r) {
        main.post(r);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        post(callback::onSuccess);
        getConversationManager().changed();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) post(callback::onSuccess);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = getLoginUser();
        if (me == null) {
            if (callback != null) post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        info.setUserID(me);
        synchronized (this) {
            profiles.put(me, info);
        }
        if (callback != null) post(callback::onSuccess);
    }

    /** Sends a text to the user; returns the message id, or null when it could not be sent. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = getLoginUser();
        if (me == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
            int code = me == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS;
            if (callback != null) post(() -> callback.onError(code, me == null ? "not logged in" : "empty receiver or text"));
            return null;
        }
        V2TIMMessage sent = new V2TIMMessage(me, userID, text);
        synchronized (this) {
            conversation(me, userID).messages.add(sent);
            V2TIMConversation theirs = conversation(userID, me);
            theirs.messages.add(new V2TIMMessage(me, me, text));
            theirs.unreadCount++;
        }
        if (callback != null) post(() -> callback.onSuccess(sent));
        getConversationManager().changed();
        return me + "-" + sent.getTimestamp();
    }

    /** The owner's conversation with the peer, created when missing and moved to the newest place. */
    synchronized V2TIMConversation conversation(String owner, String peer) {
        LinkedHashMap<String, V2TIMConversation> box = boxes.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        V2TIMConversation c = box.remove(peer);
        if (c == null) c = new V2TIMConversation(peer);
        box.put(peer, c);
        return c;
    }

    /** The logged-in user's conversations, newest first. */
    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = loginUser == null || !boxes.containsKey(loginUser)
                ? new ArrayList<>() : new ArrayList<>(boxes.get(loginUser).values());
        Collections.reverse(list);
        return list;
    }
}
