package app.presenter.team;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.szzs.common.http.IBaseView;

/**
 * Callbacks for dalmevan query results and for the reply after applying.
 */
public interface DalmevanView extends IBaseView {
    void showDalmevanList(ListBean<DalmevanListBean> listBean);

    void onDalmevanApplied(String result);
}
