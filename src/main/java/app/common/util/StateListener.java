/*
 * Callback told of a download task's state change, given its previous state.
 */
package app.common.util;

public interface StateListener {
    void onStateChange(DownloadTask task, int prevState);
}
