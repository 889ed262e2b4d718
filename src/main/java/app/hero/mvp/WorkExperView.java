/*
 * Receives the work experience record loaded for a company name.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.szzs.common.http.IBaseView;

public interface WorkExperView extends IBaseView {

    void showWorkExper(WorkExperBean workExperBean);
}
