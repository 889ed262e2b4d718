package app.task.presenter;

import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.szzs.common.http.IBaseView;

/**
 * Gets the dalmevan detail loaded by DalmevanInfoPresenter.
 */
public interface DalmevanInfoView extends IBaseView {
    void showDalmevanInfo(DalmevanInfoBean dalmevanInfoBean);
}
