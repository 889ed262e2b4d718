/*
 * Queries app version information from UserApi. loadLatestVersion fetches the newest version
 * without input and reports to showLatestVersion. loadVersion sends the given versionCode to
 * checkUpgrade and reports to showVersion. Both share showError for failures and keep no state, so
 * they may run together.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.VersionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class VersionPresenter extends BasePresenter<UserApi, VersionView> {

    public VersionPresenter(VersionView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadLatestVersion() {
        addDisposable(apiServer.getVersion(), new BaseObserver<VersionBean>(baseView) {
            @Override
            public void onSuccess(VersionBean versionBean) {
                VersionPresenter.this.baseView.showLatestVersion(versionBean);
            }

            @Override
            public void onError(int code, String message) {
                VersionPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * The versionCode is sent to the server as given; this class does no comparison against the
     * latest version itself.
     */
    public void loadVersion(int versionCode) {
        addDisposable(apiServer.checkUpgrade(versionCode), new BaseObserver<VersionBean>(baseView) {
            @Override
            public void onSuccess(VersionBean versionBean) {
                VersionPresenter.this.baseView.showVersion(versionBean);
            }

            @Override
            public void onError(int code, String message) {
                VersionPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
