/*
 * Screen callbacks for showing loaded recruitment entries and the reply after giving one up.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface RecruitEntryView extends IBaseView {
    void showRecruitEntries(List<RecruitEntryBean> entries);
    void onInductionGivenUp(String msg);
}
