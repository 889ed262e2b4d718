/*
 * Uploads one or more local files through the inherited uploadUserFiles, then sends their object
 * keys with a country id to one of two server endpoints and passes the reply string to
 * CruxView.onCruxAdded. Upload and request form one flatMap chain, so the request starts only
 * after the upload emits its file list; errors go to showError.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.AddCruxReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CruxPresenter extends OssConfigPresenter<CruxView> {
    public CruxPresenter(CruxView baseView) {
        super(baseView);
    }

    public void addCrux(int countryId, String id, String... paths) {
        Observable<ReturnVo<String>> cruxObservable = uploadUserFiles(paths).flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> data) throws Exception {
                AddCruxReqBean addCruxReqBean = new AddCruxReqBean(countryId);
                // Keys are added in the order the upload list gives them; an empty list makes no
                // addUrl calls.
                for (OssPushFileBean datum : data) {
                    addCruxReqBean.addUrl(datum.getObjectKey());
                }
                addCruxReqBean.setId(id);
                // A null or empty id calls addFocusGroup, otherwise the same bean carrying the id
                // goes to reauthenticateFocusGroups.
                return TextUtils.isEmpty(addCruxReqBean.getId()) ? apiServer.addFocusGroup(addCruxReqBean) : apiServer.reauthenticateFocusGroups(addCruxReqBean);
            }
        });
        addDisposable(cruxObservable, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onCruxAdded(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
