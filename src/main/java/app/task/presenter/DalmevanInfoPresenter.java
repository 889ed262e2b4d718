package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class DalmevanInfoPresenter extends BasePresenter<UserApi, DalmevanInfoView> {
    public DalmevanInfoPresenter(DalmevanInfoView view) {
        super(UserApi.class, view);
    }

    /**
     * Sends the id in a JSON body under dalmevanId rather than as a bare argument; the result goes
     * unchanged to showDalmevanInfo, errors to showError.
     */
    public void loadDalmevanInfo(String dalmevanId) {
        JSONObject json = new JSONObject();
        json.put("dalmevanId", dalmevanId);
        Observable<ReturnVo<DalmevanInfoBean>> single = apiServer.getDalmevanDetail(json);
        addDisposable(single, new BaseObserver<DalmevanInfoBean>(baseView) {
            @Override
            public void onSuccess(DalmevanInfoBean bean) {
                baseView.showDalmevanInfo(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
