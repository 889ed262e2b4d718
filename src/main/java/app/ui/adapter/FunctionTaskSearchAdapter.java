/*
 * Renders mixed search results: section titles, function entries, and task or recruit entries,
 * each type mapped to a layout in the constructor. Function and task rows highlight the stored
 * keyword inside their title. They also get a background based on their place in a group, so
 * consecutive rows read as one rounded card. setKeyword only stores the value, and rows pick up a
 * new keyword only when they are next bound.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FunctionType;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.widget.HighLightTextView;

import app.common.ui.DrawableFactory;

public class FunctionTaskSearchAdapter extends BaseMultiItemQuickAdapter<FunctionTaskBean, BaseViewHolder> {
    public String keyword;

    public FunctionTaskSearchAdapter() {
        addItemType(FunctionType.FUNCTION, R.layout.item_search_function);
        addItemType(FunctionType.TASK, R.layout.item_search_task);
        // Recruit entries reuse the task layout and are bound by the same branch as tasks.
        addItemType(FunctionType.RECRUIT, R.layout.item_search_task);
        addItemType(FunctionType.TASK_TITLE, R.layout.item_search_task_title);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, FunctionTaskBean item) {
        if (helper.getItemViewType() == FunctionType.TASK_TITLE) {
            // Title rows take a string resource from the bean rather than text, and change neither
            // divider nor background.
            helper.setText(R.id.tvTaskTitle, item.getTitleRes());
        } else {
            if (helper.getItemViewType() == FunctionType.FUNCTION) {
                helper.setText(R.id.tvFunName, item.getTitle());
                HighLightTextView textView = helper.getView(R.id.tvFunName);
                textView.setHighLightText(getContext().getColor(R.color.color_38B1BF), item.getTitle(), keyword);
                // The divider under a row is hidden only when the bean marks that row last in its
                // group.
                helper.setVisible(R.id.line, !item.isLast());
                // A lone row gets all corners rounded, a first row only the top, a last row only
                // the bottom, and a middle row a square ripple; a group of three gets top, ripple,
                // bottom.
                if (item.isFirst() && item.isLast()) {
                    helper.itemView.setBackground(DrawableFactory.createRoundedDrawable(getContext()));
                } else {
                    if (item.isFirst()) {
                        helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
                    } else if (item.isLast()) {
                        helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                    } else {
                        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
                    }
                }
            } else if (helper.getItemViewType() == FunctionType.TASK
                    || helper.getItemViewType() == FunctionType.RECRUIT) {
                {
                    HighLightTextView textView = helper.getView(R.id.tvTaskName);
                    textView.setHighLightText(getContext().getColor(R.color.color_38B1BF), item.getTitle(), keyword);
                    // The type label comes from the bean's own task type text and sits next to the
                    // highlighted task name.
                    helper.setText(R.id.tvType, item.getTaskTypeString());
                }
                helper.setVisible(R.id.line, !item.isLast());
                if (item.isFirst() && item.isLast()) {
                    helper.itemView.setBackground(DrawableFactory.createRoundedDrawable(getContext()));
                } else {
                    if (item.isFirst()) {
                        helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
                    } else if (item.isLast()) {
                        helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                    } else {
                        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
                    }
                }
            }
        }
    }
}
