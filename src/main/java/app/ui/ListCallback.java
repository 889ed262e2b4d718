/*
 * Callback that delivers a whole list of items in one call.
 */
package app.ui;

import java.util.List;

public interface ListCallback<T> {
    void onList(List<T> items);
}
