/*
 * Fetches lists of coin records for a view from one of three endpoints. Every successful result
 * goes to the same onHfbListLoaded callback, so the view cannot tell which endpoint answered.
 * loadList picks the endpoint from a numeric type, and the three loaders can also be called
 * directly with a prepared request. Each request is registered through addDisposable, and every
 * failure goes to the view's showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class HfbListPresenter extends BasePresenter<UserApi, HfbListView> {

    public HfbListPresenter(HfbListView view) {
        super(UserApi.class, view);
    }

    /**
     * Dispatch on type. 4 sends the request unchanged to the coin list. 0 sets teamId and 1 sets
     * dalmevanId, and both also force the request type to 1. The passed request is modified in
     * place. Any other type sends nothing, and the view gets no callback.
     */
    public void loadList(int type, String id, QueryReqBean request) {
        if (type == 4) {
            loadHfbList(request);
        } else if (type == 0) {
            request.setTeamId(id);
            request.setType(1);
            loadTeamList(request);
        } else if (type == 1){
            request.setDalmevanId(id);
            request.setType(1);
            loadDalmevanList(request);
        }
    }

    /**
     * Personal list: the request is sent exactly as the caller built it, and no id or type is
     * filled in here.
     */
    public void loadHfbList(QueryReqBean request) {
        addDisposable(apiServer.getHfbList(request), new BaseObserver<ListBean<HfbListBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<HfbListBean> data) {
                baseView.onHfbListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * When reached through loadList, the request already carries teamId and type 1. A direct call
     * sends whatever the caller set.
     */
    public void loadTeamList(QueryReqBean request) {
        addDisposable(apiServer.getTeamGoldList(request), new BaseObserver<ListBean<HfbListBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<HfbListBean> data) {
                baseView.onHfbListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Same flow as loadTeamList, but against the dalmevan endpoint, with dalmevanId set by
     * loadList.
     */
    public void loadDalmevanList(QueryReqBean request) {
        addDisposable(apiServer.getDalmevanGoldList(request), new BaseObserver<ListBean<HfbListBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<HfbListBean> data) {
                baseView.onHfbListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

}
