/*
 * Adds no callbacks to IBaseView; SimplePresenter uses it as its view type.
 */
package app.home.presenter;

import com.szzs.common.http.IBaseView;

public interface EmptyView extends IBaseView {
}
