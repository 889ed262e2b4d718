/*
 * Fetches the members who applied to a task and passes the list unchanged to showMembers; errors
 * go to showError with the code and message.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

import java.util.List;

public class MemberListPresenter extends BasePresenter<UserApi, MemberListView> {
    public MemberListPresenter(MemberListView view) {
        super(UserApi.class, view);
    }

    public void loadMembers(String taskId) {
        JSONObject json = new JSONObject();
        // The task id is sent as belongId with belongType fixed at 1, so this presenter always
        // queries under that one belong type, whatever the caller's context.
        json.put("belongId", taskId);
        json.put("belongType", 1);
        Observable<ReturnVo<List<MemberBean>>> single = apiServer.getTaskApplyMembers(json);
        addDisposable(single, new BaseObserver<List<MemberBean>>(baseView) {
            @Override
            public void onSuccess(List<MemberBean> bean) {
                baseView.showMembers(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
