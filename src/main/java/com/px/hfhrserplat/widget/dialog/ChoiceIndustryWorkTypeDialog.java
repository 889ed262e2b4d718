/*
 * Picks an industry and a work type from a two-pane list, either by browsing or by keyword search.
 * ChoiceIndustryWorkTypeDialog is a small builder that collects a callback and a flag, then shows
 * a fresh ChoiceDialog each time. In ChoiceDialog, KeywordSearchPresenter loads industries into
 * the left pane. Tapping an industry fills the right pane with its work types. Search results are
 * grouped locally into both panes instead, and hasIndustryData records which mode is active.
 * Tapping a work type reports the pair through the callback as index 0. A right title-bar press
 * reports index -1 with an empty IndustryBean.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.HeroListView;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ReturnVo;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import app.hero.mvp.WorkTypeSelectView;
import app.hero.mvp.KeywordSearchPresenter;
import app.common.ui.AppConfig;
import app.ui.IndexedValueCallback;
import app.common.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 选择行业与工种的弹窗
 */
public class ChoiceIndustryWorkTypeDialog {
    /**
     * Used for building the popup, resolving a color and creating ChoiceDialog.
     */
    public final Context context;
    /**
     * Passed to each ChoiceDialog created by show. It may stay null, and then selections only
     * close the popup.
     */
    public IndexedValueCallback<IndustryBean> callback;
    public boolean rightTextVisible = false;

    public ChoiceIndustryWorkTypeDialog(Context context) {
        this.context = context;
    }

