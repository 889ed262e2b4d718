/*
 * Shows the detail of a single skill certification record.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.szzs.common.http.IBaseView;

public interface SkillCertificationView extends IBaseView {
    public void showHeroCertify(HeroCertifyBean heroCertifyBean);
}
