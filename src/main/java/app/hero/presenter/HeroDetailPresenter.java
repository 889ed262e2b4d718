/*
 * Binds a HeroDetailView to the UserApi service; it defines no requests of its own.
 */
package app.hero.presenter;

import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class HeroDetailPresenter extends BasePresenter<UserApi, HeroDetailView> {

    public HeroDetailPresenter(HeroDetailView baseView) {
        super(UserApi.class, baseView);
    }
}
