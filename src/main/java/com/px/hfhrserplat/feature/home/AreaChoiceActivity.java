/*
 * Lets the user pick a province, a city and optionally a district from three linked lists filled
 * from a bundled JSON asset, or take the current location, and reports the choice through a static
 * listener before closing. The region tree is parsed off the main thread and handed to the
 * province adapter. A click in one list reloads the next list with the chosen item's children, and
 * each adapter restarts at position 0 on new data so getSelectedItem has a defined row. A separate
 * timer polls the shared location presenter to label the location row. Both subscriptions are
 * disposed in onDestroy.
 */
package com.px.hfhrserplat.feature.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import com.px.hfhrserplat.location.LocationPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ProvinceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AreaChoiceActivity extends BaseActivity {

    @BindView(R.id.tvArea) public TextView tvArea;
    @BindView(R.id.provinceListView) public RecyclerView provinceListView;
    @BindView(R.id.cityListView) public RecyclerView cityListView;
    @BindView(R.id.areaListView) public RecyclerView areaListView;

    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public AreaAdapter areaAdapter;
    public List<ProvinceBean> provinces;
    /**
     * This is static, so it outlives any one screen: callers set it before calling start, and it
     * stays set for later openings until replaced.
     */
    public static OnAreaSelectedListener areaSelectListener;

    /**
     * Location polling subscription. It is nulled once a location is shown or disposed when the
     * screen is destroyed.
     */
    public Disposable loadDisposable = null;

    private Disposable provinceDisposable = null;

    public static void setAreaSelectListener(OnAreaSelectedListener areaSelectListener) {
        AreaChoiceActivity.areaSelectListener = areaSelectListener;
    }

    /**
     * A value of 2 means province and city only, with the district list hidden; any other value
     * keeps all three levels.
     */
    public int showLevel;

    public static void start(Context context, int showLevel) {
        Intent intent = new Intent(context, AreaChoiceActivity.class);
        intent.putExtra("ShowLevel", showLevel);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_area_choice;
    }

    @Override
    public void initData() {
        // Loading is subscribed before the adapters exist. Its result is posted to the main
        // thread, so it arrives only after this method has created all three adapters.
        loadProvinces();
        initProvinceList();
        initCityList();
        initAreaList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // When the extra is missing the level falls back to 3, so the district list shows.
        showLevel = getIntent().getIntExtra("ShowLevel", 3);

        areaListView.setVisibility(showLevel == 2 ? View.GONE : View.VISIBLE);

        bindTitleBar(R.id.titleBar);

        startLocationPolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (provinceDisposable != null) {
            provinceDisposable.dispose();
            provinceDisposable = null;
        }
        // The poller may already have disposed itself after showing a location, and in that case
        // loadDisposable is already null.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }


    @OnClick(R.id.tvArea)
    @SuppressLint("NonConstantResourceId")
    public void onLocationClick() {
        // Reports the matched path with fromLocation true. Nothing is reported when there is no
        // location or no matching district.
        if (areaSelectListener != null) {
            com.contrarywind.interfaces.IPickerViewData[] regionPath = locatedRegionPath();
            if (regionPath != null) {
                areaSelectListener.onAreaSelected((ProvinceBean) regionPath[0],
                        (ProvinceBean.CityBean) regionPath[1],
                        (ProvinceBean.AreaBean) regionPath[2],
                        true);
            }
        }

        // The screen closes after 200 ms whether or not anything was reported.
        tvArea.postDelayed(this::onBackPressed, 200);
    }

    /** The located province, city and area in the loaded list (by area code, else by names), or null. */
    public final com.contrarywind.interfaces.IPickerViewData[] locatedRegionPath() {
        LocationEvent location = LocationPresenter.getInstance().getLocation();
        // Returns null while the tree is still loading or no location is known yet.
        if (location == null || provinces == null) return null;
        // Returns the first district, in list order, that either has a region code equal to the
        // location's ad code, or has a name equal to the district name while its city's name
        // equals the city name. For example, a location whose code matches nothing still matches
        // when both the city and district names agree.
        for (ProvinceBean province : provinces)
            for (ProvinceBean.CityBean city : province.getChild())
                for (ProvinceBean.AreaBean area : city.getChild())
                    if (area.getRegionCode().equals(location.getAdCode()) || (area.getCityName().equals(location.getDistrict())
                            && city.getCityName().equals(location.getCity())))
                        return new com.contrarywind.interfaces.IPickerViewData[]{province, city, area};
        return null;
    }

    public final List<ProvinceBean> parseCityJson() throws IOException {
        InputStream inputStream = getAssets().open("city.json");
        // The buffer is sized by available(), and the loop appends each chunk it reads, decoded as
        // UTF-8, until the end of the stream.
        byte[] buffer = new byte[inputStream.available()];

        int byteCount;
        StringBuilder jsonString = new StringBuilder();
        while ((byteCount = inputStream.read(buffer)) != -1) {
            jsonString.append(new String(buffer, 0, byteCount, StandardCharsets.UTF_8));
        }
        inputStream.close();

        // The asset is a JSON object whose data field holds the province array.
        String provinceArrayJson = JSON.parseObject(jsonString.toString())
                .getString("data");

        return JSON.parseArray(provinceArrayJson, ProvinceBean.class);
    }

    public final void initProvinceList() {
        provinceListView.setLayoutManager(new LinearLayoutManager(context));
        provinceListView.setAdapter(provinceAdapter = new ProvinceAdapter());

        provinceAdapter.setOnItemClickListener(this::onProvinceItemClick);
    }

    public final void initCityList() {
        cityListView.setLayoutManager(new LinearLayoutManager(context));
        cityListView.setAdapter(cityAdapter = new CityAdapter());

        cityAdapter.setOnItemClickListener(this::onCityItemClick);
    }

    public final void initAreaList() {
        areaListView.setLayoutManager(new LinearLayoutManager(context));
        areaListView.setAdapter(areaAdapter = new AreaAdapter());

        areaAdapter.setOnItemClickListener(this::onAreaItemClick);
    }

    private void onProvinceItemClick(BaseQuickAdapter adapter, View view, int position) {
        provinceAdapter.setSelectedPosition(position);

        // Resetting the city list moves the city selection to 0, so the district list shows the
        // first city's districts. The chosen province must have at least one city, because
        // getSelectedItem reads index 0.
        cityAdapter.setList(provinceAdapter.getSelectedItem()
                .getChild());
        areaAdapter.setList(cityAdapter.getSelectedItem()
                .getChild());
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        cityAdapter.setSelectedPosition(position);

        areaAdapter.setList(cityAdapter.getSelectedItem()
                .getChild());

        // At level 2 a city click completes the choice and reports a null district.
        if (showLevel == 2) {
            if (areaSelectListener != null)
                areaSelectListener.onAreaSelected(provinceAdapter.getSelectedItem(),
                        cityAdapter.getSelectedItem(),
                        null,
                        false);

            tvArea.postDelayed(this::onBackPressed, 200);
        }
    }


    private void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {
        areaAdapter.setSelectedPosition(position);
        // A district click always completes the choice, passing the current province and city
        // selections with it.
        if (areaSelectListener != null)
            areaSelectListener.onAreaSelected(provinceAdapter.getSelectedItem(),
                    cityAdapter.getSelectedItem(),
                    areaAdapter.getSelectedItem(),
                    false);

        tvArea.postDelayed(this::onBackPressed, 200);
    }

    @SuppressLint("CheckResult")
    public final void loadProvinces() {
        // Parses on an io thread and emits the list once. On the main thread the province adapter
        // takes it, and the first province's first city fills the other two lists.
        provinceDisposable = Observable.create(this::emitProvinces)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProvinceBean>>() {
                    @Override
                    public void accept(List<ProvinceBean> provinceBeans) throws Exception {
                        // Stored for locatedRegionPath, which returns null until this runs.
                        provinces = provinceBeans;

                        provinceAdapter.setList(provinces);
                        cityAdapter.setList(provinceAdapter.getSelectedItem()
                                .getChild());

                        areaAdapter.setList(cityAdapter.getSelectedItem()
                                .getChild());
                    }
                });
    }

    private void emitProvinces(ObservableEmitter<List<ProvinceBean>> emitter) throws Exception {
        // An exception from parsing becomes the stream's error.
        emitter.onNext(parseCityJson());
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(ProvinceBean province, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean fromLocation);
    }

    // Polls the current location until one is available and shows it
    @SuppressLint("SetTextI18n")
    public final void startLocationPolling() {
        // Emits the values 1 to 100, the first after 200 ms and then every 200 ms. If no city ever
        // arrives, polling gives up after 200 + 99 × 200 = 20,000 ms.
        loadDisposable = Observable.intervalRange(1L,
                        100L,
                        200L,
                        200L,
                        TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLocationText);
    }


    /**
     * The tick value is ignored; each tick reads the presenter's latest location.
     */
    private void updateLocationText(Long aLong) throws Exception {
        LocationEvent currentLocation = LocationPresenter.getInstance().getLocation();

        // A location without a city counts as not ready, and polling goes on.
        if (currentLocation != null && currentLocation.getCity() != null) {
            if (showLevel == 2) {
                tvArea.setText(currentLocation.getProvince() + " " + currentLocation.getCity());
            } else {
                tvArea.setText(currentLocation.getProvince() + " " + currentLocation.getCity() + " " + currentLocation.getDistrict());
            }

            // Disposing inside the callback stops further ticks, and the null lets onDestroy skip
            // it.
            loadDisposable.dispose();
            loadDisposable = null;
        }

    }

    /**
     * Each adapter keeps one selectedPosition. setList resets it to 0, and convert highlights the
     * row whose binding position equals it.
     */
    public static class CityAdapter extends BaseQuickAdapter<ProvinceBean.CityBean, BaseViewHolder> {
        public int selectedPosition = 0;

        public CityAdapter() {
            super(R.layout.item_province);
        }

        @Override
        public void setList(Collection<? extends ProvinceBean.CityBean> collection) {
            selectedPosition = 0;
            super.setList(collection);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ProvinceBean.CityBean cityBean) {
            baseViewHolder.setVisible(R.id.lineView, false);
            boolean selected = selectedPosition == baseViewHolder.getBindingAdapterPosition();
            if (selected) {
                baseViewHolder.setBackgroundResource(R.id.text, R.color.white)
                               .setTextColorRes(R.id.text, R.color.color_0091FF);
            } else {
                baseViewHolder.setBackgroundResource(R.id.text, R.color.color_FAFAFA)
                               .setTextColorRes(R.id.text, R.color.color_999999);
            }
            baseViewHolder.setText(R.id.text, cityBean.getCityName());
        }

        public ProvinceBean.CityBean getSelectedItem() {
            // Throws if the list is empty or the position is past its end.
            return getData().get(selectedPosition);
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
         * drawn.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public static class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
        public int selectedPosition = 0;

        public ProvinceAdapter() {
            super(R.layout.item_province);
        }

        @Override
        public void setList(Collection<? extends ProvinceBean> collection) {
            selectedPosition = 0;
            super.setList(collection);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ProvinceBean provinceBean) {
            boolean selected = selectedPosition == baseViewHolder.getBindingAdapterPosition();
            if (selected) baseViewHolder.setBackgroundResource(R.id.text, R.color.white)
                                         .setTextColorRes(R.id.text, R.color.color_0091FF)
                                         .setText(R.id.text, provinceBean.getCityName());
            else baseViewHolder.setBackgroundResource(R.id.text, R.color.color_F7F7F7)
                               .setTextColorRes(R.id.text, R.color.color_999999)
                               .setText(R.id.text, provinceBean.getCityName());
            // Only the selected province shows its line marker; city and district rows always hide
            // it.
            baseViewHolder.setVisible(R.id.lineView, selected);
        }

        public ProvinceBean getSelectedItem() {
            return getData().get(selectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;

            notifyDataSetChanged();
        }
    }

    public static class AreaAdapter extends BaseQuickAdapter<ProvinceBean.AreaBean, BaseViewHolder> {
        public int selectedPosition = 0;

        public AreaAdapter() {
            super(R.layout.item_province);
        }

        @Override
        public void setList(Collection<? extends ProvinceBean.AreaBean> collection) {
            selectedPosition = 0;
            super.setList(collection);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ProvinceBean.AreaBean areaBean) {
            baseViewHolder.setVisible(R.id.lineView, false);
            boolean selected = selectedPosition == baseViewHolder.getBindingAdapterPosition();
            // District rows stay white either way; only the text colour marks the selection.
            baseViewHolder.setBackgroundResource(R.id.text, R.color.white)
                           .setTextColorRes(R.id.text,
                                   selected ? R.color.color_0091FF : R.color.color_999999)
                           .setText(R.id.text, areaBean.getCityName());
        }


        public ProvinceBean.AreaBean getSelectedItem() {
            return getData().get(selectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;

            notifyDataSetChanged();
        }
    }
}
