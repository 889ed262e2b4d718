/*
 * Saves team or dalmevan profile changes and invoice settings through apiServer, reporting to a
 * TeamInfoView. A logo upload runs in two steps: the file is uploaded with ossUploadOne from the
 * OssUploadPresenter base, then an info update uses the uploaded object key as the logo. Text
 * updates put only the non-empty optional fields into the body. Successful saves reach
 * showInfoSaved with the server's string, the invoice setting reaches onInvoiceTypeSet, and
 * failures reach showError.
 */
package app.business.mvp;

import android.text.TextUtils;

import app.home.presenter.OssUploadPresenter;
import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import oss.upload.UploadItem;

public class TeamInfoPresenter extends OssUploadPresenter<TeamInfoView> {

    public TeamInfoPresenter(TeamInfoView baseView) {
        super(baseView);
    }

    /**
     * type 0 targets a team and any other value a dalmevan. The id key and the endpoint both follow
     * this choice.
     */
    public void uploadTeamLogo(final int type, final String teamID, String filePath) {
        // The update request is built inside flatMap, so it is sent only after ossUploadOne emits
        // the uploaded item. An upload error never reaches apply, so no update is sent.
        addDisposable(ossUploadOne(new UploadItem("user", filePath)).flatMap(new Function<UploadItem, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(UploadItem item) throws Exception {
                JSONObject json = new JSONObject();
                // With type 0 and teamID "t1", the body is {"teamID": "t1", "logo": object key}
                // and goes to updateTeamInfo. With type 1 or 2, the key becomes "dalmevanID" and
                // updateDalmevanInfo is called.
                json.put(type == 0 ? "teamID" : "dalmevanID", teamID);
                json.put("logo", item.getObjectKey());
                // The returned observable emits ReturnVo<String>, which the BaseObserver<String>
                // below consumes as a plain String in onSuccess.
                return type == 0 ? apiServer.updateTeamInfo(json) : apiServer.updateDalmevanInfo(json);
            }
        }), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.showInfoSaved(s);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void updateDalmevanInfo(String dalmevanID, String logo, String wbName) {
        JSONObject json = new JSONObject();
        json.put("dalmevanID", dalmevanID);
        // TextUtils.isEmpty treats null and "" alike, so either value leaves "logo" out of the
        // body rather than sending it blank.
        if (!TextUtils.isEmpty(logo)) {
            json.put("logo", logo);
        }
        if (!TextUtils.isEmpty(wbName)) {
            // The wbName parameter is sent under the key "dalmevanName".
            json.put("dalmevanName", wbName);
        }
        addDisposable(apiServer.updateDalmevanInfo(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showInfoSaved(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    public void updateTeamInfo(String teamID, String logo, String teamName, String peopleNum) {
        JSONObject json = new JSONObject();
        // The id is put without any check, unlike the optional fields that follow.
        json.put("teamID", teamID);
        if (!TextUtils.isEmpty(logo)) {
            json.put("logo", logo);
        }
        if (!TextUtils.isEmpty(teamName)) {
            json.put("teamName", teamName);
        }
        if (!TextUtils.isEmpty(peopleNum)) {
            // peopleNum goes out as a string, not as a number.
            json.put("peopleNum", peopleNum);
        }
        addDisposable(apiServer.updateTeamInfo(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        baseView.showInfoSaved(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    public void setInvoiceType(final int type, String belongId, final int invoiceTypeCode, final String deviceCode) {
        JSONObject json = new JSONObject();
        // type and invoiceTypeCode are sent as numbers, while belongId and deviceCode are sent as
        // given, with no empty check.
        json.put("belongType", type);
        json.put("belongID", belongId);
        json.put("fpzl_dm", invoiceTypeCode);
        json.put("jspbh", deviceCode);
        addDisposable(apiServer.setTeamInvoiceType(json),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String s) {
                        // The reply s is ignored. String concatenation turns an invoice code of 3
                        // into "3" for the view.
                        baseView.onInvoiceTypeSet("" + invoiceTypeCode);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
