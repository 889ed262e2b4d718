package app.account.presenter;

import com.px.hfhrserplat.bean.param.HeadImgReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.home.presenter.OssUploadPresenter;
import f.a.j_2;
import f.a.t.e_2;

public class AvatarPresenter extends OssUploadPresenter<AvatarView> {
    public AvatarPresenter(AvatarView view) {
        super(view);
    }

    /**
     * The upload step comes first, and the avatar change call is built from the bean that the
     * upload step hands on.
     */
    public void uploadHeadImg(String path) {
        final HeadImgReqBean request = new HeadImgReqBean(path);
        addDisposable(ossUploadOne(request)
                .y(new e_2<HeadImgReqBean, j_2<ReturnVo<String>>>() {
                    @Override
                    public j_2<ReturnVo<String>> a(HeadImgReqBean headImgReqBean) throws Exception {
                        return apiServer.changeHeadImg(headImgReqBean);
                    }
                })
                , new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                // The server reply is ignored. The view gets the headImg of the request built
                // above, read only after the whole chain has succeeded.
                baseView.onAvatarUpdated(request.getHeadImg());
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
