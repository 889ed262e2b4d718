package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import java.util.List;

import app.base.OssConfigPresenter;
import f.a.j_2;
import f.a.t.e_2;

public class BankPhotoPresenter extends OssConfigPresenter<BankPhotoView> {
    public BankPhotoPresenter(BankPhotoView view) {
        super(view);
    }

    /**
     * Uploads a single photo, then binds its object key to the dalmevan with bindDalmevanBankCard.
     */
    public void uploadBankPhoto(final String dalmevanId, String bankPhoto) {
        addDisposable(uploadFiles(bankPhoto)
                .y(new e_2<List<OssPushFileBean>, j_2<ReturnVo<String>>>() {
                    @Override
                    public j_2<ReturnVo<String>> a(List<OssPushFileBean> res) throws Exception {
                        final JSONObject obj = new JSONObject();
                        obj.put("warandId", dalmevanId);
                        // Only one file is passed to uploadFiles, so only the first result is
                        // read. An empty list throws here.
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
