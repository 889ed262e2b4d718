/*
 * Immutable pair of a failed view and its message resource id; getMessage resolves the id to text
 * through the view's context on each call.
 */
package app.common.form;

import android.view.View;

/**
 * One failed FormValidator rule: the view and the rule's message.
 */
public class ValidationResult {
    public final View view;
    public final int messageResId;

    public ValidationResult(View view, int messageResId) {
        this.view = view;
        this.messageResId = messageResId;
    }

    public View getView() {
        return view;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String getMessage() {
        return view.getContext().getString(messageResId);
    }
}
