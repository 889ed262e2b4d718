/*
 * View contract that receives the list of uploaded file beans when an upload batch finishes.
 */
package app.base;

import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface OssUploadView extends IBaseView {
    void showUploadedFiles(List<OssPushFileBean> files);
}
