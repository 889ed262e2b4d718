/*
 * Combines an input box and a clear icon into a search field that sends debounced queries to a
 * SearchListener. Typing, the keyboard search action and clearing all push text into
 * searchSubject. initSearch waits for 600 ms of quiet, asks the listener for a ReturnVo, and on
 * the main thread either passes its data to onSearchResult or toasts its message. The constructor
 * runs initViews before initSearch; the watcher reads searchSubject only when the text changes,
 * and by then the subject exists. dispose hides the keyboard and ends the subscription.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.szzs.common.http.ReturnVo;

import app.common.ToastUtils;
import app.common.ui.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomSearchView extends FrameLayout {
	public EditText editText;
	public ImageView clearButton;
	public PublishSubject<String> searchSubject;
	/**
	 * When true, the next text change is not searched; the watcher resets it after every change,
	 * so it covers one change only.
	 */
	public boolean skipNextSearch = false;
	public CompositeDisposable disposable;
	public SearchListener listener;

	public CustomSearchView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@SuppressLint("CheckResult")
	public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
		initSearch();
	}

	/**
	 * search supplies the request for a query; onSearchResult receives the data of a SUCCESS
	 * reply.
	 */
	public interface SearchListener {
		ObservableSource<ReturnVo<String>> search(String searchString);

		void onSearchResult(String searchString);
	}

	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The search key sends the current text at once, but it still passes through the same 600
		// ms debounce.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			searchSubject.onNext(editText.getText().toString());
			return true;
		}
		return false;
	}

	private void onClearClicked(View v) {
		// Clearing fires the watcher with empty text, which hides the icon and sends an empty
		// query; no filter drops it.
		editText.setText(null);
	}

	public final void initSearch() {
		searchSubject = PublishSubject.create();
		DisposableObserver<ReturnVo<String>> observer = new DisposableObserver<ReturnVo<String>>() {
			@Override
			public void onNext(ReturnVo<String> stringReturnVo) {

				if (stringReturnVo.getCode() == ReturnVo.SUCCESS) {
					if (listener != null) {
						listener.onSearchResult(stringReturnVo.getData());
					}
				} else {
					ToastUtils.showToastText(stringReturnVo.getMsg());
				}
			}

			@Override
			public void onError(Throwable throwable) {
				throwable.printStackTrace();
			}

			@Override
			public void onComplete() {

			}
		};
		searchSubject.debounce(600, TimeUnit.MILLISECONDS)
				.switchMap(new Function<String, ObservableSource<ReturnVo<String>>>() {
					@Override
					public ObservableSource<ReturnVo<String>> apply(String s) throws Exception {
						// With no listener a query yields nothing; switchMap also abandons an
						// unfinished earlier query when a newer one arrives.
						if (listener == null) {
							return Observable.empty();
						}

						// Errors are printed and replaced by an empty stream, so one failed
						// request does not end the subscription.
						return Observable.wrap(listener.search(s))
								.doOnError(Throwable::printStackTrace)
								.onErrorResumeNext(Observable.<ReturnVo<String>>empty());
					}

				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);

		disposable = new CompositeDisposable();
		disposable.add(observer);
	}

	public void dispose() {
		KeyboardUtils.hideSoftInput(editText);
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
		}
	}

	public SearchListener getListener() {
		return listener;
	}

	public void setListener(SearchListener listener) {
		this.listener = listener;
	}

	public final void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_search_view, this, true);
		clearButton = findViewById(R.id.ivResetIcon);
		editText = findViewById(R.id.editText);
		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				clearButton.setVisibility(TextUtils.isEmpty(s.toString()) ? INVISIBLE : VISIBLE);
				if (!skipNextSearch) {
					searchSubject.onNext(s.toString());
				}
				skipNextSearch = false;
			}
		});

		editText.setOnEditorActionListener((v, actionId, event) -> {
			return onEditorAction(v, actionId, event);
		});
		clearButton.setOnClickListener(v -> {
			onClearClicked(v);
		});
	}

	public void setEditTextHintString(int strId) {
		editText.setHint(strId);
	}
}
