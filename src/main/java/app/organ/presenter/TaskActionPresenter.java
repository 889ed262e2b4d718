/*
 * Handles flexible task invitations for a TaskActionView: listing them, refusing one and signing
 * up for one. signContract checks the contract status, waits two seconds, and then either emits a
 * status-0 reply directly or sends the invitation request with type 1. Code 50 is routed to
 * showContractRequired, and both invitation replies reach the view through showSignResult.
 */
package app.organ.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class TaskActionPresenter extends BasePresenter<UserApi,TaskActionView> {
    public TaskActionPresenter(TaskActionView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * taskId is used only for the status check, under taskType 3; sceneId is the id sent with the
     * follow-up invitation request.
     */
    public void signContract(final String sceneId, String taskId){
        JSONObject param=new JSONObject();
        param.put("taskType",3);
        param.put("taskId",taskId);

        addDisposable(apiServer.checkSignContractStatus(param)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(new Function<ReturnVo<SignContractStatusBean>, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(ReturnVo<SignContractStatusBean> returnVo) throws Exception {
                        // A non-success code becomes a NullPointerException carrying the server
                        // message, so it reaches the observer's error path instead of onSuccess.
                        if(returnVo.getCode()==ReturnVo.SUCCESS){
                            SignContractStatusBean status=returnVo.getData();
                            // Status 0 skips the invitation call, and convertReturnVo's result is
                            // emitted as the reply in its place.
                            if(status.getStatus()==0){
                                return Observable.just(status.convertReturnVo());
                            }else{
                                JSONObject param=new JSONObject();
                                param.put("id",sceneId);
                                // Sends type "1" here, while refuseInvitation sends "0" to the
                                // same endpoint.
                                param.put("type","1");
                                return apiServer.dealFlexibleInvitation(param);
                            }
                        }else{
                            throw new NullPointerException(returnVo.getMsg());
                        }
                    }
                }), new BaseObserver<String>(baseView){
            @Override
            public void onSuccess(String data) {
                baseView.showSignResult(data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Code 50 goes to showContractRequired with the message; every other code goes to
                // showError.
                if(code==50){
                    baseView.showContractRequired(errorMsg);
                }else{
                    baseView.showError(code,errorMsg);
                }
            }
        });
    }
    public void loadBusinessTasks(QueryReqBean req){
        // Writes type 2 into the caller's bean before sending, and the bean keeps that value
        // afterwards; TaskListPresenter sends type 1 to the same endpoint.
        req.setType(2);
        addDisposable(apiServer.getFlexibleTaskInvitations(req), new BaseObserver<ListBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(ListBean<TaskBean> task) {
                baseView.showTaskListResult(task);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }

    public void refuseInvitation(String invitationId){
        JSONObject param=new JSONObject();
        param.put("id",invitationId);
        param.put("type","0");
        addDisposable(apiServer.dealFlexibleInvitation(param), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String data) {
                baseView.showSignResult(data);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code,errorMsg);
            }
        });
    }


}
