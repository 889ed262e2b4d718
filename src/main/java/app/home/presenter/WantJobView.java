/*
 * Callbacks the want-job screen implements to receive industries, work types with their industry
 * code, and the server string from add, update or delete.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * 想做工作
 */
public interface WantJobView extends IBaseView {

    void showIndustries(List<IndustryTypeBean> industries);
    void showWorkTypes(String icode, List<WorkTypeBean> workTypes);
    void onIdResult(String str);
}
