/*
 * Loads the system message list and marks messages read, passing each server result or error back
 * to a MessageView. Marking one message and marking all use the same markMessageRead endpoint.
 * They differ only in the id sent and in which view callback fires.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.MessageReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SysMessageListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class MessagePresenter extends BasePresenter<UserApi, MessageView> {

    public MessagePresenter(MessageView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadMessages(MessageReqBean request) {
        addDisposable(apiServer.getMessages(request), new BaseObserver<ListBean<SysMessageListBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<SysMessageListBean> data) {
                baseView.showMessageList(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void readAllMessages() {
        // The string the server returns is passed to onAllMessagesRead unchanged.
        addDisposable(apiServer.markMessageRead(new IdReqBean("")), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onAllMessagesRead(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void readMessage(String id) {
        IdReqBean request = new IdReqBean(id);
        // Unlike the other calls, this observer is built with false as its extra argument. On
        // success the view gets the id from the request that was sent, not anything from the
        // response, so the callback always names the message that was marked.
        addDisposable(apiServer.markMessageRead(request), new BaseObserver<String>(baseView, false) {
            @Override
            public void onSuccess(String data) {
                baseView.onMessageRead(request.getId());
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
