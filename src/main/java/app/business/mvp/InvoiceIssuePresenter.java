/*
 * Sends one invoice-issuing setup for a team to setInvoiceInfo and passes the server's response
 * string to the view.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.param.FpPersonBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class InvoiceIssuePresenter extends BasePresenter<UserApi,InvoiceIssueView> {
    public InvoiceIssuePresenter(InvoiceIssueView view){super(UserApi.class,view);}

    public void setInvoiceInfo(int type,String teamId,String drafter,String reviewer,String payee){
        // Uses a typed FpPersonBean body instead of a JSONObject. teamId fills id, and drafter,
        // reviewer and payee fill kpy, fhr and sky, in that order. The type value is copied as
        // given.
        FpPersonBean personBean=new FpPersonBean();
        personBean.setType(type);
        personBean.setId(teamId);
        personBean.setKpy(drafter);
        personBean.setFhr(reviewer);
        personBean.setSky(payee);
        addDisposable(apiServer.setInvoiceInfo(personBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                baseView.onSuccess(res);
            }
            @Override
            public void onError(int code, String msg) {
                baseView.showError(code,msg);
            }
        });
   }
}
