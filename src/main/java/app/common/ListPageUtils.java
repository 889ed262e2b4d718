package app.common;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

/**
 * Load-more for lists whose rows are drawn differently when they are last (no divider, a bottom
 * background): the row that was last before the page came is bound again.
 */
public class ListPageUtils {

    public static <T> void appendPage(BaseQuickAdapter<T, ?> adapter, Collection<? extends T> page) {
        int lastPosition = adapter.getItemCount() - 1;
        adapter.addData(page);
        if (lastPosition >= 0) {
            adapter.notifyItemChanged(lastPosition);
        }
    }
}
