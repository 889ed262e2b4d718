/*
 * Binds MemberBean rows with a name and an income field that edits the bean's remuneration
 * directly, and reports every edit to an optional OnInputConfirmListener. Holders are not
 * recycled, so each field keeps the watcher that was added when its row was bound.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import app.common.NumberUtils;
import app.common.ui.SimpleTextWatcher;

import java.util.List;

public class IncomeInputMemberAdapter extends BaseQuickAdapter<MemberBean,BaseViewHolder> {
    /**
     * Set through setListener; while it is null, edits only update the bean.
     */
    public OnInputConfirmListener listener;

    public IncomeInputMemberAdapter(List<MemberBean> data) {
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
        // A zero remuneration shows an empty field instead of a zero.
        income.setText(NumberUtils.isZero(item.getRemuneration()) ? null : item.getRemuneration());
        income.setTag(helper.getBindingAdapterPosition());
        income.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text that NumberUtils treats as zero is stored as "0", and anything else is
                // stored as typed; the listener always receives the raw text, so it can differ
                // from what was stored.
                item.setRemuneration(NumberUtils.isZero(s.toString()) ? "0" : s.toString());
                if (listener!=null){
                    listener.onConfirm(s.toString());
                }
            }
        });

        helper.setIsRecyclable(false);

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }
}
