/*
 * Submits a self-employed company registration and reports the server's message through
 * showSaveResult. When new local ID card images are attached, they are uploaded first and their
 * object keys are written into the request before it is saved or updated. Otherwise the request is
 * sent directly. The nationality list is also fetched, either whole or to find one label by value.
 */
package app.presenter.region;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.base.OssConfigPresenter;
import app.common.Logger;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class SelfCompanyPresenter extends BasePresenter<BasicInfoApi, DictView> {

    public SelfCompanyPresenter(DictView view) {
        super(BasicInfoApi.class, view);
    }

    @SuppressLint("CheckResult")
    public void submitSelfCompany(SelfCompanyReqBean request) {
        String face = request.getIdentityCardFaceLocal();
        String back = request.getIdentityCardBackLocal();

        // Either local path triggers the upload branch. A side with no new local image must
        // already carry its object key in the request, or the check after the upload fails.
        if(!TextUtils.isEmpty(face)||(!TextUtils.isEmpty(back))){
            OssConfigPresenter<DictView> presenter = new OssConfigPresenter<>(baseView);
            addDisposable(presenter.uploadGszcFiles(face, back)
                            .flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                        @Override
                        public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> list) throws Exception {
                            // Each uploaded file is matched to a side by whether its local path
                            // contains the face or back path. A file that matches the face path is
                            // never also assigned to the back.
                            for(OssPushFileBean fileBean : list){
                                if (!TextUtils.isEmpty(face) && fileBean.getLocalFilePath().contains(face)) {
                                    request.setIdentityCardFace(fileBean.getObjectKey());
                                }else if (!TextUtils.isEmpty(back) && fileBean.getLocalFilePath().contains(back)) {
                                    request.setIdentityCardBack(fileBean.getObjectKey());
                                }
                            }

                            // Throwing here ends the stream with that error, so no save or update
                            // is sent. The messages say that the portrait side or the emblem side
                            // of the ID card failed to upload and ask the user to retry.
                            if(TextUtils.isEmpty(request.getIdentityCardFace()))
                                throw new CustomHttpException(0,"身份证人像面上传失败，请重试");

                            if(TextUtils.isEmpty(request.getIdentityCardBack()))
                                throw new CustomHttpException(0,"身份证国徽面上传失败，请重试");

                            Logger.logDebug(JSON.toJSONString(request));

                            // isEdit chooses between updating an existing registration and saving
                            // a new one; the branch without uploads below makes the same choice.
                            if(request.isEdit()){
                                return apiServer.updateCompanyRegistration(request);
                            }else {
                                return apiServer.saveCompanyRegistration(request);
                            }
                        }
                    }), new BaseObserver<String>(baseView) {
                @Override
                public void onSuccess(String data) {
                    baseView.showSaveResult(data);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    baseView.showError(errCode, errMsg);
                }
            });
        }else {
            // No new images are attached, so the request is sent as is, with whatever object keys
            // it already holds.
            addDisposable(request.isEdit() ? apiServer.updateCompanyRegistration(request)
                    : apiServer.saveCompanyRegistration(request), new BaseObserver<String>(baseView) {
                @Override
                public void onSuccess(String data) {
                    baseView.showSaveResult(data);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    baseView.showError(errCode, errMsg);
                }
            });
        }
    }

    /**
     * Shows the whole nationality list as returned.
     */
    public void loadDictLabels(){
        addDisposable(apiServer.getNationalityList(), new BaseObserver<List<DictBean.Label>>(baseView) {
            @Override
            public void onSuccess(List<DictBean.Label> data) {
                baseView.showLabels(data);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.showError(errCode,errMsg);
            }
        });
    }

    /**
     * Downloads the whole nationality list and shows the first label whose value equals the
     * argument. If none matches, the view gets no callback at all.
     */
    public void findDictLabel(String value) {
        addDisposable(apiServer.getNationalityList(), new BaseObserver<List<DictBean.Label>>(baseView) {
            @Override
            public void onSuccess(List<DictBean.Label> data) {
                for (DictBean.Label label : data) {
                    if (label.getValue().equals(value)) {
                        baseView.showLabel(label);
                        break;
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.showError(errCode, errMsg);
            }
        });
    }
}
