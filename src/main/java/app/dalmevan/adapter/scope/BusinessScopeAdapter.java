/*
 * Drives a three-level expandable list of industry categories. getItemType routes each node to one
 * of the three registered providers. First and second-level rows fetch their children when tapped,
 * third-level rows show checkable tags, and getCheckedCategories gathers the names of the checked
 * tags.
 */
package app.dalmevan.adapter.scope;

import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.IndustryThreeTemp;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseNodeAdapter;

public class BusinessScopeAdapter extends BaseNodeAdapter {

    public BusinessScopeAdapter() {
        // Providers for item types 1, 2 and 3, which are the values getItemType returns.
        addNodeProvider(new FirstLevelProvider());
        addNodeProvider(new SecondLevelProvider());
        addNodeProvider(new ThirdLevelProvider());
    }

    /**
     * Category beans use their own level (1 or 2) as the view type, and an IndustryThreeTemp row
     * is 3. Any other node gets -1, which none of the three providers registers.
     */
    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof IndustryCategoryBean)
            return ((IndustryCategoryBean) node).getLevel();
        else if (node instanceof IndustryThreeTemp)
            return 3;
        return -1;
    }

    /**
     * Walks getData() and skips nodes without children. For each child that has children, it reads
     * the IndustryThreeTemp at index 0 and adds the name of every checked bean in its list. With
     * nothing checked the list comes back empty.
     */
    public List<String> getCheckedCategories() {
        List<String> list = new ArrayList<>();
        for (BaseNode node : getData()) {
            if (node.getChildNode() == null || node.getChildNode().size() == 0) continue;
            // 遍历次级
            for (BaseNode node2 : node.getChildNode()) {
                if (node2.getChildNode() == null || node2.getChildNode().size() == 0) continue;
                // 遍历三级
                for (BaseNode node3 : ((IndustryThreeTemp) node2.getChildNode().get(0)).getList()) {
                    IndustryCategoryBean item = (IndustryCategoryBean) node3;
                    if (item.isCheck())
                        list.add(item.getCategoriesName());
                }
            }
        }
        return list;
    }
}
