/*
 * Callbacks through which the message presenter delivers a message list, a single-message read
 * confirmation and the mark-all-read result.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SysMessageListBean;
import com.szzs.common.http.IBaseView;

public interface MessageView extends IBaseView {
    void showMessageList( ListBean<SysMessageListBean> data);
    void onMessageRead(String id);
    void onAllMessagesRead(String data);
}
