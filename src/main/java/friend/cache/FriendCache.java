package friend.cache;

import com.px.hfhrserplat.bean.response.FriendBean;

import app.common.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.litepal.LitePal;
import io.reactivex.schedulers.Schedulers;

/**
 * Process-wide holder for the locally stored friend list, kept in LitePal as FriendBean rows.
 * Clearing and saving run on one background thread, so a clear and the save after it keep their order.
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
        Observable.create(emitter -> {
            int value = LitePal.deleteAll(FriendBean.class);
            Logger.logDebug("==========删除好友列表-本地存储===============" + value);
            emitter.onNext(value);
            emitter.onComplete();
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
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
        Observable.create(emitter -> {
            boolean value = LitePal.saveAll(friends);
            Logger.logDebug("==========好友列表-本地存储===============" + value);
            emitter.onNext(value);
            emitter.onComplete();
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
