/*
 * Binds each TeamMembersBean to a row with its name and an editable amount. Every edit is written
 * straight back into the bean, so the list data holds what was typed.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;

import app.common.ui.SimpleTextWatcher;

import java.util.List;

/** The members taking part in a task, each with the amount typed for them (remuneration). */
public class MemberAmountAdapter extends BaseQuickAdapter<TeamMembersBean, BaseViewHolder> {

    public MemberAmountAdapter(List<TeamMembersBean> data) {
        super(R.layout.item_member_amount, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamMembersBean item) {
        holder.setText(R.id.tvName, item.getUserName());
        EditText edit = holder.getView(R.id.edtMoney);
        // Rows are recycled, so the watcher left in the tag by the last binding is removed first;
        // otherwise setText below would write this item's amount into the previous item.
        if (edit.getTag() instanceof TextWatcher) edit.removeTextChangedListener((TextWatcher) edit.getTag());
        edit.setText(item.getRemuneration());
        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemuneration(s.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next binding of this view can remove it.
        edit.setTag(watcher);
    }
}
