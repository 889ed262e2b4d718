package app.business.mvp;

import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.szzs.common.http.IBaseView;

/**
 * Shows the device number, the device info, and the invoice type once it has been set.
 */
public interface DeviceView extends IBaseView {
    void showDeviceNo(String deviceNo);

    void showDeviceInfo(DeviceInfoBean deviceInfo);
    void onInvoiceIssued(String type);
}
