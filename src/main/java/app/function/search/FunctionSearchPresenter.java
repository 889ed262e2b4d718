/*
 * Searches the function catalogue through UserApi.getFunctionList and hides results the user can't
 * open. Team entries need a team id or code, and dalmevan entries need a dalmevan id or code.
 * searchFunctions sends the keyword with type 1. On success it strips each unavailable
 * FunctionBean, as judged by isFunctionAvailable, before passing the list to
 * FunctionListView.showFunctions; errors go to showError.
 */
package app.function.search;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.FunctionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.Iterator;
import java.util.List;

/**
 * 功能检索presenter
 */
public class FunctionSearchPresenter extends BasePresenter<UserApi, FunctionListView> {

    public FunctionSearchPresenter(FunctionListView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * 功能是否可用
     *
     * @param functionCode 功能code
     * @param teamId       团队id
     * @param teamCode     团队code
     * @param dalmevanId    战队id
     * @param dalmevanCode  战队code
     */
    private boolean isFunctionAvailable(String functionCode, String teamId, String teamCode, String dalmevanId, String dalmevanCode) {
        // Only four function codes are gated; any other code falls through the switch and is
        // treated as available.
        switch (functionCode) {
            case "com.px.hfhrserplat.action.TEAM_DETAILS":
                // Either identifier is enough here, e.g. teamId empty but teamCode set still
                // passes.
                if (TextUtils.isEmpty(teamId) && TextUtils.isEmpty(teamCode)) {
                    return false;
                }
                break;
            case "com.px.hfhrserplat.action.DALMEVAN_TASK":
                if (TextUtils.isEmpty(dalmevanId) && TextUtils.isEmpty(dalmevanCode)) {
                    return false;
                }
                break;
            case "com.px.hfhrserplat.action.TEAM_THE_WALLET":
                // The team wallet needs teamId itself: teamId "" with teamCode set still returns
                // false.
                if (TextUtils.isEmpty(teamId)) {
                    return false;
                }
                break;
            case "com.px.hfhrserplat.action.FIGHTING_TEAM_THE_WALLET":
                // As with the team wallet, only dalmevanId counts; dalmevanCode alone does not
                // make this entry available.
                if (TextUtils.isEmpty(dalmevanId)) {
                    return false;
                }
                break;

        }

        return true;
    }

    /**
     * 功能检索
     *
     * @param keysword    关键字
     * @param teamId      团队id
     * @param teamCode    团队code
     * @param dalmevanId   战队id
     * @param dalmevanCode 战队code
     */
    public void searchFunctions(String keysword, String teamId, String teamCode, String dalmevanId, String dalmevanCode) {

        JSONObject param = new JSONObject();
        param.put("keysword", keysword);
        // type is always 1 in this request.
        param.put("type", 1);

        addDisposable(apiServer.getFunctionList(param), new BaseObserver<List<FunctionBean>>(baseView) {

            @Override
            public void onSuccess(List<FunctionBean> xList) {

                // Filtering edits the received list in place; removing through the Iterator avoids
                // the ConcurrentModificationException that removing through the list inside a
                // for-each would raise.
                if (xList != null && xList.size() != 0) {
                    // remove unavailable data
                    for (Iterator<FunctionBean> it = xList.iterator(); it.hasNext(); ) {
                        FunctionBean datum = it.next();
                        // The ids and codes are the ones captured from this searchFunctions call,
                        // so the filter reflects the context at request time.
                        if (!isFunctionAvailable(datum.getFunctionCode(), teamId, teamCode, dalmevanId, dalmevanCode)) {
                            it.remove();
                        }
                    }
                    // The list may be empty here if every entry was filtered out.
                    baseView.showFunctions(xList);
                } else {
                    // A null or empty response is handed to the view as is, so showFunctions can
                    // receive null.
                    baseView.showFunctions(xList);
                }

            }

            @Override
            public void onError(int status, String errorMsg) {
                baseView.showError(status, errorMsg);
            }
        });

    }
}
