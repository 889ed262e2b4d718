/*
 * Shows a read-only list of label and value rows, each row a HorizontalListItemView, from a list
 * given to the constructor. The list is restored from the fragment arguments in initFromBundle and
 * bound to a BaseQuickAdapter in onViewReady.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import app.base2.AppBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class InductionBaseInfoFragment extends AppBaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public List<DictBean.Label> labels;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_induction_base_info;
    }

    /**
     * Used when the system recreates the fragment; labels then comes only from the arguments saved
     * by the other constructor.
     */
    public InductionBaseInfoFragment() {
    }

    /**
     * The list is rendered as passed. It is also kept in the fragment arguments, from which
     * initFromBundle reads it again when the system recreates the fragment through the
     * no-argument constructor.
     */
    public InductionBaseInfoFragment(List<DictBean.Label> data) {
        this.labels = data;
        Bundle args = new Bundle();
        args.putSerializable("labels", (Serializable) data);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Replaces labels with the copy under the same "labels" key, so the fragment needs the
        // arguments that the data constructor sets.
        labels = (List<DictBean.Label>) getArguments().getSerializable("labels");
    }

    @Override
    public void onViewReady() {
        BaseQuickAdapter<DictBean.Label, BaseViewHolder> adapter = new BaseQuickAdapter<DictBean.Label, BaseViewHolder>(R.layout.item_induction_base_info_view) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, DictBean.Label label) {
                HorizontalListItemView itemView = (HorizontalListItemView) baseViewHolder.itemView;
                // The left side shows the label's resource text and the right side shows its
                // value.
                itemView.setLeftText(label.getLabelRes());
                itemView.setRightText(label.getValue());
                // Every row but the last shows a divider: with 3 rows, positions 0 and 1 show it
                // and position 2 does not.
                itemView.setLineVisible(baseViewHolder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(labels);
    }
}
