/*
 * Extends the upload view with a callback that receives the submitted work type's order id.
 */
package app.presenter.team;

import app.base.OssUploadView;

public interface AddWorkTypeView extends OssUploadView {
    void onWorkTypeAdded(String orderId);
}