    public ChoiceIndustryWorkTypeDialog setCallback(IndexedValueCallback<IndustryBean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Destroy-on-dismiss is set, so every call builds a new ChoiceDialog that loads its data
     * again. The light status bar depends on AppConfig.isTestEnv().
     */
    public void show() {
        XPopup.Builder builder = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(AppConfig.isTestEnv())
                .autoOpenSoftInput(Boolean.FALSE)
                .autoFocusEditText(false)
                .navigationBarColor(context.getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight);
        // The flag and callback are copied as they stand at this call. Later changes to the
        // builder do not reach a popup that is already shown.
        ChoiceDialog popup = new ChoiceDialog(context, rightTextVisible, callback);
        builder.asCustom(popup).show();
    }

    /**
     * Makes the title bar's right text visible in the next popup. That text is what sends the -1
     * "no selection" value.
     */
    public ChoiceIndustryWorkTypeDialog setRightTextVisible() {
        rightTextVisible = true;
        return this;
    }

    /**
     * The two-pane popup itself. It acts as the presenter's view, through the WorkTypeSelectView
     * callbacks, and as the list's click listener.
     */
    public static class ChoiceDialog extends FullScreenPopupView implements WorkTypeSelectView, HeroListView.OnItemChildClickListener {

        public final boolean rightTextVisible;
        public HeroListView heroListView; // 列表视图
        public CustomSearchView searchView; // 搜索组件

        public KeywordSearchPresenter presenter;

        /**
         * 行业工种关联
         * key是行业代码, value是工种列表
         */
        public HashMap<String, List<WorkTypeBean>> workTypeMap;

        public LoadingPopupView loadingPopup = null;
        /**
         * False while the left pane shows industries from the presenter, where work types are
         * fetched per industry. True while it shows grouped search results, where work types come
         * from workTypeMap.
         */
        public boolean hasIndustryData = false; // 当前显示的是搜索结果


        public final IndexedValueCallback<IndustryBean> callback;

        public ChoiceDialog(@NonNull Context context, boolean rightTextVisible, IndexedValueCallback<IndustryBean> callback) {
            super(context);
            this.rightTextVisible = rightTextVisible;
            this.callback = callback;
        }

        /**
         * Parts 1 and 2 close the popup without reporting anything. Parts 3 and 4 report -1 with a
         * blank IndustryBean and close after 200 ms. The soft keyboard is hidden before either
         * close.
         */
        private void onTitleBarClick(View v, int part, String text) {
            switch (part) {
                case 2:
                case 1:
                    KeyboardUtils.hideSoftInput(this);
                    dismiss();
                    break;
                case 3:
                case 4:
                    if (this.callback != null) {
                        this.callback.onValue(-1, new IndustryBean());
                    }
                    KeyboardUtils.hideSoftInput(this);
                    delayDismiss(200L);
                    break;
            }
        }

        /**
         * The presenter is created before initSearchView because the search listener calls it. The
         * initial industry load runs only after the list view is found and its listener is set.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            this.presenter = new KeywordSearchPresenter(this);
            TitleBar titleBar = findViewById(R.id.titleBar);
            // INVISIBLE keeps the title layout in place while the right text is hidden.
            titleBar.getRightTextView().setVisibility(this.rightTextVisible ? VISIBLE : INVISIBLE);
            titleBar.setListener((view, part, text) -> onTitleBarClick(view, part, text));

            initSearchView();
            heroListView = findViewById(R.id.heroListView);
            heroListView.resetRightList();
            heroListView.stopLoadMore();
            heroListView.setOnItemChildClickListener(this);
            presenter.loadIndustries();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_choice_industry_work_type;
        }

        @Override
        public void onLoadMoreRequested() {

        }

        @Override
        public void onTypeChanged(int pos) {

        }

        /**
         * Called when industries arrive from the presenter. It also leaves search mode, so taps go
         * back to loading work types from the server.
         */
        @Override
        public void showIndustryList(List<IndustryTypeBean> types) {
            // 行业
            this.hasIndustryData = false;
            this.heroListView.setLeftListData(types);
        }

        /**
         * In browse mode, each tap sends a request keyed by the industry's classification code,
         * and showWorkTypes fills the right pane. In search mode, the tapped industry's list is
         * looked up in workTypeMap and shown.
         */
        @Override
        public void onLeftItemClicked(IndustryTypeBean industry) {
            if (!this.hasIndustryData) {
                HeroRequestBean req = new HeroRequestBean();
                req.setClassificationCode(industry.getClassificationCode());
                this.presenter.loadWorkTypes(req);
            } else {
                List<WorkTypeBean> types = this.workTypeMap.get(industry.getClassificationCode());
                heroListView.setRightWorkTypeListData(types);
            }
        }

        @Override
        public void showWorkTypes(String industryCode, List<WorkTypeBean> types) {
            // 工种
            heroListView.setRightWorkTypeListData(types);
        }

        /**
         * The industry is read from the list's checked left entry. The work type is the tapped
         * right entry, cast to WorkTypeBean because the listener passes the LitePalSupport base
         * type.
         */
        @Override
        public void onRightItemClicked(LitePalSupport workType) {
            if (this.callback != null) {
                IndustryTypeBean industryType = heroListView.getCheckIndustry();
                WorkTypeBean wt = (WorkTypeBean) workType;

                IndustryBean industry = new IndustryBean();
                industry.setIndustry(industryType.getClassificationCode());
                industry.setIndustryName(industryType.getClassificationName());
                industry.setWorkType(wt.getClassificationCode());
                industry.setWorkTypeName(wt.getClassificationName());
                // Index 0 marks a real selection, as opposed to the -1 that the title bar sends
                // for a blank one.
                callback.onValue(0, industry);
            }
            KeyboardUtils.hideSoftInput(this);
            delayDismiss(200L);
        }

        /**
         * The search listener has two paths. An empty keyword reloads the full industry list,
         * which also leaves search mode through showIndustryList. Any other keyword goes to the
         * presenter, and its JSON result is grouped by bindIndustryData.
         */
        public final void initSearchView() {
            this.searchView = findViewById(R.id.searchView);
            this.searchView.setListener(new CustomSearchView.SearchListener() {
                @Override
                public ObservableSource<ReturnVo<String>> search(String keyword) {
                    // The reload is posted to the view's queue instead of being called inline, so
                    // it runs on the main thread after this method returns. The returned value is
                    // a result built around null, so the search stream still emits.
                    if (TextUtils.isEmpty(keyword)) {
                        searchView.post(() -> reloadIndustries());
                        return Observable.just(ReturnVo.customReturn(null));
                    }
                    return presenter.searchKeyword(keyword);
                }

                private void reloadIndustries() {
                    presenter.loadIndustries();
                }

                // The result string is parsed as a JSON array of IndustryBean, one entry per
                // industry and work-type pair.
                @Override
                public void onSearchResult(String ret) {
                    List<IndustryBean> list = JSON.parseArray(ret, IndustryBean.class);
                    bindIndustryData(list);
                }
            });
        }

        /**
         * The loading popup is built once and reused. Later calls reset its title to the loading
         * text and show it again.
         */
        @Override
        public void showLoading() {
            if (loadingPopup == null) {
                loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                        .isViewMode(false)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .isLightNavigationBar(true)
                        .hasShadowBg(Boolean.FALSE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asLoading(getContext().getString(R.string.loading), R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner)
                        .show();
            } else {
                loadingPopup.setTitle(getContext().getString(R.string.loading)).show();
            }
        }

        @Override
        public void hideLoading() {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
        }

        /**
         * Server errors are only shown as a toast; the lists keep their current contents.
         */
        @Override
        public void showError(int code, String msg) {
            ToastUtils.showToastText(msg);
        }

        @Override
        public void tokenError(int code, String msg) {
        }

        @Override
        public void accountDisable(int code, String msg) {

        }

        /**
         * 初始化弹窗数据
         *
         * @param workTypes 搜索结果
         */
        public final void bindIndustryData(List<IndustryBean> workTypes) {
            // 行业数据
            hasIndustryData = true;
            // 品类
            List<IndustryTypeBean> categoryList = new ArrayList<>();
            // 品类代码对应的工种列表
            workTypeMap = new HashMap<>();
            // 遍历数据
            for (IndustryBean industry : workTypes) {
                // Groups search hits by industry code. For example, hits (A, w1), (B, w2), (A, w3)
                // give the left list A, B and the map A→[w1, w3], B→[w2]. The right pane then
                // shows A's list. An empty result leaves both the left pane and the right pane
                // empty.
                boolean exists = false;
                for (IndustryTypeBean categoryBean : categoryList) {
                    // Linear scan of the categories collected so far, comparing codes without
                    // regard to case. The first hit of a code decides its position and display
                    // name.
                    if (categoryBean.getClassificationCode().equalsIgnoreCase(industry.getIndustry())) {
                        exists = true;
                        break;
                    }
                }
                // 行业数据
                if (!exists) {
                    IndustryTypeBean categoryBean = new IndustryTypeBean();
                    categoryBean.setClassificationCode(industry.getIndustry());
                    categoryBean.setClassificationName(industry.getIndustryName());
                    categoryList.add(categoryBean);
                }

                // 工种数据
                WorkTypeBean workType = new WorkTypeBean();
                workType.setClassificationCode(industry.getWorkType());
                workType.setClassificationName(industry.getWorkTypeName());
                // The work-type list for a code is created the first time that code is seen, and
                // each later hit for the same code is added to it.
                List<WorkTypeBean> types = workTypeMap.get(industry.getIndustry());
                if (types == null) {
                    types = new ArrayList<>();
                    workTypeMap.put(industry.getIndustry(), types);
                }
                types.add(workType);
            }

            // 设置到控件中
            heroListView.setLeftListData(categoryList);
            // The right pane is filled with the first category's work types, so it matches the
            // left entry the list shows first.
            heroListView.setRightWorkTypeListData(categoryList.isEmpty() ? null :
                    workTypeMap.get(categoryList.get(0).getClassificationCode()));
        }

        /**
         * Drops the grouped search results and the loading popup, then disposes the search view.
         * This matters because destroy-on-dismiss means this instance is never shown again.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (this.workTypeMap != null) {
                this.workTypeMap.clear();
                this.workTypeMap = null;
            }
            if (this.loadingPopup != null) {
                this.loadingPopup.dismiss();
                this.loadingPopup = null;
            }

            if (this.searchView != null) {
                this.searchView.dispose();
            }
        }
    }
}
