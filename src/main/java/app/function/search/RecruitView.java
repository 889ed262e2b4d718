/*
 * Callbacks RecruitPresenter uses to hand over entry lists, paged tasks, the organization list and
 * action replies.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface RecruitView extends IBaseView {

    void showRecruitEntries(List<RecruitEntryBean> entryBeans);

    /**
     * Receives the result of every load routed through subscribeTasks, whatever its endpoint.
     */
    void showTasks(ListBean<TaskBean> taskListBean);

    void showOrgans(List<OrganBean> organList);

    /**
     * Gets only the giveUpInduction reply; the update and invitation calls report through
     * showActionResult.
     */
    void showStatusResult(String result);

    void showActionResult(String result);
}
