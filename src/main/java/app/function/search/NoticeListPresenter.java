/*
 * Fetches one page of notices from getNoticePage with the caller's query. The ListBean goes
 * unchanged to showNoticeList, and failures go to showError with the server's code and message.
 */
package app.function.search;

import app.api.UserApi;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class NoticeListPresenter extends BasePresenter<UserApi, NoticeListView> {

    public NoticeListPresenter(NoticeListView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadNoticeList(QueryReqBean queryReqBean) {
        addDisposable(apiServer.getNoticePage(queryReqBean), new BaseObserver<ListBean<NoticeListBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<NoticeListBean> bean) {
                // The page is passed through without a null check or any reshaping.
                baseView.showNoticeList(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }
}
