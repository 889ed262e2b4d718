package app.home.presenter;

import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * Callbacks for listing work records and for the resume video once it is uploaded and set.
 */
public interface WorkRecordView extends IBaseView {
    void showWorkRecords(List<WorkRecordReqBean> list);

    void showVideoUpdated(String videoKey);
}
