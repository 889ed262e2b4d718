/*
 * Shows a training skill's certification detail and the reply to an application for it.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.IBaseView;

public interface TrainSkillView extends IBaseView {
    public void showTrainSkillDetail(HeroCertifyBean certifyBean);
    public void showApplyResult(String result);
}
