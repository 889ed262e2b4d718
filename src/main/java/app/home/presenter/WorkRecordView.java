package app.home.presenter;

import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * Callbacks for listing work records and for the reply after a save.
 */
public interface WorkRecordView extends IBaseView {
    void showWorkRecords(List<WorkRecordReqBean> list);

    void onWorkRecordSaved(String str);
}
