/*
 * Receives the address bean after its region names have been filled in.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.response.AddressListBean;
import com.szzs.common.http.IBaseView;

/**
 * <p>
 * description: 地址相关接口
 * </p>
 */

public interface AddressView extends IBaseView {
    void showAddress(AddressListBean bean);
}
