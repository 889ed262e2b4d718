/*
 * Looks up name suggestions by sending a JSON body with a single name key to one of two UserApi
 * list endpoints. searchNames queries the discipline list and findNames the university list. Both
 * deliver the resulting strings to the same NameListView.onSuccess, so a view that fires both
 * cannot tell from the callback which list a reply came from.
 */
package app.function.search;

import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

import app.api.UserApi;

public class NameListPresenter extends BasePresenter<UserApi, NameListView> {

    public NameListPresenter(NameListView baseView) {
        super(UserApi.class, baseView);
    }

    public void searchNames(String name) {
        JSONObject param = new JSONObject();
        param.put("name", name);
        // The observer gets a second argument of false, unlike every other observer in this
        // package, which passes only the view.
        addDisposable(apiServer.getDisciplineList(param), new BaseObserver<List<String>>(baseView, false) {
            @Override
            public void onSuccess(List<String> strings) {
                NameListPresenter.this.baseView.onSuccess(strings);
            }

            @Override
            public void onError(int code, String message) {
                NameListPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void findNames(String name) {
        JSONObject param = new JSONObject();
        param.put("name", name);
        addDisposable(apiServer.getUniversityList(param), new BaseObserver<List<String>>(baseView, false) {
            @Override
            public void onSuccess(List<String> strings) {
                NameListPresenter.this.baseView.onSuccess(strings);
            }

            @Override
            public void onError(int code, String message) {
                NameListPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
