/*
 * Shows a web page inside an AgentWeb view placed in the container. The URL and title come from
 * the Intent extras "WebViewLoadUrl" and "WebViewTitleText". When no title extra is given, the
 * title the page reports is put in the title bar. Back presses step through web history first, and
 * pause, resume and destroy are passed on to AgentWeb's lifecycle.
 */
package com.px.hfhrserplat.module.user;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import android.webkit.WebChromeClient;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 自定义WebView
 */
public class CustomWebViewActivity extends AppBaseActivity {
	@BindView(R.id.titleBar)
	public TitleBar titleBar;
	@BindView(R.id.container)
	public LinearLayout container;

	public AgentWeb webViewHelper;
	@Override
	public int getLayoutId() {
		return R.layout.activity_custom_agent_web_view;
	}

	@Override
	public void initView() {
		// Title bar callbacks go to onTitleBarAction, which decides by direction whether to close
		// the screen.
		titleBar.setListener((v, direction, text) -> onTitleBarAction(v, direction, text));

		String title = getIntent().getStringExtra("WebViewTitleText");
		String url = getIntent().getStringExtra("WebViewLoadUrl");
		titleBar.getCenterTextView().setText(title);

		// 使用建造者模式构建WebViewHelper
		webViewHelper = AgentWeb.with(this)
				.setAgentWebParent(container, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT))
				.useDefaultIndicator()
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
				.setWebChromeClient(new WebChromeClient() {
					@Override
					public void onReceivedTitle(WebView view, String receivedTitle) {
						super.onReceivedTitle(view, receivedTitle);
						// title is the extra captured from the Intent; when it is null or empty,
						// each page title that arrives replaces the text, so the bar follows
						// navigation.
						if(TextUtils.isEmpty(title)) {
							titleBar.getCenterTextView().setText(receivedTitle);
						}
					}
				})
				.createAgentWeb()
				.ready()
				.go(url);
	}

	@Override
	public void onBackPressed() {
		// back() returns true when AgentWeb handled the press itself, and then the activity stays
		// open.
		if(webViewHelper.back()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		webViewHelper.getWebLifeCycle().onDestroy();
	}

	@Override
	public void onPause() {
		// The web view is paused before super.onPause and resumed before super.onResume.
		webViewHelper.getWebLifeCycle().onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		webViewHelper.getWebLifeCycle().onResume();
		super.onResume();
	}

	private void onTitleBarAction(View v, int direction, String text) {
		// Only direction 1 or 2 closes the screen; any other value is ignored.
		if(direction == 2 || direction == 1) {
			finish();
		}
	}
}
