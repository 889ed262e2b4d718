/*
 * Uploads one local photo through the inherited uploadUserFiles, then chains the bind request with
 * flatMap so that bindDalmevanBankCard only starts after the upload has emitted its result list.
 * On success the server's message is passed to onBankPhotoUploaded on BankPhotoView, and failures
 * go to showError.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import java.util.List;

import app.base.OssConfigPresenter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class BankPhotoPresenter extends OssConfigPresenter<BankPhotoView> {
    public BankPhotoPresenter(BankPhotoView view) {
        super(view);
    }

    /**
     * Uploads a single photo, then binds its object key to the dalmevan with bindDalmevanBankCard.
     */
    public void uploadBankPhoto(final String dalmevanId, String bankPhoto) {
        addDisposable(uploadUserFiles(bankPhoto)
                .flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> res) throws Exception {
                        final JSONObject obj = new JSONObject();
                        // The dalmevan id is placed under the key warandId, not under a key named
                        // after dalmevanId.
                        obj.put("warandId", dalmevanId);
                        // Only the first entry of the upload result is read, which matches the
                        // single path passed to uploadUserFiles above.
                        obj.put("bankCardPhoto", res.get(0).getObjectKey());
                        return apiServer.bindDalmevanBankCard(obj);
                    }
                }), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String msg) {
                baseView.onBankPhotoUploaded(msg);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
