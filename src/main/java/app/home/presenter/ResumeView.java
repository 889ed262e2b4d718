/*
 * Receives the loaded basic resume info and the reply string after saving it.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.szzs.common.http.IBaseView;

public interface ResumeView extends IBaseView {
    void showResumeBaseInfo(ResumeBaseInfoBean baseInfoBean);

    void onResumeSaved(String str);
}
