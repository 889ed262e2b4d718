/*
 * Lets the user type a value, or pick one from the suggested names, and returns it to the caller
 * in the result extra input_content. start passes the caller's request code both as an extra and
 * as the result request code, and that code decides the title and which NameListPresenter lookup
 * each text change triggers. Lookup results arrive through onSuccess and replace the list. Tapping
 * a row or the title bar's action 3 finishes with RESULT_OK, while actions 1 and 2 finish with
 * RESULT_CANCELED.
 */
package com.px.hfhrserplat.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import app.base2.AppBaseActivity;
import app.function.search.NameListPresenter;
import app.function.search.NameListView;
import com.szld.titlebar.widget.TitleBar;

import java.util.List;

public class InputSearchActivity extends AppBaseActivity<NameListPresenter> implements NameListView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The request code given to start; it is 0 when the extra is missing, which matches no case,
     * so no title is set and no lookups run.
     */
    public int searchType;
    /**
     * Raw-typed adapter created in setupRecyclerView; onSuccess and the item click both use it, so
     * setupRecyclerView must run before any results arrive.
     */
    public BaseQuickAdapter adapter;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, InputSearchActivity.class);
        // The started activity has no other access to the request code, so it is also sent as an
        // extra.
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_search;
    }

    @Override
    public void initView() {
        searchType = getIntent().getIntExtra("requestCode", 0);
        // actions 1 and 2 cancel, action 3 returns the typed text
        titleBar.setListener((v, action, extra) -> {
            switch (action) {
                case 1:
                case 2:
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                case 3:
                    Intent intent = new Intent();
                    // The typed text is returned as it is, so an empty field gives an empty string
                    // with RESULT_OK.
                    intent.putExtra("input_content", edtContent.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        });
        edtContent.addTextChangedListener(textWatcher);
        // The title depends on searchType, so it can be set only after searchType has been read
        // above.
        setTitleByType();

        showKeyboardDelayed();
        setupRecyclerView();
    }

    /**
     * Created together with the activity, before initView attaches it; only afterTextChanged does
     * any work.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            // Clearing the field sends no request, so the list keeps the last results it showed.
            if (!TextUtils.isEmpty(key)) {
                // only request codes 101 and 102 look up suggestions
                switch (searchType) {
                    case 101:
                        presenter.findNames(key);
                        break;
                    case 102:
                        presenter.searchNames(key);
                        break;
                }
            }
        }
    };

    private void showKeyboard() {
        edtContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtContent, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Maps request codes 201, 202, 101, 103 and 102 to titles; any other code leaves the title
     * bar's center text unchanged.
     */
    public final void setTitleByType() {
        switch (searchType) {
            case 201:
                titleBar.getCenterTextView().setText(getString(R.string.workType));
                break;
            case 202:
                titleBar.getCenterTextView().setText(getString(R.string.job));
                break;
            case 101:
                titleBar.getCenterTextView().setText(getString(R.string.byyx));
                break;
            case 103:
                titleBar.getCenterTextView().setText(getString(R.string.jngz));
                break;
            case 102:
                titleBar.getCenterTextView().setText(getString(R.string.sxzy));
                break;
        }
    }

    public final void showKeyboardDelayed() {
        // Posting to the EditText's queue with a 500 ms delay runs showKeyboard after initView has
        // returned, and only then requests focus and the soft keyboard.
        edtContent.postDelayed(this::showKeyboard, 500);
    }

    @Override
    public void onSuccess(List<String> list) {
        // Replaces the whole list with the latest results instead of appending to it.
        adapter.setList(list);
    }

    @Override
    public NameListPresenter createPresenter() {
        return new NameListPresenter(this);
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_view) {
            @Override
            public void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tvName, s);
            }
        });
        // The tapped row's string is returned under the same key as typed input, so the caller
        // reads both the same way.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("input_content", (String) adapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

}
