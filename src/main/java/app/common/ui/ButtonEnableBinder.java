/*
 * Keeps a button's enabled state in step with a set of text fields. One shared watcher is attached
 * to every field; after each edit it re-checks all fields and enables the button only when none is
 * empty. Binding again first detaches the watcher from the fields recorded by the previous call.
 */
package app.common.ui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

/**
 * 按钮启用/禁用联动绑定工具。
 * <p>
 * 当任一必填字段为空时，按钮自动禁用；全部非空时按钮启用。
 */
public class ButtonEnableBinder {

    public TextView[] watchedFields;
    public SimpleTextWatcher textWatcher;

    /**
     * 绑定按钮到所有必填字段。
     * <p>
     * 若之前已绑定过字段，会先移除旧的 TextWatcher，再注册新的。
     *
     * @param button 需要联动启用/禁用的按钮 View
     * @param fields 必填输入字段
     */
    public void bindEnabledState(final View button, final TextView... fields) {
        // 若已有绑定，先移除旧的监听器
        if (textWatcher != null && watchedFields != null && watchedFields.length > 0) {
            // Without this detach, the old fields would keep driving the same button through the
            // old watcher alongside the new one.
            for (TextView field : watchedFields) {
                field.removeTextChangedListener(textWatcher);
            }
            textWatcher = null;
            watchedFields = null;
        }

        // 创建新的联动监听器
        textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean empty = false;
                for (TextView field : fields) {
                    if (field.getText().length() <= 0) {
                        empty = true;
                        break;
                    }
                }
                button.setEnabled(!empty);
            }
        };

        // 注册新的监听器
        for (TextView field : fields) {
            // The button state is computed only when text changes, so binding alone leaves the
            // button as it is until a field is first edited.
            field.addTextChangedListener(textWatcher);
        }

        // 记录当前绑定
        watchedFields = fields;
    }
}
