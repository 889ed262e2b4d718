/*
 * Industry view plus one success callback shared by adding and deleting work records.
 */
package app.function.search;

import app.hero.mvp.IndustryUtil;

public interface WorkRecordView extends IndustryUtil.IndustryView {
    void onSuccess(String ignored);
}
