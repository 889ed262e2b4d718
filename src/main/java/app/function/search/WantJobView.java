/*
 * Extends the industry view with one success callback shared by every WantJobPresenter operation.
 */
package app.function.search;

import app.hero.mvp.IndustryUtil;

public interface WantJobView extends IndustryUtil.IndustryView {
    void onSuccess(String ignored);
}
