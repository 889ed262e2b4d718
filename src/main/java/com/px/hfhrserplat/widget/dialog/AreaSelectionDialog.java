/*
 * Shows a full-screen region picker with three linked lists (province, city, district) plus a
 * located-region shortcut, and reports the pick as a nested RegionBean. AreaSelectionDialog only
 * holds the context, level and callback, and wraps a new AreaDialog in an XPopup on each show.
 * AreaDialog fills its lists off the main thread from RegionCache. A province tap refills the city
 * and district lists, and a city or district tap builds a one-branch province, city and optional
 * district tree for the callback. Location results arrive through EventBus, which the dialog joins
 * in onCreate and leaves in onDestroy. Level 3 adds the district column and district text; at
 * other levels the list path stops at the city.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.common.ClickUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.response.RegionBean;
import app.ui.IndexedValueCallback;
import app.ui.adapter.RegionAdapter;
import com.px.hfhrserplat.location.LocationPresenter;
import app.region.RegionCache;
import app.common.ui.AppConfig;
import com.szld.titlebar.widget.TitleBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

public class AreaSelectionDialog
{
    /**
     * Passed on to each AreaDialog that show creates; may be null, in which case taps never report
     * or dismiss through submitSelection.
     */
    public final IndexedValueCallback<RegionBean> listener;
    public final Context context;
    /**
     * Stays 3 (province, city and district) when the two-argument constructor is used; AreaDialog
     * only ever compares it against 3.
     */
    public int level = 3;

    public AreaSelectionDialog(Context context, int level, IndexedValueCallback<RegionBean> listener)
    {
        this.context = context;
        this.level = level;
        this.listener = listener;
    }

    public AreaSelectionDialog(Context context, IndexedValueCallback<RegionBean> listener)
    {
        this.context = context;
        this.listener = listener;
    }

    /**
     * With isDestroyOnDismiss(true) the popup is destroyed when dismissed, which runs
     * AreaDialog.onDestroy and drops its EventBus registration before the next show builds a fresh
     * AreaDialog.
     */
    public void show()
    {
        new XPopup
                .Builder(context)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(AppConfig.isTestEnv())
                .navigationBarColor(context.getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new AreaDialog(context, level, listener))
                .show();
    }

    /**
     * The popup itself; each RegionAdapter field keeps the current selection for its column, and
     * submitSelection reads all three.
     */
    public static class AreaDialog extends FullScreenPopupView
    {
        public final int level;
        public ImageView reLocationIcon;
        public TextView locationText;
        /**
         * Kept in a field so a new relocate tap, an arriving location or onDestroy can cancel the
         * infinitely repeating spin.
         */
        public RotateAnimation rotateAnimation;
        public RegionAdapter provinceAdapter;
        public RegionAdapter cityAdapter;
        public RegionAdapter areaAdapter;
        public LoadingPopupView loadingView;
        public final IndexedValueCallback<RegionBean> selectListener;

        public AreaDialog(Context context, int level, IndexedValueCallback<RegionBean> selectListener)
        {
            super(context);
            this.level = level;
            this.selectListener = selectListener;
        }

        /**
         * Title bar statuses 1 and 2 both close the dialog; any other status is ignored.
         */
        private void onTitleBarAction(View v, int status, String info)
        {
            if (status == 2 || status == 1) {
                dismiss();
            }
        }

        @Override
        public int getImplLayoutId()
        {
            return R.layout.dialog_area_selection_layout;
        }

        @Override
        public void onCreate()
        {
            super.onCreate();
            RegionCache.getInstance().fetchRegions();
            // Registered before location starts, so a LocationEvent delivered afterwards reaches
            // onLocationEvent; onDestroy unregisters.
            EventBus.getDefault().register(this);
			
            TitleBar titleBar = findViewById(R.id.titleBar);
            locationText = findViewById(R.id.tvLocationArea);
            reLocationIcon = findViewById(R.id.ivReLocation);

            // 设置标题栏
            titleBar.setListener(this::onTitleBarAction);
            // The three adapters must exist before loadRegionList's subscriber and the click
            // handlers touch them, so list setup comes before loading.
            initProvinceList();
            initCityList();
            initAreaList();

            // 开始定位
            LocationPresenter.getInstance().startLocation();
            // 区域
            loadRegionList();

            // 点击定位
            findViewById(R.id.tvReLocation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps inside ClickUtils' fast-click window are dropped, so location is not
                    // restarted over and over.
                    if (ClickUtils.isFastClick()) return;
                    // Cancels any running spin before the field is replaced, so only one animation
                    // is ever referenced.
                    if (rotateAnimation != null)
                        rotateAnimation.cancel();
                    // One full turn about the icon's own centre (0.5 of its width and height) per
                    // 1000 ms, repeated until cancelled.
                    rotateAnimation = new RotateAnimation(0f, 360f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
                    reLocationIcon.startAnimation(rotateAnimation);
                    locationText.setText(R.string.text_location_load);
                    // Location restarts 1200 ms after the tap; the text shows the loading string
                    // until onLocationEvent overwrites it.
                    reLocationIcon.postDelayed(() -> LocationPresenter.getInstance().startLocation(), 1200);
                }
            });
        }

        /**
         * Dismisses only an existing, showing loader, so onDestroy can call it when nothing is on
         * screen.
         */
        public final void hideLoading()
        {
            if (loadingView != null && loadingView.isShow())
                loadingView.dismiss();
        }

        @Override
        public void onDestroy()
        {
            // Unregistering stops a destroyed popup from receiving LocationEvents, and cancelling
            // stops the spin that would otherwise repeat forever.
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            hideLoading();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
        }

        /**
         * Builds new province and city nodes carrying only label and value, and at level 3 hangs
         * the selected district bean itself under the city. Example: province P, city C, district
         * D at level 3 gives P with children [C with children [D]]; at another level it gives P
         * with [C], leaving C's children unset. Then reports and closes after 200 ms.
         */
        public final void submitSelection()
        {
            // With no callback nothing happens, not even dismissal.
            if (selectListener == null) return;

            RegionBean value = new RegionBean();
            value.setLabel(cityAdapter.getSelectedItem().getLabel());
            value.setValue(cityAdapter.getSelectedItem().getValue());
            if (level == 3) {
                // No selected district gives the city null children rather than an empty list.
                value.setChildren(areaAdapter.getSelectedItem() == null ? null : Collections.singletonList(areaAdapter.getSelectedItem()));
            }

            RegionBean province = new RegionBean();
            province.setLabel(provinceAdapter.getSelectedItem().getLabel());
            province.setValue(provinceAdapter.getSelectedItem().getValue());
            province.setChildren(Collections.singletonList(value));

            // The index argument carries the level, not a list position.
            selectListener.onValue(level, province);
            delayDismiss(200);
        }

        /**
         * Runs on the main thread through ThreadMode.MAIN. Stops the spin and shows "province
         * city", or "province city district" at level 3, separated by spaces.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressLint("SetTextI18n")
        public void onLocationEvent(LocationEvent event)
        {
            if (rotateAnimation != null)
                rotateAnimation.cancel();
            StringBuilder location = new StringBuilder();
            location.append(event.getProvince())
                    .append(" ")
                    .append(event.getCity());
            if (level == 3)
                location.append(" ").append(event.getDistrict());
            locationText.setText(location.toString());
            // Each event replaces the previous listener, so a tap uses the latest adCode. The
            // lookup always answers at district depth whatever the level, and the callback
            // receives null when no loaded district matches.
            locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onValue(level, queryRegionByAdCode(event.getAdCode()));
                        delayDismiss(200);
                    }
                }
            });
        }

        /**
         * Reads the region tree on an io thread and fills the lists on the main thread: provinces
         * first, then the cities of whichever province the adapter then reports as selected, then
         * that city's districts. A null or empty tree, or an error, leaves the lists as they were.
         */
        @SuppressLint("CheckResult")
        public final void loadRegionList()
        {
            Observable.create(new ObservableOnSubscribe<List<RegionBean>>()
                    {
                        @Override
                        public void subscribe(ObservableEmitter<List<RegionBean>> emitter) throws Exception
                        {
                            emitter.onNext(RegionCache.getInstance().loadRegionTree());
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<RegionBean>>()
                    {
                        @Override
                        public void accept(List<RegionBean> provinces) throws Exception
                        {
                            if (provinces == null || provinces.isEmpty()) return;
                            // 加载省份
                            provinceAdapter.setNewData(provinces);
                            cityAdapter.setNewData(provinceAdapter.getSelectedItem().getChildren());
                            areaAdapter.setNewData(cityAdapter.getSelectedItem().getChildren());
                        }
                    }, throwable -> {});
        }

        // 初始化地区列表
        public final void initAreaList()
        {
            // A district tap records the position and submits straight away.
            areaAdapter = new RegionAdapter();
            areaAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
                {
                    areaAdapter.setSelectedPosition(position);
                    submitSelection();
                }
            });
            RecyclerView areaListView = findViewById(R.id.areaListView);
            areaListView.setLayoutManager(new LinearLayoutManager(getContext()));
            areaListView.setAdapter(areaAdapter);
            // Divider and district column show only at level 3; the district adapter is still
            // created at every level, so submitSelection and the other click handlers use it
            // without null checks.
            findViewById(R.id.line2).setVisibility(level == 3 ? View.VISIBLE : View.GONE);
            areaListView.setVisibility(level == 3 ? View.VISIBLE : View.GONE);
        }

        // 初始化城市列表
        public final void initCityList()
        {
            cityAdapter = new RegionAdapter();
            cityAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
                {
                    // The district list is refilled and scrolled to the top before any submit. At
                    // any level other than 3 the city tap submits. At level 3 it submits only when
                    // the city has no districts; otherwise the dialog waits for a district tap.
                    cityAdapter.setSelectedPosition(position);
                    List<RegionBean> regions = cityAdapter.getSelectedItem().getChildren();
                    areaAdapter.setNewData(regions);
                    // getRecyclerView is usable here because onCreate attaches all three adapters
                    // to their lists before any tap can arrive.
                    areaAdapter.getRecyclerView().smoothScrollToPosition(0);
                    if (level != 3) {
                        submitSelection();
                    } else if (regions == null || regions.isEmpty()) {
                        submitSelection();
                    }
                }
            });
            RecyclerView cityListView = findViewById(R.id.cityListView);
            cityListView.setLayoutManager(new LinearLayoutManager(getContext()));
            cityListView.setAdapter(cityAdapter);
        }

        // 初始化省份列表
        public final void initProvinceList()
        {
            provinceAdapter = new RegionAdapter();
            provinceAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
                {
                    // 设置选中省
                    provinceAdapter.setSelectedPosition(position);
                    // 市
                    cityAdapter.setNewData(provinceAdapter.getSelectedItem().getChildren());
                    cityAdapter.getRecyclerView().smoothScrollToPosition(0);
                    // 区
                    areaAdapter.setNewData(cityAdapter.getSelectedItem() == null ? null : cityAdapter.getSelectedItem().getChildren());
                    areaAdapter.getRecyclerView().smoothScrollToPosition(0);
                }
            });
            RecyclerView provinceListView = findViewById(R.id.provinceListView);
            provinceListView.setLayoutManager(new LinearLayoutManager(getContext()));
            provinceListView.setAdapter(provinceAdapter);
        }

        // 根据地区编码，查找省市
        public final RegionBean queryRegionByAdCode(String adCode)
        {
            for (RegionBean province : provinceAdapter.getData()) {
                if (province.getChildren() == null) continue;
                for (RegionBean city : province.getChildren()) {
                    if (city.getChildren() == null) continue;
                    for (RegionBean area : city.getChildren()) {
                        // Only district values are matched; a code equal to a province or city
                        // value finds nothing.
                        if (!adCode.equals(area.getValue())) continue;
                        RegionBean region = new RegionBean();
                        region.setLabel(province.getLabel());
                        region.setValue(province.getValue());
                        RegionBean city1 = new RegionBean();
                        city1.setLabel(city.getLabel());
                        city1.setValue(city.getValue());
                        city1.setChildren(Collections.singletonList(area));
                        region.setChildren(Collections.singletonList(city1));
                        return region;
                    }
                }
            }
            return null;
        }
    }
}
