/*
 * Deprecated activity that reports layout id 0 and does nothing in initView.
 */
package com.px.hfhrserplat.module.im;

import app.base2.AppBaseActivity;

@Deprecated
public class ConversationActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }
}
