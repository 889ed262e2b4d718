package app.presenter.team;

import com.px.hfhrserplat.bean.response.AuthInfoBean;
import com.szzs.common.http.IBaseView;

public interface AuthInfoView  extends IBaseView {
    /**
     * Receives review details for either a dalmevan or a team.
     */
    void showAuthInfo(AuthInfoBean authInfoBean);
}
