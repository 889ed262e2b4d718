/*
 * Lists the user's work records and uploads a file through the inherited ossUploadOne, then
 * registers the stored object key with updateVideoInfo. The upload and the registration run as one
 * chain via flatMap. The view hears of success only after both steps succeed, and of any failure
 * through showError.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import oss.upload.UploadItem;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class WorkRecordUploadPresenter extends OssUploadPresenter<WorkRecordView> {

    public WorkRecordUploadPresenter(WorkRecordView view) {
        super(view);
    }

    public void loadWorkRecords() {
        addDisposable(this.apiServer.getWorkExperiences(), new BaseObserver<List<WorkRecordReqBean>>(baseView) {
            @Override
            public void onSuccess(List<WorkRecordReqBean> result) {
                baseView.showWorkRecords(result);
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

    public void uploadFile(String path) {
        UploadItem item = new UploadItem("user", path);
        // setCompress(false) is applied before the item enters ossUploadOne.
        item.setCompress(false);

        addDisposable(ossUploadOne(item)
                .flatMap(new Function<UploadItem, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(UploadItem data) throws Exception {
                        return apiServer.updateVideoInfo(data.getObjectKey());
                    }
                }), new BaseObserver<String>(this.baseView) {
            @Override
            public void onSuccess(String data) {
                // The key is read from the local item, not from the item the upload emitted into
                // flatMap.
                baseView.showVideoUpdated(item.getObjectKey());
            }

            @Override
            public void onError(int errCode, String message) {
                baseView.showError(errCode, message);
            }
        });
    }

}
