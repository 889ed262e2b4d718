/*
 * Renders a third-level row as a flow of selectable tags, one per category in the
 * IndustryThreeTemp's list. Each tag's checked state is written back into its bean, where
 * BusinessScopeAdapter.getCheckedCategories reads it.
 */
package app.dalmevan.adapter.scope;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.IndustryThreeTemp;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import app.common.Logger;
import com.zhy.view.flowlayout.TagAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

public class ThirdLevelProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 3 is what BusinessScopeAdapter.getItemType returns for an IndustryThreeTemp.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business_scope_thrid;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        IndustryThreeTemp bean = (IndustryThreeTemp) data;

        TagFlowLayout tagFlowLayout = helper.getView(R.id.flowLayout);
        // A new TagAdapter is built on every bind, so a recycled row shows only this node's list.
        TagAdapter<BaseNode> tagAdapter = new TagAdapter<BaseNode>(bean.getList()) {
            @Override
            public View getView(FlowLayout parent, int position, BaseNode o) {
                IndustryCategoryBean item = (IndustryCategoryBean) o;
                TextView textView = (TextView) LayoutInflater.from(ThirdLevelProvider.this.getContext()).inflate(R.layout.item_business_scope_text, parent, false);
                textView.setText(item.getCategoriesName());
                return textView;
            }

            @Override
            public boolean isSelected(int position, BaseNode data) {
                IndustryCategoryBean item = (IndustryCategoryBean) data;
                return item.isCheck();
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Copies the tag view's checked state into the clicked bean. isSelected reads it
                // on the next bind, and getCheckedCategories reads it when names are collected.
                TagView tagView = (TagView) view;
                Logger.logDebug("================" + tagView.isChecked());
                IndustryCategoryBean item = (IndustryCategoryBean) tagAdapter.getItem(position);
                item.setCheck(tagView.isChecked());
                return false;
            }
        });

    }
}
