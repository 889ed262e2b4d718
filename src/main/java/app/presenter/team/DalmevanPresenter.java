/*
 * Queries dalmevans and sends apply requests, each through one UserApi call registered with
 * addDisposable. The query result reaches showDalmevanList as a ListBean, and the apply reply
 * reaches onDalmevanApplied as a string. Any failure goes to showError with its code and message.
 * The two methods share no state and can be called in any order.
 */
package app.presenter.team;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * Function: 船队 船队Presenter
 */
public class DalmevanPresenter extends BasePresenter<UserApi, DalmevanView> {
    public DalmevanPresenter(DalmevanView view) {
        super(UserApi.class, view);
    }

    /**
     * The QueryReqBean is sent unchanged, so any filters are set by the caller.
     */
    public void queryDalmevanList(QueryReqBean queryReqBean){
            addDisposable(apiServer.getDalmevanIndex(queryReqBean), new BaseObserver<ListBean<DalmevanListBean>>(baseView) {
                @Override
                public void onSuccess(ListBean<DalmevanListBean> returnVo) {
                    baseView.showDalmevanList(returnVo);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    baseView.showError(errorCode, errorMessage);
                }
            });
    }

    /**
     * Sends an apply request through applyDalmevan. The string the server returns is handed to
     * onDalmevanApplied.
     */
    public void applyDalmevan(String id) {
        JSONObject jsonObject = new JSONObject();
        // The key is dalmevanId even though the parameter is named id.
        jsonObject.put("dalmevanId", id);
        addDisposable(apiServer.applyDalmevan(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String returnVo) {
                baseView.onDalmevanApplied(returnVo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
