package app.home.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.AddCruxReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;

import f.a.g_2;
import f.a.j_2;
import f.a.t.e_2;

import java.util.List;

public class CruxPresenter extends OssConfigPresenter<CruxView> {
    public CruxPresenter(CruxView baseView) {
        super(baseView);
    }

    /**
     * Uploads the given files, then sends their object keys, in upload-result order, with the
     * country id.
     */
    public void addCrux(int countryId, String id, String... paths) {
        g_2<ReturnVo<String>> cruxObservable = uploadUserFiles(paths).y(new e_2<List<OssPushFileBean>, j_2<ReturnVo<String>>>() {
            @Override
            public j_2<ReturnVo<String>> a(List<OssPushFileBean> data) throws Exception {
                AddCruxReqBean addCruxReqBean = new AddCruxReqBean(countryId);
                for (OssPushFileBean datum : data) {
                    addCruxReqBean.addUrl(datum.getObjectKey());
                }
                addCruxReqBean.setId(id);
                // An empty or null id goes to addFocusGroup. Any other id goes to
                // reauthenticateFocusGroups instead.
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
