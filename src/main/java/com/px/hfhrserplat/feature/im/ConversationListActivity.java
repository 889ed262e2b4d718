/*
 * Deprecated activity that inflates the conversation list layout and only sets up its title bar.
 */
package com.px.hfhrserplat.feature.im;

import app.base.BaseActivity;

import com.px.hfhrserplat.R;

@Deprecated
public class ConversationListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_list_activity;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }
}
