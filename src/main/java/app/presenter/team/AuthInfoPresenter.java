package app.presenter.team;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.AuthInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class AuthInfoPresenter extends BasePresenter<UserApi, AuthInfoView> {
    public AuthInfoPresenter(AuthInfoView view) {
        super(UserApi.class, view);
    }

    /**
     * type 1 sends dalmevanId to the dalmevan review endpoint. Any other value sends teamId to the
     * team endpoint. The key and the endpoint must change together, or the server receives the
     * wrong field.
     */
    public void loadAuthInfo(int type,String id) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(type == 1 ? "dalmevanId" : "teamId", id);
        addDisposable(type == 1 ? apiServer.getDalmevanReviewDetail(jsonObject) : apiServer.getTeamReviewDetail(jsonObject),
                new BaseObserver<AuthInfoBean>(baseView) {
                    @Override
                    public void onSuccess(AuthInfoBean returnVo) {
                        baseView.showAuthInfo(returnVo);
                    }
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        baseView.showError(errorCode, errorMessage);
                    }
                });
    }
}
