/*
 * Fetches two things for a HousekeeperView. The first is the user's housekeeper history, reduced
 * to one entry. The second is the user's company registration, passed through as returned. Errors
 * from either request go to showError.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.BasicInfoApi;

import java.util.List;

public class HousekeeperPresenter extends BasePresenter<BasicInfoApi, HousekeeperView> {
    public HousekeeperPresenter(HousekeeperView view) {
        super(BasicInfoApi.class, view);
    }

    public void loadHousekeeper() {
        addDisposable(apiServer.getHousekeeperHistory(),
                new BaseObserver<List<UserHousekeeperBean>>(baseView) {

                    @Override
                    public void onSuccess(List<UserHousekeeperBean> data) {
                        UserHousekeeperBean housekeeperBean = null;


                        // Picks the first entry whose company status is 1. If the list is null or
                        // empty, or no entry has that status, the bean stays null and
                        // showHousekeeper receives null.
                        if(data!=null&&data.size()>0){
                            for(UserHousekeeperBean bean : data){
                                if(bean.getCompanyStatus() == 1){
                                    housekeeperBean = bean;
                                    break;
                                }
                            }
                        }

                        baseView.showHousekeeper(housekeeperBean);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }

    /**
     * The registration response is handed to the view unchanged.
     */
    public void loadSelfCompany(){
        addDisposable(apiServer.getAccountIndustrialRegistration(),
                new BaseObserver<SelfCompanyReqBean>(baseView) {
                    @Override
                    public void onSuccess(SelfCompanyReqBean data) {
                        baseView.showSelfCompany(data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode,errMsg);
                    }
                });
    }
}
