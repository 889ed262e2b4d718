/*
 * Drives the home screen of a HomeView: each load method issues one UserApi call through
 * addDisposable and forwards the result to a matching show method, or the error to showError.
 * loadLeaderTasks filters its result and may show nothing. connectIm logs in to Tencent IM with
 * credentials from the server, and bindBelong reports the user's unit. The methods share no state,
 * so they can be called in any order.
 */
package app.organ.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.MyApplication;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.HomeFragmentBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TencentUserInfoBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.common.Logger;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter extends BasePresenter<UserApi, HomeView> {
    public HomePresenter(HomeView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadUserInfo() {
        addDisposable(apiServer.getMyAccount(), new BaseObserver<UserInfoBean>(baseView, false) {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                baseView.showUserInfo(userInfoBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }


    public void loadLeaderTasks() {
        // The clock-in task list is held back five seconds before it reaches the observer.
        addDisposable(apiServer.getClockInTasks().delay(5, TimeUnit.SECONDS), new BaseObserver<List<TaskBean>>(baseView, false) {

            @Override
            public void onSuccess(List<TaskBean> taskBeans) {
                // Removes in place every task whose isLeader is not 1, so a list with flags [1, 0,
                // 1] keeps two tasks. A null or empty list, or one with no leader task left, calls
                // no view method, which keeps showLeaderTasks' promise of a non-empty list.
                if (taskBeans != null && taskBeans.size() > 0) {
                    Iterator<TaskBean> it = taskBeans.iterator();
                    while (it.hasNext()) {
                        TaskBean taskBean = it.next();
                        if (taskBean.getIsLeader() != 1) {
                            it.remove();
                        }
                    }
                    if (taskBeans.size() > 0) {
                        baseView.showLeaderTasks(taskBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

        });
    }

    public void loadNotices(QueryReqBean req) {
        addDisposable(apiServer.getNoticeList(req), new BaseObserver<ListBean<NoticeBean>>(baseView, false) {

            @Override
            public void onSuccess(ListBean<NoticeBean> listBean) {
                baseView.showNotices(listBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadWallet() {
        // This observer uses the one-argument BaseObserver constructor, while the other loads in
        // this class pass false as a second argument.
        addDisposable(apiServer.getUserWalletInfo(), new BaseObserver<UserWalletBean>(baseView) {

            @Override
            public void onSuccess(UserWalletBean wallet) {
                baseView.showWallet(wallet);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    public void loadHome(QueryReqBean req) {
        addDisposable(apiServer.getHomeIndex(req), new BaseObserver<HomeFragmentBean>(baseView, false) {

            @Override
            public void onSuccess(HomeFragmentBean homeFragmentBean) {
                baseView.showHome(homeFragmentBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }

    /**
     * Fetches IM credentials and logs in with them. A null response stops here. The user's name
     * and avatar go to TUIConfig.setSelfInfo only after the login callback reports success.
     */
    public void connectIm() {
        addDisposable(apiServer.generateUserSig(), new BaseObserver<TencentUserInfoBean>(baseView, false) {
            @Override
            public void onSuccess(TencentUserInfoBean info) {
                if (info == null) {
                    return;
                }
                // Login uses the application context rather than the view, together with the
                // appId, accountId and userSig from the server reply.
                TUILogin.login(MyApplication.getAppContext(), info.getAppId(), info.getAccountId(), info.getUserSig(), new TUICallback() {

                    @Override
                    public void onError(int code, String desc) {
                        // A failed login is only logged, and TUIConfig.setSelfInfo is not called.
                        Logger.logDebug("腾讯IM 登录失败：" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.logDebug("腾讯IM 登录成功");
                        TUIConfig.setSelfInfo(info.getUserName(), info.getUserHeadImg());
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }


    /**
     * 上报所属单位
     *
     * @param belongType 单位类型
     * @param belongId   商户或者企业的Id
     */
    public void bindBelong(int belongType, String belongId) {
        // The server field is spelled belongID, with a capital ID, unlike belongType.
        JSONObject param = new JSONObject();
        param.put("belongType", belongType);
        param.put("belongID", belongId);
        addDisposable(apiServer.refreshDevice(param), new BaseObserver<String>(baseView, false) {
            @Override
            public void onSuccess(String aString) {

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

}
