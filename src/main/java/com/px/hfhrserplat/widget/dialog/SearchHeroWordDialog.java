/*
 * A partial-shadow dropdown popup that lists words for a keyword through HeroWordAdapter. The
 * keyword and the word list live in fields, so updateData can run before or after onCreate:
 * onCreate hands the current values to a newly created adapter, and later updates go straight to
 * that adapter. A tapped word goes to the optional FlowLayout listener, and then the popup
 * dismisses.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.FlowLayout;

import app.ui.adapter.HeroWordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchHeroWordDialog extends PartShadowPopupView {
    public String keyword;
    public List<String> words;
    public HeroWordAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Optional. It is set through setItemClickListener and read only when a row is tapped, so it
     * may be set after the popup is shown.
     */
    public FlowLayout.ItemClickListener itemClickListener;

    public SearchHeroWordDialog(Context context, String keyword, List<String> words) {
        super(context);
        this.keyword = keyword;
        this.words = words;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new HeroWordAdapter();
        adapter.setOnItemClickListener((a, v, position) -> onItemClick(a, v, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setKeywordAndData(keyword, words);
    }

    /**
     * The listener, when set, receives the word at the tapped position before dismiss is called.
     */
    private void onItemClick(BaseQuickAdapter a, View v, int position) {
        // Reads the word from the adapter's current data, which after updateData may differ from
        // the list given to the constructor.
        String word = adapter.getItem(position);

        if (itemClickListener != null){
            itemClickListener.onItemClick(word);
        }

        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_search_hero_word;
    }

    public void updateData(String keyword, List<String> words){
        this.keyword = keyword;
        this.words = words;

        // The adapter is null until onCreate has run; the fields are still updated, and onCreate hands them to
        // the adapter when it creates it.
        if (adapter != null){
            adapter.setKeywordAndData(keyword, words);
        }
    }

    public void setItemClickListener(FlowLayout.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
