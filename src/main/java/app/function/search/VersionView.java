/*
 * Separate callbacks keep latest-version results apart from upgrade-check results.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.VersionBean;
import com.szzs.common.http.IBaseView;

public interface VersionView extends IBaseView {
    void showLatestVersion(VersionBean latest);

    void showVersion(VersionBean versionBean);
}
