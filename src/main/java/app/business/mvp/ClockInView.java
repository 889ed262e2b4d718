/*
 * Clock-in callbacks; extending OssUploadView means an implementing screen must also satisfy that
 * contract.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.ClockInBean;

import app.base.OssUploadView;

public interface ClockInView extends OssUploadView {
    void onClockInSuccess();

    void showClockInDetail(ClockInBean detail);

    void showClockIn(ClockInBean clockIn);
}
