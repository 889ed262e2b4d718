/*
 * Shows a full-screen list of bank labels with a search box that narrows it by substring, and
 * reports the tapped label with its position. The dialog hands its items to an inner Filterable
 * adapter. CustomSearchView calls search with each key, which starts the adapter's Filter and
 * emits a success ReturnVo for the search view's flow. selectedIndex is shared between the dialog
 * and the adapter to colour the picked row, and onDismiss disposes the search view.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.DictBean;
import app.ui.IndexedValueCallback;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行名称选择
 */
@SuppressLint("ViewConstructor")
public class BankChoiceDialog extends FullScreenPopupView
{
    public CustomSearchView searchView;
    public final IndexedValueCallback<DictBean.Label> listener;
    public final List<DictBean.Label> items;
    /**
     * -1 highlights no row; otherwise it is a position in the list currently shown, which after a
     * search is the filtered one.
     */
    public int selectedIndex = -1;

    public BankChoiceDialog(Context context, List<DictBean.Label> items, IndexedValueCallback<DictBean.Label> listener)
    {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onDismiss()
    {
        super.onDismiss();
        
        // searchView is assigned in initRecyclerView during onCreate, so it is set by the time
        // dismissal runs.
        searchView.dispose();
    }

    private void onTitleBarAction(View v, int status, String info)
    {
        if (status == 2 || status == 1) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.dialog_bank_name_list_view;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        // 设置标题栏
        titleBar.setListener(this::onTitleBarAction);
        initRecyclerView();
    }

    public final void initRecyclerView()
    {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BankChoiceAdapter adapter = new BankChoiceAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, adapter1, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The same list becomes both the full and the filtered set until a search runs.
        adapter.setItems(items);

        // 搜索数据
        searchView = findViewById(R.id.edtSearchFriend);
        searchView.setListener(new CustomSearchView.SearchListener()
        {
            @Override
            public void onSearchResult(String s)
            {

            }

            @Override
            public ObservableSource<ReturnVo<String>> search(String key)
            {
                // Filtering is asynchronous per android.widget.Filter: performFiltering runs on a
                // worker thread and publishResults later, so the emitted success only means the
                // filter was started.
                return Observable.create(new ObservableOnSubscribe<ReturnVo<String>>()
                {
                    @Override
                    public void subscribe(ObservableEmitter<ReturnVo<String>> emitter) throws Exception
                    {
                        adapter.getFilter().filter(key);
                        ReturnVo vo = new ReturnVo();
                        vo.setCode(ReturnVo.SUCCESS);
                        emitter.onNext(vo);
                        emitter.onComplete();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread());
            }
        });
    }

    /**
     * position and item come from the list shown at tap time, so after a search they point at the
     * filtered row, not the original index.
     */
    private void onItemClick(BankChoiceAdapter out, BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        selectedIndex = position;
        // Rebinds the tapped row so it takes the highlight colour during the 300 ms before
        // dismissal.
        out.notifyItemChanged(position);
        if (listener != null) {
            listener.onValue(position, out.getItem(position));
        }
        delayDismiss(300);
    }

    public class BankChoiceAdapter extends BaseQuickAdapter<DictBean.Label, BaseViewHolder> implements Filterable
    {
        public List<DictBean.Label> filteredItems = new ArrayList<>();
        public List<DictBean.Label> allItems = new ArrayList<>();

        public BankChoiceAdapter()
        {
            super(R.layout.item_subsidy);
        }

        @Override
        public void convert(BaseViewHolder helper, DictBean.Label item)
        {
            helper.setText(R.id.tvText,item.getLabel());
            // Compares against the dialog's selectedIndex, so only the row at that shown position
            // takes the accent colour.
            helper.setTextColorRes(R.id.tvText,helper.getBindingAdapterPosition() == selectedIndex ? R.color.color_38B1BF:R.color.white90);
            // The divider is hidden on the last row only.
            helper.setVisible(R.id.line,helper.getBindingAdapterPosition() != getItemCount()-1);

        }

        /**
         * A new Filter is built on each call; both of its methods write the adapter's
         * filteredItems.
         */
        @Override
        public Filter getFilter()
        {
            return new Filter()
            {
                @Override
                public FilterResults performFiltering(CharSequence constraint)
                {
                    // Matching is String.contains, so it is case-sensitive. Example: key "X" keeps
                    // only labels containing "X"; an empty key restores the full list.
                    String key = constraint.toString();
                    // 过滤数据
                    if (TextUtils.isEmpty(key)) {
                        // The empty-key case shares the allItems list itself rather than a copy.
                        filteredItems = allItems;
                    } else {
                        filteredItems = new ArrayList<>();
                        for (DictBean.Label item : allItems) {
                            if (item.getLabel().contains(key)) {
                                filteredItems.add(item);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = filteredItems;
                    return results;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results)
                {
                    filteredItems = (List<DictBean.Label>) results.values;
                    setNewData(filteredItems);
                }
            };
        }

        public void setItems(List<DictBean.Label> items)
        {
            this.allItems = items;
            this.filteredItems = items;
            setNewData(items);
        }
    }
}
