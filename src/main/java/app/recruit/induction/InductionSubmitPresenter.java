/*
 * Submits a new hire's entry information, uploading any attached files through the inherited OSS
 * upload chain before the submit request is sent. The single public method builds one Observable
 * and hands it to addDisposable. That Observable is either the direct submit call or the upload
 * list flat-mapped into the submit call. The view then gets the server's reply message or the
 * error.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.home.presenter.OssUploadPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class InductionSubmitPresenter extends OssUploadPresenter<InductionSubmitView> {
    public InductionSubmitPresenter(InductionSubmitView view) {
        super(view);
    }

    public void submitInductionInfo(final InductionInfoReqBean reqBean) {
        List selectList = reqBean.getFileVOs();
        Observable<ReturnVo<String>> observable;
        // An empty file list skips uploading. getFileVOs must return a list, not null, for this
        // check to run.
        if (selectList.isEmpty()) {
            observable = apiServer.submitEntryInfo(reqBean);
        } else {
            // upload the files first, then submit the entry info
            observable = ossUploadList(selectList).flatMap(
                    new Function<List<InductionInfoReqBean.FileBean>, ObservableSource<ReturnVo<String>>>() {
                        // Because the submit runs inside flatMap, a failed upload ends the chain
                        // in onError and no submit request is made.
                        @Override
                        public ObservableSource<ReturnVo<String>> apply(List<InductionInfoReqBean.FileBean> selectList)
                                throws Exception {
                            // The list the upload emits is not used here. The request sent is the
                            // same reqBean captured from the method argument.
                            return apiServer.submitEntryInfo(reqBean);
                        }
                    });
        }
        addDisposable(observable, new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String c) {
                baseView.onInductionSubmitted(c);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                baseView.showError(resultCode, resultMsg);
            }
        });
    }
}
