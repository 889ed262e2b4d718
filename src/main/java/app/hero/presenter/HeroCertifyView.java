/*
 * View contract that receives the skill detail loaded by HeroCertifyPresenter.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.IBaseView;

public interface HeroCertifyView extends IBaseView {

    void onHeroCertify(HeroCertifyBean heroCertifyBean);
}
