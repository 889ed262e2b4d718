/*
 * Receives the industry list returned by a keyword search.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.response.IndustryListBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface SearchHeroView extends IBaseView {

    void showSearchResults(List<IndustryListBean> list);
}
