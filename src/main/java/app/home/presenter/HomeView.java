/*
 * Callback contract for the home screen, covering induction give-up results, signed and contract
 * page urls, RTC auth info, the to-do list, member info, order and session details, and a status
 * count with its unread number and key.
 */
package app.home.presenter;

import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.szzs.common.http.IBaseView;

public interface HomeView extends IBaseView {
    void onInductionGivenUp(String result);

    void showSignedUrl(String url);

    void showRtcAuth(RtcAuthInfo authInfo);

    void showContractPage(String url);

    void showDealtList(ListBean<DealtListBean> beans);

    void showMemberInfo(MemberInfoBean memberInfoBean);

    void showOrderInfo(String orderNo, String paySn, String link);

    void showSessionInfo(String sessionId, String visitorId, String link);

    void showStatusCode(int count, int unread, String key);
}
