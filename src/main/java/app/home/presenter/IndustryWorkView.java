/*
 * Callbacks IndustryPresenter uses: record changes after an add or delete, the industry list, and
 * work types keyed by industry code.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface IndustryWorkView extends IBaseView {
    void onWorkRecordChanged(String data);
    void showIndustries(List<IndustryTypeBean> data);
    void showWorkTypes(String industryCode, List<WorkTypeBean> workTypes);
}
