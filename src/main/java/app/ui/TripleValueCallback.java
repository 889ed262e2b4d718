/*
 * Callback that delivers three values of the same type at once.
 */
package app.ui;

public interface TripleValueCallback<T> {
    void onValues(T first, T second, T third);
}
