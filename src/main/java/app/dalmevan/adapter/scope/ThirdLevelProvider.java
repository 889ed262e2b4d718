package app.dalmevan.adapter.scope;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.IndustryThreeTemp;
import com.szzs.common.view.flowlayout.FlowLayout;
import com.szzs.common.view.flowlayout.TagFlowLayout;
import com.szzs.common.view.flowlayout.TagView;

import app.common.Logger;
import app.view.flowlayout.TagAdapter;

import e.d.a.a.a.f.b.b_2;

/**
 * Third-level row that shows every tag of one IndustryThreeTemp in a single flow layout.
 */
public class ThirdLevelProvider extends e.d.a.a.a.j.b_2 {
    @Override
    public int h() {
        // Type 3 is what BusinessScopeAdapter.y0 returns for an IndustryThreeTemp.
        return 3;
    }

    @Override
    public int i() {
        return R.layout.item_business_scope_thrid;
    }

    @Override
    public void a(BaseViewHolder helper, b_2 data) {
        IndustryThreeTemp bean = (IndustryThreeTemp) data;

        TagFlowLayout tagFlowLayout = helper.getView(R.id.flowLayout);
        // A new adapter is built on each bind. Preselected tags come from each item's isCheck().
        TagAdapter<b_2> tagAdapter = new TagAdapter<b_2>(bean.getList()) {
            @Override
            public View getView(FlowLayout parent, int position, b_2 o) {
                IndustryCategoryBean item = (IndustryCategoryBean) o;
                TextView textView = (TextView) LayoutInflater.from(ThirdLevelProvider.this.g()).inflate(R.layout.item_business_scope_text, parent, false);
                textView.setText(item.getCategoriesName());
                return textView;
            }

            @Override
            public boolean isSelected(int position, b_2 data) {
                IndustryCategoryBean item = (IndustryCategoryBean) data;
                return item.isCheck();
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagView tagView = (TagView) view;
                Logger.logDebug("================" + tagView.isChecked());
                IndustryCategoryBean item = (IndustryCategoryBean) tagAdapter.getItem(position);
                // Copies the tag view's checked state into the bean.
                // BusinessScopeAdapter.getCheckedCategories collects the checked names from these
                // flags.
                item.setCheck(tagView.isChecked());
                return false;
            }
        });

    }
}
