/*
 * Declares the one callback through which a screen receives function entries to display.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.FunctionBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface FunctionListView extends IBaseView {

    void showFunctions(List<FunctionBean> functionBeans);
}
