/*
 * View contract for receiving a ListBean of StandBean items, alongside the base IBaseView
 * callbacks.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.StandBean;
import com.szzs.common.http.IBaseView;

public interface StandListView extends IBaseView {
    void onStandListLoaded(ListBean<StandBean> standListBean);
}
