/*
 * Profile callbacks: the user's info, the housekeeper record, and a task result with position,
 * starId and phone.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.HousekeeperBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

public interface UserProfileView  extends IBaseView {
    void showUserProfile(UserInfoBean data);
    void showHousekeeper(HousekeeperBean data);
    void showTaskResult(String position, String starId, String phone);
}
