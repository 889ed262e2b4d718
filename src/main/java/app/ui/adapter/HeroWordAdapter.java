/*
 * Shows suggested words with the search keyword highlighted, styled as one rounded card. The first
 * row gets top corners, the last row bottom corners and rows between a ripple, and every row but
 * the last has a divider.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HighLightTextView;

import app.common.ui.DrawableFactory;

import java.util.List;

public class HeroWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String keyword;

    public HeroWordAdapter() {
        super(R.layout.item_search_hero_word);
    }

    public void setKeywordAndData(String keyword, List<String> data) {
        // The keyword is stored before the list is replaced, so the rebind that setList triggers
        // already highlights the new keyword.
        this.keyword = keyword;
        super.setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
        HighLightTextView textView = helper.getView(R.id.tvWord);
        textView.setHighLightText(getContext().getColor(R.color.white90), item, keyword);
        // The first-row check returns early, so when there is a single word that row gets only the
        // top-rounded background.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
            return;
        }
        if ((helper.getBindingAdapterPosition() == getItemCount() - 1)) {
            helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
            return;
        }
        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
    }
}
