/*
 * Shows one hero's details once the presenter delivers them to onHeroLoaded: image, title, type
 * label, level grid and, when present, a province-and-city wage table. The screen is opened with a
 * HeroId or a WorkType extra, and onResume passes whichever is set to the presenter. Compensation
 * JSON is flattened into three index-aligned lists. The province text view's tag holds the chosen
 * province index, so the city picker knows which sublist to offer. Clicks on collect, combat,
 * train and level items either call the presenter or start another screen with extras built from
 * heroInfo.
 */
package com.px.hfhrserplat.feature.hero;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.px.hfhrserplat.feature.camp.AgentWebViewActivity;
import com.px.hfhrserplat.widget.dialog.TrainModeDialog;
import com.px.hszserplat.bean.event.ModeBean;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.px.hszserplat.module.user.view.ModeChoiceActivity;

import app.base.BaseActivity;
import app.shared.core.mvp.hero.HeroPresenter;
import app.shared.core.mvp.hero.HeroView;
import app.ui.adapter.LevelAdapter;
import app.services.LocationService;
import app.common.ui.AppConfig;
import app.common.OptionPicker;
import app.common.ui.Sha1Util;
import app.common.ClickUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 硬汉详情
 */
public class HeroDetailsActivity extends BaseActivity<HeroPresenter> implements HeroView {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvHeroType)
    public TextView tvHeroType;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.tvCollection)
    public TextView tvCollection;

    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;

    @BindView(R.id.tvPtbt)
    public TextView tvPtbt;

    @BindView(R.id.tvProvince)
    public TextView tvProvince;

    @BindView(R.id.tvCity)
    public TextView tvCity;

    @BindView(R.id.ckxzLayout)
    public LinearLayout ckxzLayout;

    @BindView(R.id.levelLayout)
    public LinearLayout levelLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.rvXz)
    public RecyclerView rvXz;

    /**
     * Created in initRecyclerView and filled by onHeroLoaded; its registered child-click ids drive
     * onItemChildClick.
     */
    public LevelAdapter levelAdapter;
    /**
     * Stays null until initCompensation runs, so the province and city click handlers return early
     * when the hero has no compensation data.
     */
    public BaseQuickAdapter wagesAdapter;

    /**
     * Read from the HeroId extra. If it is empty, onHeroLoaded fills it from the loaded bean. It
     * is the id sent for collect changes and passed to the level screens.
     */
    public String heroId;
    /**
     * Used by onResume only when heroId is empty.
     */
    public String workType;

    /**
     * Null until onHeroLoaded runs; onCollection and onTvCombat return early while it is null.
     */
    public HeroInfoBean heroInfo;

    /**
     * provinceList, cityList and wagesList each gain one entry per province key. The cities of all
     * array elements under a province are gathered into that one entry, so their indexes line up.
     */
    public final List<String> provinceList = new ArrayList<>();
    public final List<List<String>> cityList = new ArrayList<>();
    /**
     * Indexed as wagesList.get(province).get(city), the same two indexes the province and city
     * pickers return.
     */
    public final List<List<List<HeroInfoBean.Wages>>> wagesList = new ArrayList<>();

    /**
     * Stores the province index in the view tag for onViewClick, then resets the city text and
     * wage rows to that province's first city. A province whose array held no city keys would make
     * get(0) throw.
     */
    private void selectProvince(String selectedString, int selectedIndex) {
        tvProvince.setText(selectedString);
        tvProvince.setTag(selectedIndex);
        tvCity.setText(cityList.get(selectedIndex).get(0));
        wagesAdapter.setList(wagesList.get(selectedIndex).get(0));
    }

    /**
     * provinceIndex is captured when the city picker opens, so the wage rows come from the
     * province that was showing at that moment.
     */
    private void selectCity(
            int provinceIndex,
            String selectedString,
            int selectedIndex
    ) {
        tvCity.setText(selectedString);
        wagesAdapter.setList(wagesList.get(provinceIndex).get(selectedIndex));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_details;
    }

    @Override
    public void initData() {
        // Both extras default to empty, but getExtras() is dereferenced directly, so the screen
        // must be started with a Bundle.
        heroId = getIntent().getExtras().getString("HeroId", "");
        workType = getIntent().getExtras().getString("WorkType", "");
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        initRecyclerView();
        findViewById(R.id.tvTrain).setVisibility(AppConfig.isHsz() ? View.GONE : View.VISIBLE);
    }

    @Override
    public HeroPresenter createPresenter() {
        return new HeroPresenter(this);
    }

    @OnClick(R.id.tvCollection)
    @SuppressLint("NonConstantResourceId")
    public void onCollection() {
        // Ignored until the hero has loaded. An isCollect of 0 adds; any other value removes.
        // onCollectAdded or onCollectCanceled then updates the flag.
        if (this.heroInfo == null) return;
        if (this.heroInfo.getIsCollect() == 0) {
            presenter.addCollect(this.heroId);
        } else {
            presenter.removeCollect(this.heroId);
        }
    }

    @OnClick(R.id.tvProvince)
    @SuppressLint("NonConstantResourceId")
    public void onTvProvince() {
        if (this.wagesAdapter == null) return;
        // The current text picks the initial selection: empty text starts at 0, otherwise the
        // picker starts at the shown name's index in provinceList.
        final String province = this.tvProvince.getText().toString();
        OptionPicker picker = new OptionPicker(this);
        picker.setOnPickListener((selectedString, selectedIndex) -> {
            selectProvince(selectedString, selectedIndex);
        });
        picker.show(
                this.provinceList,
                TextUtils.isEmpty(province) ? 0 : this.provinceList.indexOf(province)
        );
    }

    @OnClick(R.id.tvCity)
    @SuppressLint("NonConstantResourceId")
    public void onViewClick() {
        if (this.wagesAdapter == null) return;
        // The tag is an Integer set by initCompensation or selectProvince. It is always set once
        // wagesAdapter exists, which the guard above ensures.
        final int provinceIndex = (int) this.tvProvince.getTag();
        final String city = this.tvCity.getText().toString();
        OptionPicker picker = new OptionPicker(this);
        picker.setOnPickListener((selectedString, selectedIndex) -> {
            selectCity(provinceIndex, selectedString, selectedIndex);
        });
        picker.show(
                this.cityList.get(provinceIndex),
                TextUtils.isEmpty(city)
                        ? 0
                        : this.cityList.get(provinceIndex).indexOf(city)
        );
    }

    /**
     * 开始战斗
     */
    @OnClick(R.id.tvCombat)
    @SuppressLint("NonConstantResourceId")
    public void onTvCombat() {
        if (this.heroInfo == null) return;
        // In isHsz mode, a GrabOrderBean built from heroInfo plus the current city code goes to
        // ModeChoiceActivity. Otherwise CombatActivity gets only the WorkType extra.
        if (AppConfig.isHsz()) {
            GrabOrderBean grabOrderBean = new GrabOrderBean();
            grabOrderBean.setHeroId(this.heroInfo.getId());
            grabOrderBean.setHeroName(this.heroInfo.getHeroName());
            grabOrderBean.setWorkType(this.heroInfo.getWorkType());
            grabOrderBean.setAdCode(LocationService.getInstance(context).getCityCode());
            Bundle bundle = new Bundle();
            bundle.putString("grab_order_data", JSON.toJSONString(grabOrderBean));
            ModeChoiceActivity.start(
                    context,
                    getString(R.string.task_mode),
                    ModeBean.taskMode(),
                    grabOrderBean
            );
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("WorkType", this.heroInfo.getWorkType());
            launchWithExtras(CombatActivity.class, bundle);
        }
    }

    /**
     * 培训
     */
    @OnClick(R.id.tvTrain)
    @SuppressLint("NonConstantResourceId")
    public void onTrainClick() {
        // Rapid repeat taps are dropped before the presenter is asked to open training.
        if (ClickUtils.isFastClick()) return;
        presenter.openTrain();
    }

    // region 薪资结构

    public final void initCompensation(List<String> compensationList) {
        // Parsing must come first because the initial selection below reads index 0 of the filled
        // lists; if no province key was found, provinceList.get(0) throws. The three lists are
        // appended to and not cleared here.
        parseCompensation(compensationList);
        this.wagesAdapter = new BaseQuickAdapter<HeroInfoBean.Wages, BaseViewHolder>(R.layout.item_xz_layout) {
            @Override
            public void convert(BaseViewHolder helper, HeroInfoBean.Wages item) {
                // The divider is hidden only on the last row. For example, with 3 wage rows,
                // positions 0 and 1 show it and position 2 does not.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != this.getData().size() - 1);
                helper.setText(R.id.text1, item.getTypeString());
                helper.setText(R.id.text2, item.getPrimaryClass());
                helper.setText(R.id.text3, item.getMiddleClass());
                helper.setText(R.id.text4, item.getHighClass());
            }
        };
        this.rvXz.setLayoutManager(new LinearLayoutManager(context));
        this.rvXz.setAdapter(this.wagesAdapter);
        // Start on the first province and its first city, with both tags set to 0 to match.
        this.tvProvince.setText(this.provinceList.get(0));
        this.tvProvince.setTag(0);
        this.tvCity.setText(this.cityList.get(0).get(0));
        this.tvCity.setTag(0);
        this.wagesAdapter.setList(this.wagesList.get(0).get(0));
    }

    /**
     * Expects each string to be a JSON object mapping province names to arrays of objects, each of
     * which maps city names to wage arrays. Example: {"P":[{"A":[w1]},{"B":[w2],"C":[w3]}]} adds
     * provinceList ["P"], cityList [["A","B","C"]] and wagesList [[[w1],[w2],[w3]]]. Order follows
     * the parsed objects' key iteration, and a province key repeated in two strings yields two
     * entries.
     */
    public final void parseCompensation(List<String> compensationList) {
        for (String json : compensationList) {
            Map<String, Object> compensation = JSON.parseObject(json);
            Set<String> provinceSet = compensation.keySet();
            for (String province : provinceSet) {
                this.provinceList.add(province);
                // The cast throws ClassCastException if a province maps to anything but an array.
                JSONArray objectJSONArray = (JSONArray) compensation.get(province);
                List<String> cities = new ArrayList<>();
                List<List<HeroInfoBean.Wages>> groupCityWages = new ArrayList<>();
                for (int i = 0; i < objectJSONArray.size(); i++) {
                    Map<String, Object> compensationStructure = objectJSONArray.getJSONObject(i);
                    Set<String> citySet = compensationStructure.keySet();
                    for (String city : citySet) {
                        cities.add(city);
                        // Each city's value is serialized again and parsed as a list of Wages,
                        // adding one list per city so it lines up with the cities list.
                        List<HeroInfoBean.Wages> wages = JSON.parseArray(
                                compensationStructure.get(city).toString(),
                                HeroInfoBean.Wages.class
                        );
                        groupCityWages.add(wages);
                    }
                }
                this.cityList.add(cities);
                this.wagesList.add(groupCityWages);
            }
        }
    }

    // endregion 薪资结构

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onHeroLoaded(HeroInfoBean heroInfoBean) {
        // When the screen was opened by WorkType only, the loaded bean supplies the id used for
        // later collect and level actions.
        if (TextUtils.isEmpty(this.heroId)) {
            this.heroId = heroInfoBean.getId();
        }
        this.heroInfo = heroInfoBean;
        Glide.with(context)
                .load("http://oss-test.cdn.example/" + heroInfoBean.getHeroImg())
                .placeholder(R.drawable.e0e0e0_shape)
                .into(img);
        tvTitle.setText(heroInfoBean.getHeroName());
        tvIndustry.setText(heroInfoBean.getIntro());
        tvPtbt.setText(heroInfoBean.getSubsidyPolicy());
        // Only classifications 1, 2 and 3 set a label and background; any other value leaves the
        // view as laid out.
        switch (heroInfoBean.getJobClassification()) {
            case 1:
                tvHeroType.setText(R.string.jcpg);
                tvHeroType.setBackgroundResource(R.drawable.jcpg_bg);
                break;
            case 2:
                tvHeroType.setText(R.string.czsg);
                tvHeroType.setBackgroundResource(R.drawable.czsg_bg);
                break;
            case 3:
                tvHeroType.setText(R.string.pxpg);
                tvHeroType.setBackgroundResource(R.drawable.pxpg_bg);
                break;
        }
        // Null or empty level data hides the section; otherwise the adapter receives both the
        // classification and the levels.
        if (heroInfoBean.getHeroLevelJson() == null || heroInfoBean.getHeroLevelJson().isEmpty()) {
            this.levelLayout.setVisibility(View.GONE);
        } else {
            this.levelLayout.setVisibility(View.VISIBLE);
            this.levelAdapter.setTypeAndLevels(heroInfoBean.getJobClassification(), heroInfoBean.getHeroLevelJson());
        }
        // The wage section and its pickers exist only when compensation data is present; otherwise
        // wagesAdapter stays null.
        if (heroInfoBean.getCompensationList() == null || heroInfoBean.getCompensationList().isEmpty()) {
            this.ckxzLayout.setVisibility(View.GONE);
        } else {
            this.ckxzLayout.setVisibility(View.VISIBLE);
            initCompensation(heroInfoBean.getCompensationList());
        }
        if (heroInfoBean.getIsCollect() == 1) {
            setCollectIconOn();
        } else {
            setCollectIconOff();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final void initRecyclerView() {
        this.levelAdapter = new LevelAdapter();
        // Three level items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        this.recyclerView.setAdapter(this.levelAdapter);
        // Only taps on these five child ids reach onItemChildClick.
        this.levelAdapter.addChildClickViewIds(
                R.id.tvYY, R.id.tvSq, R.id.tvRz, R.id.tvRzz, R.id.tvRzsb
        );
        this.levelAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    onItemChildClick(adapter, view, position);
                }
        );
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tvRzz has no break, so tvRzz, tvYY and tvRzsb all open the level record. tvRz opens the
        // personal record, and tvSq opens the training dialog.
        switch (view.getId()) {
            case R.id.tvSq:
                // 申请
                showTrainMode();
                break;
            case R.id.tvRz:
                // 认证
                openPersonalLevelRecord((HeroInfoBean.LevelBean) this.levelAdapter.getData().get(position));
                break;
            case R.id.tvRzz:
                // 认证中
            case R.id.tvYY:
            case R.id.tvRzsb:
                // 认证失败
                openLevelRecord((HeroInfoBean.LevelBean) this.levelAdapter.getData().get(position));
                break;
        }
    }

    public final void openPersonalLevelRecord(HeroInfoBean.LevelBean levelBean) {
        Bundle bundle;
        Class<?> cls;
        // For classification 3, only level 1 goes to PxpgAuthActivity and other levels do nothing.
        // Other classifications go to SkillCertificationPersonalActivity, with the title text as
        // the name. heroInfo is read without a null check.
        if (this.heroInfo.getJobClassification() == 3 && levelBean.getLevel() == 1) {
            bundle = new Bundle();
            bundle.putString("HeroId", this.heroId);
            bundle.putString("WorkType", this.heroInfo.getWorkType());
            bundle.putString("HeroName", this.heroInfo.getHeroName());
            bundle.putString("IndustryName", this.heroInfo.getIndustryName());
            bundle.putParcelable("HeroLevelBean", levelBean);
            cls = PxpgAuthActivity.class;
        } else if (this.heroInfo.getJobClassification() == 3) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putString("HeroId", this.heroId);
            bundle.putString("HeroName", tvTitle.getText().toString());
            bundle.putParcelable("HeroLevelBean", levelBean);
            cls = SkillCertificationPersonalActivity.class;
        }
        launchWithExtras(cls, bundle);
    }

    public final void openLevelRecord(HeroInfoBean.LevelBean levelBean) {
        Bundle bundle;
        Class<?> cls;
        // Same classification split as the personal record, plus the record id. Classification 3
        // carries the full hero fields and the level bean; the other path passes only id, name and
        // record id.
        if (this.heroInfo.getJobClassification() == 3) {
            bundle = new Bundle();
            bundle.putString("HeroId", this.heroId);
            bundle.putString("RecordID", levelBean.getRecordID());
            bundle.putString("WorkType", this.heroInfo.getWorkType());
            bundle.putString("HeroName", this.heroInfo.getHeroName());
            bundle.putString("IndustryName", this.heroInfo.getIndustryName());
            bundle.putParcelable("HeroLevelBean", levelBean);
            cls = PxpgAuthActivity.class;
        } else {
            bundle = new Bundle();
            bundle.putString("HeroId", this.heroId);
            bundle.putString("HeroName", tvTitle.getText().toString());
            bundle.putString("RecordID", levelBean.getRecordID());
            cls = SkillCertificationActivity.class;
        }
        launchWithExtras(cls, bundle);
    }

    public final void showTrainMode() {
        new TrainModeDialog(context)
                .setViewClickListener(new TrainModeDialog.ViewClickListener() {
                    @Override
                    public void onClick(View trainView) {
                        // The static helper lets the anonymous listener start the screen through
                        // this activity.
                        openActivity(HeroDetailsActivity.this, OfflineSkillSearchActivity.class);
                    }
                })
                .show();
    }

    public final void setCollectIconOn() {
        Drawable collect = getDrawable(R.mipmap.icon_collection_on);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have zero size. Here the bounds are set to its minimum size.
        collect.setBounds(0, 0, collect.getMinimumWidth(), collect.getMinimumHeight());
        this.tvCollection.setCompoundDrawables(null, collect, null, null);
    }

    public final void setCollectIconOff() {
        Drawable collect = getDrawable(R.mipmap.icon_collection);
        collect.setBounds(0, 0, collect.getMinimumWidth(), collect.getMinimumHeight());
        this.tvCollection.setCompoundDrawables(null, collect, null, null);
    }

    @Override
    public void onCollectAdded(String msg) {
        // Updating the cached flag makes the next tap on tvCollection take the opposite branch.
        this.heroInfo.setIsCollect(1);
        setCollectIconOn();
    }

    @Override
    public void onCollectCanceled(String msg) {
        this.heroInfo.setIsCollect(0);
        setCollectIconOff();
    }

    @Override
    public void onAgentLogin(KttxUserInfoBean kttxUserInfoBean) {
        String appId = kttxUserInfoBean.getAppId();// 应用id
        String loginName = kttxUserInfoBean.getUserAccount();
        String appSecret = kttxUserInfoBean.getAppSecret();
        // One timestamp feeds both the signed string and the query, so the two carry the same
        // value.
        long t = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append("appId=");
        builder.append(appId);
        builder.append("&appSecret=");
        builder.append(appSecret);
        builder.append("&omotime=");
        builder.append(t);
        // Signs appId, appSecret and the timestamp. For example, appId a, secret s and t 100 sign
        // "appId=a&appSecret=s&omotime=100". The query then carries appId, loginName, a fixed
        // loginFlag of 2, the timestamp and the uppercase SHA-1 sign, but not the secret.
        String sign = Sha1Util.sha1Upper(builder.toString());
        StringBuilder url = new StringBuilder();
        url.append("https://api.hbz100.com/singleLogin.do?");
        url.append("appId=");
        url.append(appId);
        url.append("&loginName=");
        url.append(loginName);
        url.append("&loginFlag=2");
        url.append("&omotime=");
        url.append(t);
        url.append("&sign=");
        url.append(sign);
        AgentWebViewActivity.start(context, url.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a child screen repeats the presenter call.
        // heroId takes precedence over workType, and nothing is sent if both are empty.
        if (!TextUtils.isEmpty(this.heroId)) {
            presenter.trackHeroView(this.heroId);
        } else if (!TextUtils.isEmpty(this.workType)) {
            presenter.trackWorkType(this.workType);
        }
    }

    public static void openActivity(HeroDetailsActivity activity, Class<?> cls) {
        activity.launch(cls);
    }
}
