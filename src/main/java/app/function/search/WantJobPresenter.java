/*
 * Adds, withdraws and edits the user's wanted-job entries, using the apiServer and addDisposable
 * inherited through IndustryUtil.IndustryPresenter. All three requests report success through the
 * single WantJobView.onSuccess with the server string, so the callback does not show which
 * operation finished. Failures go to showError.
 */
package app.function.search;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.WantJobReqBean;
import com.szzs.common.http.BaseObserver;

import app.hero.mvp.IndustryUtil;

public class WantJobPresenter extends IndustryUtil.IndustryPresenter<WantJobView> {

    public WantJobPresenter(WantJobView baseView) {
        super(baseView);
    }

    /**
     * The bean is sent unchanged, with no checks in this method.
     */
    public void submitWantJob(WantJobReqBean wantJobReqBean) {
        addDisposable(apiServer.addWantJob(wantJobReqBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                WantJobPresenter.this.baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String message) {
                WantJobPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * Only the id is sent, wrapped in an IdReqBean, whereas adding and editing send the whole
     * WantJobReqBean.
     */
    public void withdrawWantJob(String jobId) {
        addDisposable(apiServer.deleteWantJob(new IdReqBean(jobId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                WantJobPresenter.this.baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String message) {
                WantJobPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void updateWantJob(WantJobReqBean wantJobReqBean) {
        addDisposable(apiServer.modifyWantJob(wantJobReqBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                WantJobPresenter.this.baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String message) {
                WantJobPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
