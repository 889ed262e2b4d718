/*
 * Binds a bank card in up to three chained requests: optionally upload the card photo, submit the
 * card details, then reload the account. The photo upload comes from OssConfigPresenter, and the
 * first returned file's object key is written into the request bean before it is submitted. The
 * reloaded user info reaches the view through showBankBindResult. Errors end in the observer's
 * onError, which forwards the code and message to showError.
 */
package app.account.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.BankReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 添加银行卡
 */

public class BankPresenter extends OssConfigPresenter<BankBindView> {
    public BankPresenter(BankBindView baseView) {
        super(baseView);
    }

    /**
     * An empty or null path skips the upload and submits bean as it is; otherwise bean is
     * submitted only after the photo upload succeeds.
     */
    public void submitBankCard(String bankCardPath, BankReqBean bean) {
        addDisposable(
                (TextUtils.isEmpty(bankCardPath)
                        ? apiServer.changeBankCard(bean)
                        : uploadUserFiles(bankCardPath)
                        .flatMap(files -> uploadBankCardPhoto(bean, files))
                ).flatMap(new Function<ReturnVo<String>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<ReturnVo<UserInfoBean>> apply(ReturnVo<String> returnVo) throws Exception {
                        // A non-success code becomes a CustomHttpException, so the chain stops
                        // here and getMyAccount is never called.
                        if (returnVo.getCode() != ReturnVo.SUCCESS) {
                            throw new CustomHttpException(returnVo.getCode(), returnVo.getMsg());
                        }
                        return apiServer.getMyAccount();
                    }
                })
                , new BaseObserver<UserInfoBean>(baseView) {

                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        baseView.showBankBindResult(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }

    private ObservableSource uploadBankCardPhoto(BankReqBean reqBean, List files) throws Exception {
        // Only the first uploaded file is used; files must hold at least one OssPushFileBean, or
        // get(0) or the cast throws and the chain fails.
        OssPushFileBean file = (OssPushFileBean) files.get(0);
        reqBean.setBankCardPhoto(file.getObjectKey());
        return apiServer.changeBankCard(reqBean);
    }
}
