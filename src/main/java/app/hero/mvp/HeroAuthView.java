/*
 * Receives the server's reply string once a skill application has been accepted.
 */
package app.hero.mvp;

import com.szzs.common.http.IBaseView;

public interface HeroAuthView extends IBaseView {

    void onApplySuccess(String s);
}
