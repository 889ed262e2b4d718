/*
 * View contract told when a skill application succeeds, with the server's message.
 */
package app.hero.presenter;

import com.szzs.common.http.IBaseView;

public interface SkillApplyView extends IBaseView {

    void onSkillApplySuccess(String msg);
}
