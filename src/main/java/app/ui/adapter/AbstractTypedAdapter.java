/*
 * Base list adapter that hands a row layout, and optionally the first rows, to the library adapter
 * and requires each subclass to supply its extra items as plain objects.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class AbstractTypedAdapter<T, H extends BaseViewHolder> extends BaseQuickAdapter<T, H> {
    public AbstractTypedAdapter(int layoutResId) {
        super(layoutResId);
    }


    public AbstractTypedAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public abstract List<Object> getExtraItems();
}
