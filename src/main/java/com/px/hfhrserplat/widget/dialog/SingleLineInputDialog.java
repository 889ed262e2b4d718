/*
 * Collects settings for a single-line text entry screen through chained setters; show then slides
 * in a full-screen InputDialog from the right with the keyboard opened. InputDialog caps the
 * length and shows a counter when a positive maximum is set. On each non-empty change it may
 * request a list from the server, through getUniversityList when suggest is on and
 * getDisciplineList when validate is on, and both fill the same list under the field. The user
 * confirms either the typed text, through title-bar action 3, or a tapped list row, and the
 * callback receives that string before the dialog dismisses. Both requests share one
 * SerialDisposable, so a newer request drops the result of any older one still pending.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.common.ui.SimpleTextWatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class SingleLineInputDialog {
    public final Context context;
    public String title;
    /**
     * Zero, the default, or any negative value means no limit: the length filter is not installed
     * and the counter views are hidden.
     */
    public int maxLength = 0;
    /**
     * Both flags stay off unless enableSuggest or enableValidate is called, and no setter here
     * turns them back off.
     */
    public boolean suggestEnabled = false;
    public boolean validateEnabled = false;
    public OnInputConfirmListener callback;

    public SingleLineInputDialog(Context context) {
        this.context = context;
    }

    public SingleLineInputDialog enableSuggest(){
        suggestEnabled = true;
        return this;
    }

    public SingleLineInputDialog enableValidate(){
        validateEnabled = true;
        return this;
    }

    public SingleLineInputDialog setCallback(OnInputConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    public SingleLineInputDialog setMaxLength(int maxLength){
        this.maxLength = maxLength;
        return this;
    }

    public SingleLineInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The values are copied into the InputDialog's final fields here, so setter calls after show
     * do not change a dialog already shown. Each show builds a new dialog, which is destroyed on
     * dismiss.
     */
    public void show() {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .autoOpenSoftInput(true)
                .navigationBarColor(context.getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new InputDialog(context, title, maxLength, suggestEnabled, validateEnabled, callback))
                .show();
    }

    /**
     * Title-bar action 3 hands the typed text to the callback. Tapping a row hands that row's text
     * instead. Both paths then call dismiss.
     */
    public static class InputDialog extends FullScreenPopupView {
        public final String title;
        public final int maxLength;
        public final OnInputConfirmListener callback;
        public final boolean suggestEnabled;
        public final boolean validateEnabled;

        public InputDialog(Context context, String title, int maxLength, boolean suggestEnabled, boolean validateEnabled, OnInputConfirmListener callback) {
            super(context);
            this.title = title;
            this.maxLength = maxLength;
            this.callback = callback;
            this.suggestEnabled = suggestEnabled;
            this.validateEnabled = validateEnabled;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_single_line_input;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TitleBar titleBar = findViewById(R.id.titleBar);
            EditText inputEditText = findViewById(R.id.edtInput);
            TextView maxLengthText = findViewById(R.id.tvMaxLength);
            TextView currentLengthText = findViewById(R.id.tvCount);
            TextView text = findViewById(R.id.text);

            titleBar.getCenterTextView().setText(title);
            // The edit text is captured so that action 3 reads the text as it is at tap time.
            titleBar.setListener((tb, action, extra) -> onTitleBarAction(inputEditText, tb, action, extra));

            // With maxLength 20, the limit label shows 20 and the counter starts at 0. The
            // LengthFilter cuts typed or pasted text at 20 characters, so the counter never passes
            // 20.
            if (maxLength > 0) {
                maxLengthText.setText(String.valueOf(maxLength));
                currentLengthText.setText("0");
                inputEditText.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(maxLength)
                });
            } else {
                // With no limit, the two counter texts and the label view are hidden.
                maxLengthText.setVisibility(GONE);
                currentLengthText.setVisibility(GONE);
                text.setVisibility(GONE);
            }

            inputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The counter updates even when hidden. It counts UTF-16 chars, the same unit
                    // LengthFilter uses, so one emoji can count as 2.
                    currentLengthText.setText(String.valueOf(s.toString().length()));
                    // Clearing the field starts no request, so the list keeps the last results it
                    // showed.
                    if (!TextUtils.isEmpty(s.toString())){
                        // With both flags on, every change starts two requests, and both results
                        // go to the same adapter through setList, in whatever order they return.
                        if (isSuggestEnabled(InputDialog.this)){
                            triggerSuggest(InputDialog.this, s.toString());
                        }
                        if (isValidateEnabled(InputDialog.this)){
                            triggerValidate(InputDialog.this, s.toString());
                        }
                    }
                }
            });

            setupRecyclerView();
        }

        /**
         * Assigned by setupRecyclerView at the end of onCreate; the response consumers read it
         * through getAdapter on the main thread.
         */
        public BaseQuickAdapter<String, BaseViewHolder> adapter;

        /**
         * Shared by fetchSuggestions and checkName, and each set disposes the subscription held
         * before it. So with both flags on, the validation request started for a change drops the
         * suggestion request started just before it for the same text.
         */
        private final SerialDisposable suggestDisposable = new SerialDisposable();

        /**
         * These static helpers only read a flag, start a request or return the adapter of the
         * given dialog; the text watcher calls them with InputDialog.this.
         */
        public static boolean isSuggestEnabled(InputDialog dialog){
            return dialog.suggestEnabled;
        }

        public static boolean isValidateEnabled(InputDialog dialog){
            return dialog.validateEnabled;
        }

        public static void triggerSuggest(InputDialog dialog, String s){
            dialog.fetchSuggestions(s);
        }

        public static void triggerValidate(InputDialog dialog, String s){
            dialog.checkName(s);
        }

        public static BaseQuickAdapter<String, BaseViewHolder> getAdapter(InputDialog dialog){
            return dialog.adapter;
        }

        public final void setupRecyclerView() {
            // Rows are plain strings, and the divider is shown on every row but the last: with 3
            // items, positions 0 and 1 show it and position 2 hides it.
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_subsidy){

                @Override
                public void convert(BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvText, item);
                    holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
                }
            };
            adapter.setOnItemClickListener((a, v,  position) -> onItemClick(a, v,  position));

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }

        private void onItemClick(BaseQuickAdapter a, View v,  int position) {
            if  (callback != null) {
                // Hands over the row's text rather than the field's, so whatever was typed is not
                // passed on.
                callback.onConfirm(adapter.getItem(position));
            }
            dismiss();
        }

        /**
         * Each text change issues its own request, and the one still pending from the previous
         * change is disposed so only the latest text fills the list.
         */
        @SuppressLint("CheckResult")
        public final void fetchSuggestions(String text) {
            // The typed text is sent as the name field of a JSON body.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", text);
            // The call runs on the io scheduler and its result arrives on the main thread, where
            // setList replaces the list contents.
            suggestDisposable.set(ApiRetrofit.getInstance().createService(UserApi.class)
                    .getUniversityList(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ReturnVo<List<String>>>() {
                        @Override
                        public void accept(ReturnVo<List<String>> result) throws Exception {
                            // A null response or a non-success code throws inside the consumer.
                            // RxJava routes that throw to the error consumer below, which only
                            // prints the trace, so the list keeps its previous rows.
                            Objects.requireNonNull(result, "return data is null.");
                            if (result.getCode() != ReturnVo.SUCCESS) {
                                throw new NullPointerException(result.getMsg());
                            }
                            List<String> data = result.getData();
                            getAdapter(InputDialog.this).setList(data);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        }

        @SuppressLint("CheckResult")
        public final void checkName(String text) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", text);
            // Same request and error handling as fetchSuggestions, but against getDisciplineList;
            // its results replace the list rows just as suggestions do.
            suggestDisposable.set(ApiRetrofit.getInstance().createService(UserApi.class)
                    .getDisciplineList(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ReturnVo<List<String>>>() {
                        @Override
                        public void accept(ReturnVo<List<String>> result) throws Exception {
                            Objects.requireNonNull(result, "return data is null.");
                            if (result.getCode() != ReturnVo.SUCCESS) {
                                throw new NullPointerException(result.getMsg());
                            }
                            List<String> data = result.getData();
                            getAdapter(InputDialog.this).setList(data);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        }

        private void onTitleBarAction(EditText inputEditText, View titleBar, int action, String extra) {
            // actions 1 and 2 only close the dialog, action 3 hands the input to the callback first
            switch (action) {
                case 2:
                case 1:
                    break;
                case 3:
                    if (callback != null) {
                        callback.onConfirm(inputEditText.getText().toString());
                    }
                    break;
                // Any other action returns before dismiss, so the dialog stays open.
                default:
                    return;
            }
            dismiss();
        }
    }
}
