/*
 * Updates the user's avatar through two chained calls in one stream. uploadHeadImg builds a
 * request from the local path and runs ossUploadOne on it. The bean that call emits is then passed
 * to changeHeadImg. The view hears of success or failure only after both steps have ended.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.HeadImgReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.home.presenter.OssUploadPresenter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AvatarPresenter extends OssUploadPresenter<AvatarView> {
    public AvatarPresenter(AvatarView view) {
        super(view);
    }

    public void uploadHeadImg(String path) {
        final HeadImgReqBean request = new HeadImgReqBean(path);
        addDisposable(ossUploadOne(request)
                .flatMap(new Function<HeadImgReqBean, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(HeadImgReqBean headImgReqBean) throws Exception {
                        // This runs only after ossUploadOne emits, so the profile change is never
                        // sent ahead of the first step.
                        return apiServer.changeHeadImg(headImgReqBean);
                    }
                })
                , new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                // The path reported comes from the request built at the start, not from the server
                // reply s, which is ignored.
                baseView.onAvatarUpdated(request.getHeadImg());
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
