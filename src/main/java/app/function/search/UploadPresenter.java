/*
 * Submits an entry request, optionally after uploading attached files through uploadUserFiles,
 * which OssConfigPresenter provides. With no paths, the addEntry call runs directly. Otherwise the
 * upload result is flat-mapped into its object keys, which are written onto the request before
 * addEntry is sent. Either way, one observer reports the server's string to showUploadResult or
 * the error to showError.
 */
package app.function.search;

import android.annotation.SuppressLint;

import com.px.hfhrserplat.bean.param.EntryRequest;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import java.util.ArrayList;
import java.util.List;

import app.base.OssConfigPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UploadPresenter extends OssConfigPresenter<UploadView> {

    public UploadPresenter(UploadView baseView) {
        super(baseView);
    }

    @SuppressLint("CheckResult")
    public void uploadFiles(String[] filePath, EntryRequest request) {
        // This call object is used only in the no-file case; the upload path builds a fresh
        // addEntry call after setting the file paths.
        Observable<ReturnVo<String>> addCall = apiServer.addEntry(request);
        Observable<ReturnVo<String>> single;
        // A null or empty array skips uploading, so setFilePaths is not called and the request
        // keeps whatever file paths it already had.
        if (filePath == null || filePath.length <= 0) {
            single = addCall;
        } else {
            // upload the files first, then submit the entry with their object keys
            single = uploadUserFiles(filePath)
                    .flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                        @Override
                        public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> ossPushFileBeans) throws Exception {
                            List<String> list = new ArrayList<>();
                            for (OssPushFileBean bean : ossPushFileBeans) {
                                list.add(bean.getObjectKey());
                            }
                            request.setFilePaths(list);
                            return apiServer.addEntry(request);
                        }
                    });
        }
        addDisposable(single, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                UploadPresenter.this.baseView.showUploadResult(s);
            }

            @Override
            public void onError(int code, String message) {
                UploadPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
