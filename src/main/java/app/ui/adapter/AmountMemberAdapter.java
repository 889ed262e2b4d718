/*
 * Binds each MemberBean to a row with a name and an editable income field, and keeps the bean's
 * remuneration in step with that field. At bind time remuneration is set from the bean's amount,
 * and after that every edit overwrites it through a text watcher. Holders are marked as not
 * recyclable, so each row keeps its own field and watchers.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.NumberUtils;
import app.common.ui.SimpleTextWatcher;

import java.util.List;

public class AmountMemberAdapter extends BaseQuickAdapter<MemberBean,BaseViewHolder> {

    public AmountMemberAdapter(List<MemberBean> data) {
        super(R.layout.item_dalmevan_task_apply_member_income,data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder helper, MemberBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        Glide.with(ivHead).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into(ivHead);
        helper.setGone(R.id.ivHead,true);
        helper.setText(R.id.tvName,item.getUserName());

        EditText income = helper.getView(R.id.edtIncome);
        // A zero amount shows an empty field and sets remuneration to null; any other amount has
        // its trailing zeros stripped, so remuneration holds the same text as the field.
        String amount = NumberUtils.isZero(item.getAmount()) ? null : NumberUtils.stripZeros(item.getAmount());
        income.setText(amount);
        item.setRemuneration(amount);
        income.setTag(helper.getBindingAdapterPosition());
        income.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, such as after the focus handler clears it, stores "0" rather
                // than an empty string.
                item.setRemuneration(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
            }
        });

        income.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                // Clearing the field fires the watcher, so entering the field resets remuneration
                // to "0" until the user types.
                income.setText(null);
            }
        });

        helper.setVisible(R.id.line,helper.getBindingAdapterPosition() == getItemCount()-1?false:true);

        // Each bind adds another watcher to the EditText; keeping the holder out of reuse stops
        // those watchers from writing into another row's bean.
        helper.setIsRecyclable(false);
    }
}
