/*
 * Binds selectable member rows with an avatar, a display name, a role and a checkbox whose state
 * is written back into the bean at the checkbox's adapter position. Members with status 1 get a
 * greyed checkbox without a button drawable and a fixed role label.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SelectMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public SelectMemberAdapter(List<MemberBean> data) {
        super(R.layout.item_select_member, data);
    }

    /**
     * The tag holds the binding position set in convert, and the change is stored on the bean at
     * that index in getData.
     */
    private void onCheckChanged(CompoundButton cb, boolean checked) {
        final int position = (int) cb.getTag();
        getData().get(position).setCheck(checked);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(imageView).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into(imageView);

        helper.setText(R.id.tv_nick_name, this.buildDisplayName(item));
        helper.setText(R.id.tvRole, TextUtils.isEmpty(item.getRoleName()) ? getContext().getString(R.string.member) : item.getRoleName());


        CheckBox cbChecked = helper.getView(R.id.checkBox);
        // Removing the listener first stops setChecked from writing this item's state into the
        // bean at the position the reused checkbox was tagged with before.
        cbChecked.setOnCheckedChangeListener(null);
        cbChecked.setChecked(item.isCheck());
        cbChecked.setTag(helper.getBindingAdapterPosition());
        cbChecked.setOnCheckedChangeListener(this::onCheckChanged);

        if (item.getStatus() == 1) {
            cbChecked.setBackgroundResource(R.drawable.d4d4d4_round);
            cbChecked.setButtonDrawable(null);
            helper.setTextColorRes(R.id.tv_nick_name,R.color.color_999999);
            // This replaces the role text that was set above.
            helper.setText(R.id.tvRole,R.string.mlz);
        } else {
            cbChecked.setBackground(null);
            cbChecked.setButtonDrawable(R.drawable.radio_btn_selectro);
        }
    }

    public final String buildDisplayName(MemberBean item) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.getUserName());
        sb.append("  ");
        sb.append(getContext().getString(R.string.jcpg_text));

        // With a null or empty hero list the result is just the user name, two spaces and the
        // jcpg_text label. With heroes ["A","B"] it is the name, the label, "、A" and "、B" in that
        // order.
        List<String> skillList = item.getHeroName();
        if (null != skillList && skillList.size() > 0) {
            for (String name : skillList) {
                sb.append("、");
                sb.append(name);
            }
        }
        return sb.toString();
    }
}
