/*
 * Callback that receives the avatar path once the update has succeeded.
 */
package app.account.presenter;

import com.szzs.common.http.IBaseView;

public interface AvatarView extends IBaseView {
    void onAvatarUpdated(String path);
}
