package friend.cache;

import com.px.hfhrserplat.bean.response.FriendBean;

import app.common.Logger;

import f.a.g_2;
import f.a.q.b.a_2;

import java.util.List;

import org.litepal.LitePal;

/**
 * Process-wide holder for the locally stored friend list, kept in LitePal as FriendBean rows.
 */
public class FriendCache {
    public volatile static FriendCache instance = null;

    /**
     * Double-checked locking; the field is volatile so a second thread never sees a half-built
     * instance.
     */
    public static FriendCache getInstance() {
        if (instance == null) {
            synchronized (FriendCache.class) {
                if (instance == null)
                    instance = new FriendCache();
            }
        }
        return instance;
    }

    /**
     * Deletes every FriendBean row. The deleted count is only logged and emitted, never returned
     * to the caller.
     */
    public void clearFriends() {
        g_2.j(emitter -> {
            int value = LitePal.deleteAll(FriendBean.class);
            Logger.logDebug("==========删除好友列表-本地存储===============" + value);
            emitter.onNext(value);
            emitter.onComplete();
        }).X(f.a.x.a_2.b())
                .M(a_2.a())
                .S();
    }

    /**
     * Runs on the calling thread and removes only rows whose idx equals friendIdx.
     */
    public void deleteFriend(String friendIdx) {
        LitePal.deleteAll(FriendBean.class, "idx = ?", friendIdx);
    }

    /**
     * Saves the whole list with one saveAll call; the boolean result is only logged and emitted.
     */
    public void saveFriends(List<FriendBean> friends) {
        g_2.j(emitter -> {
            boolean value = LitePal.saveAll(friends);
            Logger.logDebug("==========好友列表-本地存储===============" + value);
            emitter.onNext(value);
            emitter.onComplete();
        }).X(f.a.x.a_2.b())
                .M(a_2.a())
                .S();
    }
}
