/*
 * Lists what the task-hall screens receive. Only showTaskList must be implemented. The organ-list,
 * tip, hint, message and toast callbacks have empty defaults, so a screen overrides only those it
 * uses.
 */
package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/** The hsz flexible-work and recruit task halls. */
public interface InaugurationView extends IBaseView {
    /**
     * InaugurationPresenter calls this for both the flexible and the recruit hall.
     */
    void showTaskList(ListBean<TaskBean> list);

    default void onOrganListLoaded(List<OrganBean> list) {
    }

    default void showOrganList(List<OrganBean> list) {
    }

    default void onTipShown(String msg) {
    }

    default void onHintShown(String msg) {
    }

    default void showMessage(String msg) {
    }

    default void showToast(String msg) {
    }
}
