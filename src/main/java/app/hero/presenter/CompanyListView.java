/*
 * View contract through which a company list fetched elsewhere is handed to the screen, alongside
 * the shared error display.
 */
package app.hero.presenter;

import com.px.hfhrserplat.bean.response.CompanyBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface CompanyListView extends IBaseView {

    void showCompanies(List<CompanyBean> list);
}
