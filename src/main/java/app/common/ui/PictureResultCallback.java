package app.common.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * PictureSelector result listener for screens that only handle the picked media; a cancelled
 * pick does nothing.
 */
public abstract class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

    @Override
    public void onCancel() {
    }
}
