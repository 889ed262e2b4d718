package app.common.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.EditText;

/**
 * Hands the text of an input to a listener once typing has paused for DELAY ms, so a lookup runs
 * once per pause rather than on every key.
 */
public class SearchInputHelper {

    public interface OnSearchListener {
        void onSearch(String text);
    }

    public static final long DELAY = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EditText editText;
    private SimpleTextWatcher watcher;

    public SearchInputHelper(EditText editText) {
        this.editText = editText;
    }

    public void search(OnSearchListener listener) {
        watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> listener.onSearch(text), DELAY);
            }
        };
        editText.addTextChangedListener(watcher);
    }

    /** Stops listening; a pending lookup is dropped. */
    public void dispose() {
        handler.removeCallbacksAndMessages(null);
        if (editText != null && watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
        editText = null;
    }
}
