/*
 * Shows a web page inside this screen. launch puts the address into the Intent, and initView reads
 * it back and builds an AgentWeb view inside container. The pause, resume and destroy callbacks
 * pass on to that view's lifecycle. A back press first lets the web view step back through its
 * history, and title bar actions 1 and 2 close the screen.
 */
package com.px.hfhrserplat.module.camp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class AgentWebViewActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.container)
    public LinearLayout container;
    public AgentWeb agentWeb;

    /**
     * The extra key must match the one initView reads, and a null address is handed to go as it
     * is.
     */
    public static void launch(Context context, String loadUrl) {
        Intent intent = new Intent(context, AgentWebViewActivity.class);
        intent.putExtra("WebViewLoadUrl", loadUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.white;
    }

    @Override
    public void initView() {
        titleBar.setListener((titleBar, action, extra) -> handleTitleBarAction(titleBar, action, extra));
        Intent intent = getIntent();
        String loadUrl = intent.getStringExtra("WebViewLoadUrl");
        // The -1 values are MATCH_PARENT, so the web view fills container. agentWeb is assigned
        // only here, so the back and lifecycle methods below depend on initView having run first.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb().ready()
                .go(loadUrl);

    }

    private void handleTitleBarAction(View titleBar, int action, String extra) {
        // Any other action code from the title bar is ignored.
        if (action == 2
                || action == 1) {
            finish();
        }
    }

    /**
     * 按返回键时，是否交给AgentWeb处理。不交给AgentWeb处理，就执行系统逻辑。
     */
    @Override
    public void onBackPressed() {
        // When back() returns true the back press ends here; otherwise the default back handling
        // runs.
        if (agentWeb.back()) {
            return;
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy, while pause and resume call the web
        // lifecycle before super.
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
