package app.resources;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.MyApplication;

/**
 * The resources kept for the logged-in user; on log-out the images held in memory (avatars,
 * photos) are dropped, so the next user sees none of them.
 */
public class ResourceManager {

    public static void clearCache() {
        if (MyApplication.getAppContext() != null && Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(MyApplication.getAppContext()).clearMemory();
        }
    }
}
