/*
 * Formats a card number while it is typed into groups of four digits separated by spaces, keeps
 * the cursor after the digit just typed, and can look up a bank name for the digits. Each edit
 * reaches CardNumberWatcher, which reformats through formatCardNumber and, once queryBankCard has
 * created searchSubject, pushes the space-free digits into it. queryBankCard debounces those
 * values, calls the bank-name API and reports to a BankCardCallback; dispose ends that
 * subscription and drops the subject.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.util.KeyboardUtils;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.common.Logger;
import app.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CardNumberEditText extends AppCompatEditText {
	public final String separator = " ";
	// Set while the formatted text is written back, so the change it triggers is skipped
	public boolean suppressTextChange = false;
	/**
	 * Null until queryBankCard runs and again after dispose; the watcher emits only while it is
	 * set.
	 */
	public PublishSubject<String> searchSubject;
	public CompositeDisposable disposable;

	public CardNumberEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public interface BankCardCallback {
		void onResult(String bankCard);
	}

	public void dispose() {
		KeyboardUtils.hideSoftInput(this);
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
			searchSubject = null;
		}
	}

	/**
	 * Counts non-overlapping matches by cutting the string just past each first match, so "1234
	 * 5678 9" with " " gives 2; used only for logging.
	 */
	public final int countOccurrences(String str, String substring) {
		int count = 0;
		while (str.contains(substring)) {
			str = str.substring(str.indexOf(substring) + substring.length());
			count++;
		}
		return count;
	}

	public final void formatCardNumber(String enteredString) {

		int endSelection = getSelectionEnd();
		Logger.logErrorWithTag(">>>", "endSelection: " + endSelection);

		// setText below fires the watcher again, which arrives here with the flag set; clearing it
		// and returning stops that nested call from formatting a second time.
		if (suppressTextChange) {
			suppressTextChange = false;
			return;
		} else {
			suppressTextChange = true;
		}

		String enteredStringTrimmed = enteredString.trim().replaceAll(" ", "");

		final int enteredStringLength = enteredStringTrimmed.length();

		StringBuilder cardNumberBuffer = new StringBuilder();

		for (int i = 0; i < enteredStringLength; i++) {
			cardNumberBuffer.append(enteredStringTrimmed.charAt(i));
			// A space follows the 4th, 8th, 12th, 16th and 20th digit unless that digit is last,
			// so "12345" becomes "1234 5" while "1234" gets no trailing space.
			if ((i == 3 || i == 7 || i == 11 || i == 15 || i == 19) &&
					i != (enteredStringLength - 1)) {
				cardNumberBuffer.append(separator);
			}
		}

		int selection = endSelection;
		// If a space now sits just before the last character, the cursor moves one further: typing
		// the fifth digit of "12345" leaves the cursor at 5, the text becomes "1234 5" and the
		// cursor goes to 6.
		if (cardNumberBuffer.toString().length() > 2) {
			String strSub = cardNumberBuffer.toString().substring(0, cardNumberBuffer.toString().length() - 1);
			if (strSub.endsWith(" ")) {
				selection += 1;
			}
		}

		// Clamped because dropping spaces can leave the old cursor position past the end of the
		// new text.
		if (selection > cardNumberBuffer.toString().length()) {
			selection = cardNumberBuffer.toString().length();
		}
		setText(cardNumberBuffer.toString());

		Logger.logErrorWithTag(">>>", "countStr: " + countOccurrences(cardNumberBuffer.toString(), " "));
		Logger.logErrorWithTag(">>>", "selection: " + selection);

		try {
			setSelection(selection);
		} catch (Exception e) {
		}
	}

	public final void init() {
		formatCardNumber(getText().toString());
		// The listener is not attached yet, so formatCardNumber's setText caused no nested call to
		// clear the flag; it is cleared here so the first real edit gets formatted.
		suppressTextChange = false;

		setFocusable(true);
		setEnabled(true);
		setFocusableInTouchMode(true);

		addTextChangedListener(new CardNumberWatcher());
	}

	@SuppressLint("CheckResult")
	public void queryBankCard(BankCardCallback callback) {
		DisposableObserver<ReturnVo<String>> observer = new DisposableObserver<ReturnVo<String>>() {

			@Override
			public void onNext(ReturnVo<String> stringReturnVo) {
				if (callback != null && stringReturnVo.getCode() == ReturnVo.SUCCESS) {
					callback.onResult(stringReturnVo.getData());
				}
			}

			@Override
			public void onError(Throwable throwable) {
				throwable.printStackTrace();
				if (callback != null) {
					callback.onResult("");
				}
			}

			@Override
			public void onComplete() {
			}
		};

		// Each call builds a new subject. Values less than 600 ms apart collapse to the last one,
		// empty strings are dropped, and switchMap discards an earlier request's reply once a
		// newer number arrives.
		searchSubject = PublishSubject.create();
		searchSubject.debounce(600, TimeUnit.MILLISECONDS)
				.filter(new Predicate<String>() {
					@Override
					public boolean test(String s) throws Exception {
						return s.length() > 0;
					}
				})
				.switchMap(new Function<String, ObservableSource<ReturnVo<String>>>() {
					@Override
					public ObservableSource<ReturnVo<String>> apply(String s) throws Exception {
						return Observable.wrap(ApiRetrofit.getInstance().createService(UserApi.class).getBankNameByNumber(s))
								.observeOn(AndroidSchedulers.mainThread())
								.doOnError(new Consumer<Throwable>() {
									@Override
									public void accept(Throwable throwable) throws Exception {
										throwable.printStackTrace();
										if (callback != null) {
											callback.onResult("");
										}
									}
								})
								.onErrorResumeNext(Observable.<ReturnVo<String>>empty());
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);

		disposable = new CompositeDisposable();
		disposable.add(observer);
	}

	public String getBankCardText() {  //去掉空格的卡号
		return getText().toString().trim().replaceAll(" ", "");
	}

	public class CardNumberWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String newString = s.toString();
			// The nested watcher call from setText also emits, so one edit can push the same
			// digits twice; the debounce keeps only the last.
			formatCardNumber(newString);
			if (searchSubject != null) {
				searchSubject.onNext(getBankCardText());
			}
		}
	}
}
