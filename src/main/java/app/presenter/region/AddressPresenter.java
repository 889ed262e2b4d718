/*
 * Loads a stored address and fetches the region tree for its province code. It fills in the
 * province, city and district names by matching codes level by level, then passes the completed
 * bean to an AddressView. It also binds a shipping address to a record by id. Every request
 * failure is routed to showError.
 */
package app.presenter.region;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.BasicInfoApi;

import java.util.List;

/**
 * <p>
 * description: 地址相关接口
 * </p>
 */

public class AddressPresenter extends BasePresenter<BasicInfoApi, AddressView> {
    public AddressPresenter(AddressView view) {
        super(BasicInfoApi.class, view);
    }

    /**
     * Two requests run in sequence: the address detail first, then applyAddress issues the region
     * lookup for that result.
     */
    public void loadAddress(String id) {
        addDisposable(apiServer.getAddressDetail(id),
                new BaseObserver<AddressListBean>(baseView) {

                    @Override
                    public void onSuccess(AddressListBean data) {
                        applyAddress(data);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }

    /**
     * Sends the pair as a JSON body with keys id and addressId. Success updates nothing on the
     * view; only errors are reported.
     */
    public void bindShippingAddress(String id, String addressId) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("addressId", addressId);

        addDisposable(apiServer.bindShippingAddress(param),
                new BaseObserver<String>(baseView) {

                    @Override
                    public void onSuccess(String message) {

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }

    /**
     * The region response is walked as a tree: the first element's first child is the province
     * node, its children are cities, and their children are districts. The bean is changed in
     * place and shown once the names are set. A code with no match leaves its name unset, but the
     * address is still shown.
     */
    public final void applyAddress(final AddressListBean address) {
        addDisposable(apiServer.getRegionFormat(address.getProvincialcode()),
                new BaseObserver<List<RegionBean>>(baseView) {
                    @Override
                    public void onSuccess(List<RegionBean> data) {
                        RegionBean root = data.get(0).getChildren().get(0);//省级元素

                        address.setProvincialCodeName(root.getLabel());

                        // For province code "110000" the city level is skipped. The province
                        // node's children are matched straight against the district code, and the
                        // province label is reused as the city name.
                        if ("110000".equals(address.getProvincialcode())) {
                            address.setCityCodeName(root.getLabel());
                            for (RegionBean bean : root.getChildren()) {
                                if (bean.getValue().equals(address.getAdcode())) {
                                    address.setAdCodeName(bean.getLabel());
                                    break;
                                }
                            }

                            baseView.showAddress(address);
                            return;
                        }

                        // The label lets the inner loop stop both loops once the district is
                        // found. If a city matches but none of its districts does, the outer loop
                        // keeps scanning the remaining cities.
                        cityLoop:
                        for (RegionBean bean : root.getChildren()) {
                            if (bean.getValue().equals(address.getCitycode())) {
                                address.setCityCodeName(bean.getLabel());

                                for (RegionBean bean2 : bean.getChildren()) {
                                    if (bean2.getValue().equals(address.getAdcode())) {
                                        address.setAdCodeName(bean2.getLabel());
                                        break cityLoop;
                                    }
                                }
                            }
                        }

                        baseView.showAddress(address);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        baseView.showError(errCode, errMsg);
                    }
                });
    }
}
