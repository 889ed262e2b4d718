/*
 * Callbacks for the resume screen: work records, the video update reply and the loaded resume,
 * added to the upload view contract it extends.
 */
package app.function.search;

import app.base.OssUploadView;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;

import java.util.List;

public interface ResumeView extends OssUploadView {

    /**
     * Receives the work experience list exactly as loadWorkRecords got it from the server.
     */
    void showWorkRecords(List<WorkRecordReqBean> workRecordReqBeans);

    /**
     * Receives the updateVideoInfo reply requested by updateVideo.
     */
    void showVideoUpdated(String result);

    void showResumeInfo(ResumeInfoBean infoBean);
}
