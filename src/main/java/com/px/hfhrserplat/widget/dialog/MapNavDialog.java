/*
 * Bottom sheet that opens a destination in one of three map apps through a MapNavigator built in
 * the constructor. Each map choice passes the same stored name, latitude and longitude strings
 * unchanged, and the navigator reference is cleared in onDestroy.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;

import app.common.ui.MapNavigator;

/**
 * 地图导航选择弹窗
 */
public class MapNavDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * The coordinates are kept as strings and handed to the navigator without parsing.
     */
    public final String destName;
    public final String destLatitude;
    public final String destLongitude;

    public MapNavDialog(Context context, String destinationName, String destLatitude, String destLongitude) {
        super(context);
        this.navigator = new MapNavigator(context);
        this.destName = destinationName;
        this.destLatitude = destLatitude;
        this.destLongitude = destLongitude;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvBaidu).setOnClickListener(this);
        findViewById(R.id.tvGaoDe).setOnClickListener(this);
        findViewById(R.id.tvTencent).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_map_nav;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Choosing a map app does not call dismiss. Only Cancel does.
        switch (v.getId()) {
            case R.id.tvBaidu:
                navigator.openBaiduMap(destName, destLatitude, destLongitude);
                break;
            case R.id.tvGaoDe:
                navigator.openGaodeMap(destName, destLatitude, destLongitude);
                break;
            case R.id.tvTencent:
                navigator.openTencentMap(destName, destLatitude, destLongitude);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public MapNavigator navigator;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after teardown so the dialog stops holding the navigator, which was built with
        // the constructor's Context.
        navigator = null;
    }
}
