/*
 * Reads, refreshes and configures the device tied to an owner identified by belongType and
 * belongId, through UserApi calls whose results go to DeviceView. Each method builds its own JSON
 * body, so the calls share no state and can run in any order.
 */
package app.business.mvp;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import app.api.UserApi;

public class DevicePresenter extends BasePresenter<UserApi, DeviceView> {
    public DevicePresenter(DeviceView view) {
        super(UserApi.class, view);
    }

    public void fetchDeviceInfo(int belongType, String belongId) {
        JSONObject obj = new JSONObject();
        obj.put("belongType", belongType);
        // The key is spelled belongID in all three bodies here, whereas ClockInPresenter and
        // TeamMemberPresenter send belongId.
        obj.put("belongID", belongId);
        addDisposable(apiServer.getTeamDeviceInfo(obj), new BaseObserver<DeviceInfoBean>(baseView) {
            @Override
            public void onSuccess(DeviceInfoBean res) {
                baseView.showDeviceInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void refreshDevice(int belongType, String belongId) {
        JSONObject obj = new JSONObject();
        obj.put("belongType", belongType);
        obj.put("belongID", belongId);
        addDisposable(apiServer.refreshDevice(obj), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                baseView.onDeviceRefreshed(res);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void setInvoiceType(int belongType, String belongId, int fpzlDm, String jspbh) {
        JSONObject obj = new JSONObject();
        obj.put("belongType", belongType);
        obj.put("belongID", belongId);
        // fpzlDm and jspbh are sent under the keys fpzl_dm and jspbh, next to the owner fields.
        obj.put("fpzl_dm", fpzlDm);
        obj.put("jspbh", jspbh);
        addDisposable(apiServer.setTeamInvoiceType(obj), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String res) {
                // The view receives the requested fpzlDm as text, so 2 becomes "2". The server's
                // response string is ignored.
                baseView.onInvoiceTypeSet(fpzlDm + "");
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
