/*
 * Bottom sheet for picking one PzsqxxBean record from a list, with the record matching an initial
 * code preselected. The constructor stores the starting code and the list. onCreate wires save and
 * cancel and calls initList, which builds FpTypeAdapter, finds the preselection and attaches the
 * adapter. Row taps move the selection inside the adapter. Save passes adapter.getSelected() to
 * the listener set via setOnSelectListener and then closes; cancel only closes.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DeviceTypeDialog extends BottomPopupView implements View.OnClickListener {

    public RecyclerView recyclerView;
    public OnSelectListener selectListener;
    public FpTypeAdapter adapter;
    /**
     * Holds the code passed to the constructor, which initList compares with getFpzl_dm() of each
     * record. Later taps do not update it; they move the adapter's selectedPosition instead.
     */
    public int selectedType;
    public final List<DeviceInfoBean.SkxxBean.PzsqxxBean> types;

    public DeviceTypeDialog(Context context, int fpType, List<DeviceInfoBean.SkxxBean.PzsqxxBean> types) {
        super(context);
        this.selectedType = fpType;
        this.types = types;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);

        initList();                                                             // 初始化列表
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_device_type;
    }

    /**
     * 设置选择回调
     *
     * @param listener 监听器
     */
    public DeviceTypeDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tvSave) {
            if (selectListener != null) {
                // Passes null when nothing is selected, for example when no record matched the
                // initial code and the user saved without tapping a row.
                selectListener.onSelect(adapter.getSelected());
            }
            dismiss();
        } else if (vid == R.id.tvCancel) {
            dismiss();
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter,
                             View view,
                             int position) {
        // Works through the adapter field, which is the same FpTypeAdapter that fires this
        // callback.
        this.adapter.setSelectedPosition(position);
    }

    // 初始化列表
    public final void initList() {
        adapter = new FpTypeAdapter(types);
        // Linear scan: the first record whose code equals selectedType is preselected and the loop
        // stops, so with duplicate codes the earliest wins. With no match, selectedPosition stays
        // -1.
        for (int i = 0; i < types.size(); i++) {
            if (selectedType == types.get(i).getFpzl_dm()) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
        adapter.addChildClickViewIds(R.id.text);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public class FpTypeAdapter extends BaseQuickAdapter<DeviceInfoBean.SkxxBean.PzsqxxBean, BaseViewHolder> {

        /**
         * -1 means no selection; any other value is an index into the adapter's data.
         */
        public int selectedPosition = -1;

        public FpTypeAdapter(List<DeviceInfoBean.SkxxBean.PzsqxxBean> data) {
            super(R.layout.item_fp_type, data);
        }

        @Override
        public void convert(BaseViewHolder holder, DeviceInfoBean.SkxxBean.PzsqxxBean item) {
            holder.setText(R.id.text, FpType.getFpType(item.getFpzl_dm()).getText());
            // Every bind first resets the text to the default colour because views are recycled.
            // Without the reset, a reused row could keep the highlight colour.
            holder.setTextColorRes(R.id.text, R.color.color_333333);
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                holder.setTextColorRes(R.id.text, R.color.color_007AFF);
            }
        }

        /**
         * Returns the record at selectedPosition, or null when it is -1.
         */
        public DeviceInfoBean.SkxxBean.PzsqxxBean getSelected() {
            if (selectedPosition != -1) {
                return DeviceTypeDialog.this.adapter.getData().get(selectedPosition);
            }
            return null;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            // A full rebind, so the previously selected row loses its highlight and the new one
            // gains it.
            notifyDataSetChanged();
        }
    }

    /**
     * 选择监听器
     */
    public interface OnSelectListener {

        void onSelect(DeviceInfoBean.SkxxBean.PzsqxxBean type);
    }
}
