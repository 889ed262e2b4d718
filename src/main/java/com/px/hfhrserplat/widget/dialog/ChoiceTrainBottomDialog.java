/*
 * Bottom sheet that lists the given companies, one per row, and reports the tapped row's index to
 * the caller's OnSelectListener before closing itself. The list and listener come in through the
 * constructor. onCreate runs once the layout from getImplLayoutId is inflated: it wires the close
 * icon and builds an adapter over that same list. A close tap and a row tap both end in dismiss(),
 * but only a row tap calls the listener.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CompanyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

public class ChoiceTrainBottomDialog extends BottomPopupView implements View.OnClickListener {

    public final List<CompanyBean> companies;                      //公司集合
    public final OnSelectListener listener;                        //选择回调监听

    public ChoiceTrainBottomDialog(Context context, List<CompanyBean> companies,
                                   OnSelectListener listener) {
        super(context);
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is backed by the companies list passed to the constructor, so row i renders
        // companies.get(i) and the row count equals the list size.
        BaseQuickAdapter<CompanyBean, BaseViewHolder> adapter = new BaseQuickAdapter<CompanyBean, BaseViewHolder>(
                R.layout.item_text_view, companies) {
            @Override
            public void convert(BaseViewHolder holder, CompanyBean companyBean) {
                TextView textView = holder.getView(R.id.tvName);
                // Every row's text is centred, whatever label follows the company name.
                textView.setGravity(Gravity.CENTER);
                // belongType 2 appends the （业务方） label in green and 1 appends （企业方） in blue. Any
                // other value shows the company name alone.
                if (companyBean.getBelongType() == 2) {
                    textView.setText(Html.fromHtml(String.format("%1$s <font color=\"#5DAC53\">%2$s</font>",
                            companyBean.getCompanyName(), "（业务方）")));
                } else if (companyBean.getBelongType() == 1) {
                    textView.setText(Html.fromHtml(String.format("%1$s <font color=\"#0091FF\">%2$s</font>",
                            companyBean.getCompanyName(), "（企业方）")));
                } else {
                    textView.setText(companyBean.getCompanyName());
                }
            }
        };
        // Row taps, not child-view taps, drive selection, so a tap anywhere on the row counts.
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gives the caller only the row position, with an empty string as the text argument, and the
     * caller maps the position back into its own list. For example, tapping the third row calls
     * onSelect(2, ""). The callback runs before dismiss(), so the listener still sees the popup
     * attached.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        listener.onSelect(position, "");
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_train_bottom_view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        }
    }
}
