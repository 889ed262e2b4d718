/*
 * Shows a two-pane hero browser: a left list of industry types with an "all" entry added first,
 * and a right two-column grid of heroes. The shared requestBean holds the chosen classification
 * code and a keyword. initData creates it and asks for industries; showIndustryTypes fills the
 * left list, copies the selected code and loads heroes, and showHeroList fills the grid. Tapping a
 * left row changes the code and reloads. A pull refresh clears the keyword and reloads both work
 * types and heroes. A dropdown popup offers a refresh or the skill pages. showIndustries and
 * showWorkTypes ignore their data.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.module.hero.HeroClassificationActivity;
import com.px.hfhrserplat.module.hero.SearchHeroActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.user.MySkillActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import app.common.ui.GridSpacingItemDecoration;
import app.hero.mvp.HeroListPresenter;
import app.hero.mvp.RecommendHeroView;
import app.base2.AppBaseFragment;
import app.ui.adapter.IndustryTypeAdapter;
import app.common.ui.ViewUtils;
import java.util.List;

public class HeroFragment extends AppBaseFragment<HeroListPresenter> implements RecommendHeroView, View.OnClickListener {
    @BindView(R.id.rv_left)
    public RecyclerView       rvLeft;
    @BindView(R.id.rv_right)
    public RecyclerView       rvRight;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoData)
    public TextView           tvNoData;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.tvPopWindow)
    public TextView tvPopWindow;


    public PopupWindow          popupWindow;
    /**
     * Created in initData and read by the left click, the refresh and showIndustryTypes, so those
     * paths depend on initData having run first.
     */
    public HeroRequestBean      requestBean;
    public IndustryTypeAdapter  leftAdapter;
    /**
     * Raw type; onRightItemClick casts its items back to HeroListBean.
     */
    public BaseQuickAdapter rightAdapter;

    /**
     * Read only in onViewReady, so it must be set before the view is ready to hide the title bar.
     */
    public boolean titleVisible=true;

    @Override
    public int getLayoutId() {
        return R.layout.hero_fragment_layout;
    }

    @Override
    public void initData() {
        requestBean = new HeroRequestBean();
        presenter.loadIndustries();
    }

    private void onTitleBarAction(View view, int action, String extra) {
        // Actions 1 and 2 both navigate back; every other action value is ignored.
        if (action == 2 || action == 1)
            getActivity().onBackPressed();

    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is updated first, so getSelectedItem returns the tapped row and its code
        // replaces the previous filter.
        leftAdapter.setSelectedPosition(position);
        requestBean.setClassificationCode(leftAdapter.getSelectedItem().getClassificationCode());
        // TextUtils.isEmpty is true for both null and "", and in either case the plain hero load
        // runs.
        if (!TextUtils.isEmpty(requestBean.getKeysword())) {
            presenter.loadRecommendedHeroes(requestBean);
        } else {
            presenter.loadHeroes(requestBean);
        }
        // Resets the grid to its top so the new results start at the first row.
        rvRight.scrollToPosition(0);
    }

    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        HeroListBean bean = (HeroListBean) rightAdapter.getData().get(position);
        bundle.putString("HeroId", bean.getHeroID());
        // The hero id travels under the key "HeroId" to HeroDetailsActivity.
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSearch)
    public void onSearchHeroClick() {
        navigateTo(SearchHeroActivity.class);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the keyword keeps the classification code, so both the refresh and later left
        // taps use the plain hero load for the same category.
        requestBean.setKeysword("");
        presenter.loadWorkTypes(requestBean.getClassificationCode());
        presenter.loadHeroes(requestBean);
    }

    @Override
    public void onViewReady() {
        titleBar.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        titleBar.setListener((view, action, extra) -> onTitleBarAction(view, action, extra));

        initLeftList();
        initRightList();

        refreshLayout.setOnRefreshListener(this::onRefresh);



    }

    @Override
    public HeroListPresenter createPresenter() {
        return new HeroListPresenter(this);
    }

    public final void initRightList() {
        // Two columns with 6 dp horizontal and vertical spacing, converted to pixels for the
        // decoration.
        rvRight.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvRight.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dp2px(activity, 6), ViewUtils.dp2px(activity, 6)));

        rightAdapter = new BaseQuickAdapter<HeroListBean, BaseViewHolder>(R.layout.item_my_skill) {
            @Override
            public void convert(BaseViewHolder helper, HeroListBean bean) {
                helper.setText(R.id.tvName, bean.getHeroName());
                // Values other than 1, 2 and 3 clear the text and background of tvHeroType.
                switch (bean.getJobClassification()) {
                    case HeroType.COMMON_PG:
                        helper.setText(R.id.tvHeroType, R.string.jcpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
                        break;
                    case HeroType.PERMIT:
                        helper.setText(R.id.tvHeroType, R.string.czsg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
                        break;
                    case HeroType.TRAIN:
                        helper.setText(R.id.tvHeroType, R.string.pxpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
                        break;
                    default:
                        helper.setText(R.id.tvHeroType, "");
                        helper.setBackgroundResource(R.id.tvHeroType, 0);
                        break;
                }
            }
        };
        // Grid taps open the hero detail page for the tapped row.
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter, view, position));
        rvRight.setAdapter(rightAdapter);
    }

    public final void initLeftList() {
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new IndustryTypeAdapter();
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));
    }

    @Override
    public void showIndustries(List<IndustryBean> industries) {

    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> industryTypes) {
        // The prepended row has only a display name set here. The incoming list must be mutable,
        // because add(0, ...) on a fixed or unmodifiable list throws
        // UnsupportedOperationException.
        IndustryTypeBean oth = new IndustryTypeBean();
        oth.setClassificationName(getString(R.string.all));
        industryTypes.add(0, oth);

        leftAdapter.setList(industryTypes);
        // The code of whichever row the adapter marks as selected after setList becomes the filter
        // for the first hero load; this needs leftAdapter, which initLeftList creates.
        requestBean.setClassificationCode(leftAdapter.getSelectedItem().getClassificationCode());
        presenter.loadHeroes(requestBean);
    }


    @Override
    public void showWorkTypes(String classificationCode, List<WorkTypeBean> workTypes) {

    }

    @Override
    public void showHeroList(List<HeroListBean> heroes) {
        // Ends a running pull refresh, then replaces every grid item with the new list.
        refreshLayout.finishRefresh();
        rightAdapter.setList(heroes);

    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        refreshLayout.finishRefresh();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvPopWindow})
    public void onViewClicked() {

        // The popup is inflated and built fresh on each tap and replaces the popupWindow
        // reference; this code never dismisses an earlier popup.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hero_pop, null);
        TextView tvTJ = view.findViewById(R.id.tvTJ);
        TextView tvWD = view.findViewById(R.id.tvWD);
        TextView tvSC = view.findViewById(R.id.tvSC);
        tvTJ.setOnClickListener(this);
        tvWD.setOnClickListener(this);
        tvSC.setOnClickListener(this);

        popupWindow = new PopupWindow(view);
        // The popup is 120 dp wide with content height. It appears under tvPopWindow, raised 30 px
        // and aligned to the anchor's end edge.
        popupWindow.setWidth(ViewUtils.dp2px(getContext(), 120));
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tvPopWindow, 0, -30,Gravity.END);


    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        String type = null;
        switch (v.getId()) {
            case R.id.tvTJ:
                // autoRefresh starts the refresh layout, which runs onRefresh through the listener
                // set in onViewReady.
                refreshLayout.autoRefresh();
                break;
            case R.id.tvWD:
                type = "me";
                // "me" and "collection" are the two SkillType values this fragment sends to
                // MySkillActivity.
                openSkillPage(type);
                break;
            case R.id.tvSC:
                type = "collection";
                openSkillPage(type);
                break;
            default:
                // Other view ids return early, so only the three popup items dismiss the popup.
                return;
        }

        // Dismisses the popup most recently built by onViewClicked.
        popupWindow.dismiss();
    }

    /**
     * Passes the chosen type under the key "SkillType"; the type is never null when it arrives
     * from onClick.
     */
    public final void openSkillPage(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("SkillType", type);
        navigateWithBundle(MySkillActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSeeAll)
    public void seeAll() {
        // Opens HeroClassificationActivity without sending the current filter.
        navigateTo(HeroClassificationActivity.class);
    }
}
