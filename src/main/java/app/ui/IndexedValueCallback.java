/*
 * Callback that receives one value together with an int position.
 */
package app.ui;

public interface IndexedValueCallback<T> {
    void onValue(int position, T value);
}
