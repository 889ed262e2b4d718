/*
 * Builds a JSON body for one of two UserApi calls: a coin conversion (type 4), or a gold exchange
 * carrying the id and bank card (types 0 and 1). It reports success or failure to ExchangeView,
 * and loadExchangeRate fetches the conversion ratio for the same view. Each request is registered
 * through addDisposable, and each error reaches showError with the server's code and message.
 */
package app.account.presenter;

import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import io.reactivex.Observable;

public class ExchangePresenter extends BasePresenter<UserApi, ExchangeView> {

    public ExchangePresenter(ExchangeView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Type 4 sends hfb as a string. Types 0 and 1 parse it to an int first. An empty, non-numeric
     * or out-of-int-range hfb throws NumberFormatException before any request is made. Any other
     * type returns with no request and no callback.
     */
    public void submitWithdraw(int type, String id, String hfb, String bankName, String myCard) {
        Observable<ReturnVo<String>> single = null;
        JSONObject jsonObject = new JSONObject();
        if (type == 4) {
            jsonObject.put("hfCoin", hfb);
            single = apiServer.convertHfCoin(jsonObject);
        } else if (type == 0 || type == 1) {
            // belongType carries the type itself, so the server receives 0 or 1, paired with the
            // id in belongId.
            jsonObject.put("belongType", type);
            jsonObject.put("belongId", id);
            jsonObject.put("bankName", bankName);
            jsonObject.put("bankCardNumber", myCard);
            // hfGold goes as a number while hfCoin above stays text; for example "100" becomes
            // 100, but "1.5" throws.
            jsonObject.put("hfGold", Integer.parseInt(hfb));
            single = apiServer.exchangeGold(jsonObject);
        }
        if (single == null) {
            return;
        }
        addDisposable(single, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onWithdrawSuccess(hfb);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void loadExchangeRate() {
        addDisposable(apiServer.getHfCoinConversionRatio(), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                // The ratio is passed on as the raw string the server returned, with no parsing
                // here.
                baseView.onExchangeRateLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
