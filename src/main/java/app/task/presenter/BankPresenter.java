package app.task.presenter;

import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class BankPresenter extends BasePresenter<UserApi, DalmevanBankView> {
    public BankPresenter(DalmevanBankView view) {
        super(UserApi.class, view);
    }

    /**
     * Asks for one dalmevan's bank info by id; the bean goes unchanged to showBankInfo, and a
     * failed call reaches showError with the server's code and message.
     */
    public void loadBankInfo(String dalmevanId) {
        Observable<ReturnVo<DalmevanBankBean>> observable = apiServer.queryDalmevanBankInfo(dalmevanId);
        addDisposable(observable, new BaseObserver<DalmevanBankBean>(baseView) {
            @Override
            public void onSuccess(DalmevanBankBean bean) {
                baseView.showBankInfo(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
