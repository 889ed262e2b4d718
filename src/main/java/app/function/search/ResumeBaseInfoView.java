/*
 * Callbacks receiving the fetched basic resume information and the reply to saving it.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.szzs.common.http.IBaseView;

public interface ResumeBaseInfoView extends IBaseView {

    void showSaveResult(String result);

    void showBaseInfo(ResumeBaseInfoBean infoBean);
}
