package app.business.mvp;

import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.szzs.common.http.IBaseView;

/**
 * Receives the device number after a refresh, the device info, and the invoice type once set.
 */
public interface DeviceView extends IBaseView {
    void onDeviceRefreshed(String deviceNo);

    void showDeviceInfo(DeviceInfoBean deviceInfo);
    void onInvoiceTypeSet(String type);
}
