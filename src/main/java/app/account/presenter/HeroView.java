/*
 * Single callback that receives a hero list from either of the presenter's two loads.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.HeroListBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * 勇士档案
 **/
public interface HeroView extends IBaseView {
    void showHeroList(List<HeroListBean> list);
}
