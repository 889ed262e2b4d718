/*
 * Stand-in for the IM kit's contact manager (com.imkit.sdk.core.module.contact.ContactManager):
 * the IM cloud can't be had and friendships are kept by the app's own server, so removing IM
 * contacts has nothing to change here; the callback, when given, hears success.
 */
package com.imkit.sdk.core.module.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.List;

public class ContactManager {

    public void deleteFriends(List<String> userIds, V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
