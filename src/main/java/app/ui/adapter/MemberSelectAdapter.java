/*
 * Binds a selectable member row with avatar, name, a leader label, a check box and a nested
 * horizontal list of the strings from getHeroListName(). The check box state comes from the item,
 * and taps on the nested list are forwarded as clicks on the whole row.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;

import java.util.List;

public class MemberSelectAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    public MemberSelectAdapter(List<MemberBean> dataList) {
        super(R.layout.item_dalmevan_apply_select_member, dataList);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, MemberBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(ivImage).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into(ivImage);
        helper.setText(R.id.tv_nick_name, item.getUserName());
        helper.setVisible(R.id.tvLeader, item.getRole().equals("1"));

        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The first bind stores the check box's original button drawable in its tag, so a recycled
        // view that was shown disabled can get it back later.
        if (checkBox.getTag(R.id.checkBox) == null) {
            checkBox.setTag(R.id.checkBox, CompoundButtonCompat.getButtonDrawable(checkBox));
        }
        // Status 1 shows a disabled radio icon and blocks input; any other status restores the
        // stored drawable and re-enables it, because a reused view keeps whatever the previous row
        // set.
        if (item.getStatus() == 1) {
            checkBox.setButtonDrawable(R.mipmap.button_radio1_disabled);
            checkBox.setEnabled(false);
        } else {
            checkBox.setButtonDrawable((Drawable) checkBox.getTag(R.id.checkBox));
            checkBox.setEnabled(true);
        }
        checkBox.setChecked(item.isCheck());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Horizontal scrolling is turned off so the nested list does not take the drag; a new
        // layout manager and adapter are made on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>
                (R.layout.item_dalmevan_list_indutry_text, item.getHeroListName()) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvText, item);
            }
        });
        // On ACTION_UP the row's own click is fired; returning false still lets the nested list
        // see the event.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });
    }
}
