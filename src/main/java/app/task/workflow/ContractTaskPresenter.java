/*
 * Drives the service-outsourcing task screen: loading the invitation list, checking whether a
 * task's contract still needs signing, and finishing a task. The contract check posts a JSON body
 * keyed by task and owner and holds the reply for two seconds. It then either hands the view a
 * contract URL or tells it that signing is pending for an employee or a company owner. Each method
 * starts one request through addDisposable. Results go to ContractTaskView and failures to
 * showError, except that code 1012 is singled out in the contract check.
 */
package app.task.workflow;

import app.api.UserApi;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SignContractStatusBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.concurrent.TimeUnit;

public class ContractTaskPresenter extends BasePresenter<UserApi, ContractTaskView> {
    public ContractTaskPresenter(ContractTaskView view) {
        super(UserApi.class, view);
    }


    /**
     * 查询合同签署情况
     */
    @SuppressWarnings("all")
    public void checkContractStatus(int belongType, final String belongId, final TaskBean data) {
        JSONObject param = new JSONObject();
        // The task is identified here by getTaskId, while the same check in DistanceTaskPresenter
        // uses getId.
        param.put("taskId", data.getTaskId());
        // taskType is fixed at 4 for every check sent from this presenter.
        param.put("taskType", 4);
        param.put("belongType", belongType);
        param.put("belongID", belongId);
        // delay holds a successful reply for two seconds before onSuccess runs. In RxJava's
        // default delay, errors are not held back.
        addDisposable(apiServer.checkSignContractStatus(param)
                .delay(2, TimeUnit.SECONDS), new BaseObserver<SignContractStatusBean>(baseView) {

            @Override
            public void onSuccess(SignContractStatusBean statusBean) {
                // Status 0 passes the returned URL to the view. Any other status is routed by
                // belongType: 0 goes to the employee callback and 1 goes to the company callback.
                // Any other belongType, for example 2, triggers no callback at all.
                if (statusBean.getStatus() == 0) {
                    baseView.onContractUrl(statusBean.getUrl());
                } else {
                    if (belongType == 0) {
                        baseView.onSignPendingEmployee(belongId, data);
                    } else if (belongType == 1) {
                        baseView.onSignPendingCompany(belongId, data);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                // Result code 1012 goes to onSpecialError with only its message. Every other code
                // goes to showError.
                if (resultCode == 1012) {
                    baseView.onSpecialError(resultMsg);
                } else {
                    baseView.showError(resultCode, resultMsg);
                }
            }
        });
    }

    public void loadTaskList(QueryReqBean queryInfo) {
        addDisposable(apiServer.getServiceOutsourcingInvitations(queryInfo), new BaseObserver<ListBean<TaskBean>>(baseView) {

            @Override
            public void onSuccess(ListBean<TaskBean> taskBeanListBean) {
                // The ListBean is passed on as received. Paging state lives in the caller's
                // queryInfo.
                baseView.showTaskList(taskBeanListBean);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }

    public void finishTask(String taskId) {
        JSONObject param = new JSONObject();
        param.put("id", taskId);
        // The id is sent together with a fixed status of 0.
        param.put("status", 0);
        addDisposable(apiServer.dealServiceOutsourcing(param),
                new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String msg) {
                // The server's reply message is dropped, so the view learns only that the call
                // succeeded.
                baseView.onCompleteSuccess();
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }
}
