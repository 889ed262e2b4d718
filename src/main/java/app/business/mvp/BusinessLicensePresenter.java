/*
 * Uploads a business licence image and an optional bank card image, and maps each returned object
 * key back to its local file by path. It then submits both keys, with the team id and region code,
 * through approveTeam. flatMap chains the two steps, so approveTeam runs only after the uploads
 * finish. A missing key ends the chain with a fixed-message ReturnVo and makes no server call.
 * Results go to showMessage or showError on TextResultView.
 */
package app.business.mvp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import java.util.List;

import app.base.OssConfigPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class BusinessLicensePresenter extends OssConfigPresenter<TextResultView> {
    public BusinessLicensePresenter(TextResultView view) {
        super(view);
    }

    public void uploadBusinessLicense(String teamId, String license, String bankCard, String regionCode) {
        addDisposable(uploadUserFiles(license, bankCard)
                .flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> res) throws Exception {
                        String bl = null, bc = null;
                        // Match the uploaded objects back to their local files
                        for (OssPushFileBean ossObj : res) {
                            if (ossObj.getLocalFilePath().contains(license)) {
                                bl = ossObj.getObjectKey();
                            }
                            // The isEmpty guard is needed because String.contains with an empty
                            // argument is true for every path. Without it, an empty bankCard would
                            // take the key of whichever entry the loop visits last.
                            if (!TextUtils.isEmpty(bankCard) && ossObj.getLocalFilePath().contains(bankCard)) {
                                bc = ossObj.getObjectKey();
                            }
                        }
                        // A licence key is always required. The bank card key is required only
                        // when a bankCard path was given; with bankCard empty, bc stays null and
                        // is put into the body as null.
                        if (TextUtils.isEmpty(bl)) {
                            return Observable.just(ReturnVo.customReturn("营业执照上传失败"));
                        } else if (!TextUtils.isEmpty(bankCard) && TextUtils.isEmpty(bc)) {
                            return Observable.just(ReturnVo.customReturn("开户许可证上传失败"));
                        }
                        final JSONObject obj = new JSONObject();
                        obj.put("teamId", teamId);
                        obj.put("businessLicense", bl);
                        obj.put("bankCardPhoto", bc);
                        // An empty regionCode, such as "", is stored as null rather than as an
                        // empty string.
                        if (TextUtils.isEmpty(regionCode)) {
                            obj.put("regionCode", null);
                        } else {
                            obj.put("regionCode", regionCode);
                        }
                        return apiServer.approveTeam(obj);
                    }
                }), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                baseView.showMessage(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
