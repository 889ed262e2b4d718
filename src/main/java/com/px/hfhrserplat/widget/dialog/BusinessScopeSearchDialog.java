/*
 * Lets the user search categories by name and shows the matches as selectable tags in a
 * TagFlowLayout. onCreate wires the buttons and the text input, then installs an adapter with no
 * list so that tagLayout always has one. A search starts from the keyboard's search action or from
 * the search icon, queries the server by categoriesName and replaces the tag adapter with the
 * results. On confirm, the selected tag positions are mapped to category names and sent as a JSON
 * array through listener, a public field the constructor does not set, so it must be assigned
 * before confirm is pressed.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.BasicInfoApi;
import app.common.ToastUtils;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;

public class BusinessScopeSearchDialog extends FullScreenPopupView implements View.OnClickListener {

    public EditText searchEdit;
    public TagFlowLayout tagLayout;

    public OnSelectListener listener;

    protected BusinessScopeSearchDialog(Context context) {
        super(context);
    }

    /**
     * Builds the ten strings 营业范围0 through 营业范围9.
     */
    private List<String> getEntity() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("营业范围" + i);
        }
        return list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(this::onTitleBarClick);

        findViewById(R.id.ivSearchImg).setOnClickListener(this);
        findViewById(R.id.tvNext).setOnClickListener(this);

        initSearchInput();

        // Installs an adapter with no list so that the cast to TagAdapter in onClick has something
        // to cast; in that state the confirm handler only closes.
        showResults(null);
    }

    private void onTitleBarClick(View view, int action, String extra) {
        if (action == 2 || action == 1) {
            // Goes through dismissOrHideSoftInput rather than dismiss, so an open keyboard is
            // dealt with before the popup closes.
            dismissOrHideSoftInput();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_business_scope_seach;
    }

    public final void initSearchInput() {

        searchEdit = findViewById(R.id.edtSearchFriend);
        ImageView deleteButton = findViewById(R.id.ivDelete);
        deleteButton.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this::onEditorAction);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text. INVISIBLE keeps its space in
                // the layout, so the row does not shift.
                deleteButton.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });

    }

    public final void showResults(List<IndustryCategoryBean> results) {
        // Runs on every search and builds a fresh adapter, so the selected positions always refer
        // to the list currently shown.
        tagLayout = findViewById(R.id.flowLayout);
        TagAdapter<IndustryCategoryBean> adapter = new TagAdapter<IndustryCategoryBean>(results) {
            @Override
            public View getView(FlowLayout parent, int position, IndustryCategoryBean bean) {
                // Inflated with tagLayout as the parent but not attached, so the tag gets the flow
                // layout's params while the layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_business_scope_text, tagLayout, false);
                tv.setText(bean.getCategoriesName());
                return tv;
            }
        };
        tagLayout.setAdapter(adapter);

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            // Returning true consumes the search action, so the keyboard does not also perform its
            // default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNext) {
            // 确定
            TagAdapter<IndustryCategoryBean> adapter = (TagAdapter<IndustryCategoryBean>) tagLayout.getAdapter();
            List<IndustryCategoryBean> entities = adapter.getDatas();
            // With no results there is nothing to pick, so the dialog closes without calling the
            // listener.
            if (entities == null || entities.isEmpty()) {
                dismissOrHideSoftInput();
                return;
            }

            // Positions come from the flow layout; with results [A,B,C] and {0,2} selected, the
            // listener gets ["A","C"], in the set's iteration order.
            Set<Integer> temp = tagLayout.getSelectedList();
            List<String> results = new ArrayList<>();
            for (Integer tempPosition : temp) {
                results.add(entities.get(tempPosition).getCategoriesName());
            }
            listener.onSelect(0, JSON.toJSONString((results)));
            dismissOrHideSoftInput();
        }
        else if (v.getId() == R.id.ivSearchImg) {
            // 搜索
            search();
        }
        else if (v.getId() == R.id.ivDelete) {
            // 删除文本
            searchEdit.setText("");
        }
    }

    /**
     * 搜索
     */
    @SuppressLint("CheckResult")
    public final void search() {

        String queryText = searchEdit.getText().toString();
        // An empty query sends no request and leaves the current tags in place.
        if (TextUtils.isEmpty(queryText)) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("categoriesName", queryText);

        ApiRetrofit.getInstance()
                .createService(BasicInfoApi.class)
                .selectScopeOfBusinessList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReturnVo<List<IndustryCategoryBean>>>() {
                    @Override
                    public void accept(ReturnVo<List<IndustryCategoryBean>> vo) throws Exception {

                        Objects.requireNonNull(vo, "return data is null.");
                        // any code other than 1000 is treated as an error
                        if (vo.getCode() != ReturnVo.SUCCESS) {
                            // Same pattern as the other dialogs: a non-success code is thrown so
                            // that the error consumer shows the message.
                            throw new NullPointerException(vo.getMsg());
                        }
                        List<IndustryCategoryBean> categories = vo.getData();

                        // Replaces the whole tag set with the new results, which also drops any
                        // earlier selection.
                        BusinessScopeSearchDialog.this.showResults(categories);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToastText(throwable.getMessage());
                    }
                });
    }
}
