/*
 * Backs the screen where a user edits the jobs they want: it loads industry and work type choices
 * and adds, updates or deletes want-job records. Both loaders check a LocalDataStore first and
 * call the server only when the store returns null or an empty list. The server result is saved
 * into the store before it is shown. Save, update and delete all report success through onIdResult
 * with the string the server returns, and failures through showError.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.WantJobReqBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.base.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 想要工作
 */
public class WantJobPresenter extends BasePresenter<UserApi, WantJobView> {

    public WantJobPresenter(WantJobView onView) {
        super(UserApi.class, onView);
    }

    /**
     * On a cache hit the stored list is shown at once and no request is sent. This method has no
     * path that refreshes a non-empty store.
     */
    public void loadIndustries() {
        LocalDataStore localDataStore = new LocalDataStore();
        final List<IndustryTypeBean> industriesBeans = localDataStore.findAllIndustries();
        if (null != industriesBeans && industriesBeans.size() > 0) {
            baseView.showIndustries(industriesBeans);
        } else {
            addDisposable(apiServer.getIndustryTypeClassification(HeroRequestBean.industry()), new BaseObserver<List<IndustryTypeBean>>(baseView) {
                @Override
                public void onError(int code, String msg) {
                    WantJobPresenter.this.baseView.showError(code, msg);
                }

                @Override
                public void onSuccess(List<IndustryTypeBean> beans) {
                    LocalDataStore localDataStore = new LocalDataStore();
                    // The store receives cloned copies from copyIndustries while the view receives
                    // the original beans, so the saved objects are distinct from the ones shown.
                    localDataStore.saveIndustries(copyIndustries(beans));
                    WantJobPresenter.this.baseView.showIndustries(beans);
                }
            });
        }
    }

    public void loadWorkTypes(HeroRequestBean requestBean) {
        LocalDataStore localDataStore = new LocalDataStore();
        // The cache lookup uses the request's classification code with null as its second
        // argument. The same code is passed to showWorkTypes on both the hit and the miss path.
        final List<WorkTypeBean> workTypeBeans = localDataStore.findWorkTypes(requestBean.getClassificationCode(), null);
        if (null != workTypeBeans && workTypeBeans.size() > 0) {
            baseView.showWorkTypes(requestBean.getClassificationCode(), workTypeBeans);
        } else {
            // On a cache miss the caller's requestBean is set to type 2 before it is sent. The
            // change stays on that object after this method returns.
            requestBean.setType(2);
            addDisposable(apiServer.getWorkTypeClassification(requestBean), new BaseObserver<List<WorkTypeBean>>(baseView) {
                @Override
                public void onError(int code, String msg) {
                    WantJobPresenter.this.baseView.showError(code, msg);
                }

                @Override
                public void onSuccess(List<WorkTypeBean> beans) {
                    for (WorkTypeBean bean : beans) {
                        // Each bean is stamped with the request's classification code before
                        // saving. This is the same code that findWorkTypes receives on the cache
                        // check.
                        bean.setIndustryCode(requestBean.getClassificationCode());
                    }
                    LocalDataStore localDataStore = new LocalDataStore();
                    localDataStore.saveWorkTypes(beans);
                    WantJobPresenter.this.baseView.showWorkTypes(requestBean.getClassificationCode(), beans);
                }
            });
        }
    }

    /**
     * 新增想要工作
     *
     * @param requsetBean WantJobReqBean
     */
    public void saveWantJob(WantJobReqBean requsetBean) {
        // A non-empty id routes the request to updateWantJob instead of addWantJob. A null or
        // empty id creates a new record.
        if (!TextUtils.isEmpty(requsetBean.getId())) {
            updateWantJob(requsetBean);
            return;
        }
        addDisposable(apiServer.addWantJob(requsetBean), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                WantJobPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                WantJobPresenter.this.baseView.onIdResult(bean);
            }
        });
    }

    /**
     * 修改想做工作
     *
     * @param requsetBean WantJobReqBean
     */
    public final void updateWantJob(WantJobReqBean requsetBean) {
        addDisposable(apiServer.modifyWantJob(requsetBean), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                WantJobPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                WantJobPresenter.this.baseView.onIdResult(bean);
            }
        });
    }

    /**
     * 删除想要工作
     *
     * @param id 记录ID
     */
    public void deleteWantJob(String id) {
        addDisposable(apiServer.deleteWantJob(new IdReqBean(id)), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                WantJobPresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                WantJobPresenter.this.baseView.onIdResult(bean);
            }
        });
    }

    /**
     * 行业克隆
     *
     * @param beans 行业列表
     * @return 行业列表
     */
    public final List<IndustryTypeBean> copyIndustries(List<IndustryTypeBean> beans) {
        final List<IndustryTypeBean> industries = new ArrayList<>();
        // Builds a new list of bean.clone() results in input order, so an empty input returns an
        // empty list.
        for (IndustryTypeBean bean : beans) {
            industries.add(bean.clone());
        }
        return industries;
    }
}
