/*
 * Receives the fetched entry bean together with the identity and job link the presenter was called
 * with.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.EmployeeEntryBean;
import com.szzs.common.http.IBaseView;

public interface EmployeeEntryView extends IBaseView {
    void showEmployeeEntry(EmployeeEntryBean employeeEntryBean, String id, String jobLink);
}
