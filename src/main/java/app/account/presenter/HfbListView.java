/*
 * View contract for receiving one ListBean of HfbListBean items, alongside the base view
 * callbacks.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

public interface HfbListView extends IBaseView {
    void onHfbListLoaded(ListBean<HfbListBean> hfbListBean);
}
