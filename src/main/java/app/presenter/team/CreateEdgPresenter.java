/*
 * Sends the EDG request bean in two stages: the logo, business license and bank card photo files
 * are uploaded first, and only then is the bean sent to addOrUpdateDalmevan. The upload Observable
 * is chained with flatMap, so the server call starts only after uploadUserFiles emits its list,
 * and the whole chain is registered through addDisposable. The returned order number goes to
 * onEdgCreated and errors go to showError.
 */
package app.presenter.team;

import android.text.TextUtils;

import app.base.OssConfigPresenter;

import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function: 创建EDG 创建EDGPresenter
 */
public class CreateEdgPresenter extends OssConfigPresenter<CreateEdgView> {
    public CreateEdgPresenter(CreateEdgView view) {
        super(view);
    }

    public void createEdg(CreateEdgReqBean createEdgReqBean) {
        addDisposable(uploadUserFiles(createEdgReqBean.getDalmevanLogoPath(),createEdgReqBean.getBusinessLicensePath(), createEdgReqBean.getBankCardPhotoPath())
                .flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                    @Override
                    public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> imageUrlList) throws Exception {
                        // setImageUrl runs before the checks, so the checks read the bean after
                        // the upload list has been applied to it.
                        createEdgReqBean.setImageUrl(imageUrlList);
                        // Each check short-circuits by emitting a custom ReturnVo that carries a
                        // message, so addOrUpdateDalmevan is not called. The license is checked
                        // first, then the bank card photo, then the logo.
                        if (TextUtils.isEmpty(createEdgReqBean.getBusinessLicense())){
                            return Observable.just(ReturnVo.customReturn("营业执照上传失败"));
                        }
                        if (TextUtils.isEmpty(createEdgReqBean.getBankCardPhoto())){
                            return Observable.just(ReturnVo.customReturn("开户许可证上传失败"));
                        }
                        // An empty logo is accepted only when a dalmevanId is already present.
                        if (TextUtils.isEmpty(createEdgReqBean.getDalmevanId()) && TextUtils.isEmpty(createEdgReqBean.getDalmevanLogo())){
                            return Observable.just(ReturnVo.customReturn("队标上传失败"));
                        }
                        return apiServer.addOrUpdateDalmevan(createEdgReqBean);
                    }
                }), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String orderNo) {
                baseView.onEdgCreated(orderNo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
