/*
 * Receives name suggestions from either NameListPresenter lookup, with no indication of which one.
 */
package app.function.search;

import com.szzs.common.http.IBaseView;

import java.util.List;

public interface NameListView extends IBaseView {
    void onSuccess(List<String> names);
}
