/*
 * Marker view contract adding nothing beyond the shared base view methods.
 */
package app.hero.presenter;

import com.szzs.common.http.IBaseView;

public interface HeroDetailView extends IBaseView {
}
