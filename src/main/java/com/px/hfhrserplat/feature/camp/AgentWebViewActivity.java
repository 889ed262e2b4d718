/*
 * Shows a single web page full-screen inside the app. Callers use start to pass a URL as an intent
 * extra, and initView reads that extra, builds the AgentWeb view inside the container layout and
 * loads the URL. Back presses first step through the web history. The pause, resume and destroy
 * callbacks are forwarded to the web view's lifecycle, so they rely on initView having already set
 * agentWeb.
 */
package com.px.hfhrserplat.feature.camp;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class AgentWebViewActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.container)
    public LinearLayout container;

    public AgentWeb agentWeb;

    /**
     * The extra key here must match the key read back in initView.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AgentWebViewActivity.class);
        intent.putExtra("WebViewLoadUrl", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public void initView() {
        titleBar.setListener((view, action, s) -> {
            // Only action values 1 and 2 from the title bar close the screen; any other action is
            // ignored.
            if (action == 2 || action == 1) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("WebViewLoadUrl");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onBackPressed() {
        // back() reports whether the web view had history to step back through; only when it did
        // not does the normal back handling finish the activity.
        if (agentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
