/*
 * Inflates item_kttx_course_layout for each String item; convert writes nothing into the row, so
 * every row looks the same whatever its item is.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class KttxCourseAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public KttxCourseAdapter() {
        super(R.layout.item_kttx_course_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
