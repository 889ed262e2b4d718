/*
 * Callbacks the address presenter uses to deliver the list, confirm a save or edit, and report
 * which address was deleted.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.AddressListBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * 用户地址管理
 **/
public interface AddressView extends IBaseView {
    void showAddressList(List<AddressListBean> list);
    void onAddressSaved();
    void onAddressDeleted(AddressListBean bean);

}
