/*
 * Drives the address screen: each public method sends one UserApi request through addDisposable
 * and routes the reply to an AddressView callback. Saving and updating both report success through
 * the same onAddressSaved, so that callback alone cannot tell them apart. Every failure goes to
 * showError with the server code and message. No result is kept here, so a caller that wants a
 * fresh list after a change must call loadAddressList again.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.AddressReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

/**
 * 用户地址管理
 */

public class AddressPresenter extends BasePresenter<UserApi, AddressView> {

    public AddressPresenter(AddressView addressView) {
        super(UserApi.class, addressView);
    }

    /**
     * Fetches every saved address and passes the list to the view unchanged, whether or not it is
     * empty.
     */
    public void loadAddressList(){
        addDisposable(apiServer.getAddresses(), new BaseObserver<List<AddressListBean>>(baseView) {

            @Override
            public void onSuccess(List<AddressListBean> list) {
                baseView.showAddressList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Creates a new address from bean; the String reply body is ignored and only success or
     * failure matters.
     */
    public void saveAddress(AddressReqBean bean) {
        addDisposable(apiServer.addAddress(bean), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String str) {
                baseView.onAddressSaved();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
    /**
     * Edits an existing address and uses the same success callback as saveAddress, so the view
     * handles both cases in one place.
     */
    public void updateAddress(AddressReqBean bean) {
        addDisposable(apiServer.editAddress(bean), new BaseObserver<String>(baseView) {

            @Override
            public void onSuccess(String str) {
                baseView.onAddressSaved();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Only the id is sent. On success, the caller's own address object is passed to onAddressDeleted,
     * not a copy from the server.
     */
    public void deleteAddress(AddressListBean address) {
        // address must be non-null, because getId is called before the request is built.
        addDisposable(apiServer.deleteAddress(address.getId())
                , new BaseObserver<String>(baseView) {

                    @Override
                    public void onSuccess(String result) {
                        baseView.onAddressDeleted(address);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        baseView.showError(code, msg);
                    }
                });
    }
}
