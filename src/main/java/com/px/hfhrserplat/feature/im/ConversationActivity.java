/*
 * An activity on the shared base class that adds no setup in initView.
 */
package com.px.hfhrserplat.feature.im;

import app.base.BaseActivity;

public class ConversationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
