/*
 * Callbacks for a label list, a single matched label and the message returned after a save.
 */
package app.presenter.region;

import com.px.hfhrserplat.bean.response.DictBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface DictView extends IBaseView {
    void showLabels(List<DictBean.Label> data);

    void showSaveResult(String labelDesc);

    void showLabel(DictBean.Label label);
}
