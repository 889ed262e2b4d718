/*
 * View contract that receives the training skill detail loaded by HeroCertifyResultPresenter.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.IBaseView;

public interface HeroCertifyResultView extends IBaseView {

    void onCertifyResult(HeroCertifyBean heroCertifyBean);
}
