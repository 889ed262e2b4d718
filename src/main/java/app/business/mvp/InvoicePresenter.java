/*
 * Looks up a paper invoice by its payment code. It posts a JSON body to getPaperInvoiceDetail and
 * hands the parsed PaperInvoiceBean to showInvoice; errors go to showError.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.PaperInvoiceBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class InvoicePresenter extends BasePresenter<UserApi,InvoiceView> {
   public InvoicePresenter(InvoiceView view){super(UserApi.class,view);}

    public void fetchInvoice(String payCode){
        JSONObject obj=new JSONObject();
        // The body carries payCode and nothing else.
        obj.put("payCode",payCode);
        addDisposable(apiServer.getPaperInvoiceDetail(obj), new BaseObserver<PaperInvoiceBean>(baseView) {
            @Override
            public void onSuccess(PaperInvoiceBean res) {
                baseView.showInvoice(res);
            }
            @Override
            public void onError(int code, String msg) {
                baseView.showError(code,msg);
            }
        });
   }
}
