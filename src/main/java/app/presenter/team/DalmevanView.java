package app.presenter.team;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.szzs.common.http.IBaseView;

/**
 * Callbacks for dalmevan query results and for the id returned after applying.
 */
public interface DalmevanView extends IBaseView {
    void showDalmevanList(ListBean<DalmevanListBean> listBean);

    void showDalmevanId(String dalmevanId);
}
