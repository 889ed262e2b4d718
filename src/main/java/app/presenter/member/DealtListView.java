package app.presenter.member;

import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

/** The take-orders list (hsz to-do rows that are orders). */
public interface DealtListView extends IBaseView {
    void showDealtList(ListBean<DealtListBean> list);

    void showStatusUpdated(int status, int position);
}
