/*
 * Deprecated activity that reports layout id 0. Its initView only binds the titleBar view as the
 * title bar.
 */
package com.px.hfhrserplat.module.im;

import com.px.hfhrserplat.R;

import app.base2.AppBaseActivity;

@Deprecated
public class ConversationListActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }
}
