/*
 * Lets the user switch the company their account is bound to. initView loads the user's companies,
 * and onHousekeepersLoaded sorts them into the current binding, the local company and the history
 * before each show method fills its own section. A switch, from the local section or from a
 * history row, needs a non-empty area code from LocationPresenter and calls
 * changeHousekeeperBinding. On success an UpdateEvent is posted and the list is reloaded, which
 * rebuilds every section.
 */
package com.px.hfhrserplat.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.account.presenter.HousekeeperPresenter;
import app.account.presenter.HousekeeperView;
import com.px.hfhrserplat.location.LocationPresenter;
import app.common.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

// 家政公司选择

public class ChangeBindCompanyActivity extends AppBaseActivity<HousekeeperPresenter> implements HousekeeperView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bind_company;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        presenter.loadHousekeepers();
    }

    @Override
    public HousekeeperPresenter createPresenter() {
        return new HousekeeperPresenter(this);
    }

    /**
     * Handles taps on history rows: adapter is the list built in showHistoryCompanies and adapter2
     * is the one that fired, and position indexes adapter's data. Without a location area code the
     * tap does nothing.
     */
    private void onChangeBindClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter2, View view, int position) {
        if (view.getId() == R.id.tvChangeBind) {
            // 换绑到所选公司
            UserHousekeeperBean data = (UserHousekeeperBean) adapter.getData().get(position);
            String adCode = LocationPresenter.getInstance().getAdCode();
            if (!TextUtils.isEmpty(adCode)) {
                presenter.changeHousekeeperBinding(data.getId(), data.getHousekeeperId(), adCode);
            }
        }
    }

    @Override
    public void onHousekeeperBindingChanged(CompanyBean company) {
        // 切换成功
        ToastUtils.showToast(R.string.change_success);

        // UpdateEvent lets other screens refresh after the binding changes, and the reload that
        // follows refills all three sections.
        EventBus.getDefault().post(new UpdateEvent());

        // 刷新
        presenter.loadHousekeepers();
    }

    @Override
    public void onHousekeepersLoaded(List<UserHousekeeperBean> houseKeepers) {
        // 管家信息
        if (houseKeepers != null && !houseKeepers.isEmpty()) {
            findViewById(R.id.emptyView).setVisibility(View.GONE);

            UserHousekeeperBean current = null;
            UserHousekeeperBean local = null;

            List<UserHousekeeperBean> history = new ArrayList<>();
            // Each company lands in one bucket according to its status. A later BINDING or
            // LOCATION entry replaces an earlier one, so at most one of each is shown, and every
            // other status goes to the history.
            for (UserHousekeeperBean bean : houseKeepers) {
                if (bean.getCompanyStatus() == UserHousekeeperBean.BINDING) { // 当前绑定
                    current = bean;
                } else if (bean.getCompanyStatus() == UserHousekeeperBean.LOCATION) { // 本地公司
                    local = bean;
                } else { // 历史公司
                    history.add(bean);
                }
            }

            // When current and local are the same company, for example both with housekeeperId
            // "H1", local is marked BINDING_AND_LOCATION so that its switch button is hidden; the
            // current section still shows it as well.
            if (current != null && local != null && current.getHousekeeperId().equals(local.getHousekeeperId())) {
                local.setCompanyStatus(UserHousekeeperBean.BINDING_AND_LOCATION);
            }

            showCurrentCompany(current);

            showLocalCompany(local);

            showHistoryCompanies(history);
        } else {
            findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        }
    }

    public final void showCurrentCompany(UserHousekeeperBean current) {
        // The current section is hidden when there is no binding.
        findViewById(R.id.currentView).setVisibility(current == null ? View.GONE : View.VISIBLE);
        if (current != null) {
            TextView tvName = (TextView) findViewById(R.id.tvCurrentCompanyName);
            TextView tvArea = (TextView) findViewById(R.id.tvCurrentArea);

            tvName.setText(current.getHousekeeperName());
            tvArea.setText(current.getCityName());
        }
    }

    public final void showLocalCompany(UserHousekeeperBean local) {
        findViewById(R.id.localView).setVisibility(local == null ? View.GONE : View.VISIBLE);
        if (local != null) {
            TextView tvName = (TextView) findViewById(R.id.tvLocalCompanyName);
            TextView tvArea = (TextView) findViewById(R.id.tvLocalArea);
            TextView tvChangeBind = (TextView) findViewById(R.id.tvChangeBind);

            tvName.setText(local.getHousekeeperName());
            tvArea.setText(local.getCityName());
            // The button is hidden only for the combined status, so switching to the company that
            // is already bound is not offered.
            tvChangeBind.setVisibility(local.getCompanyStatus() == UserHousekeeperBean.BINDING_AND_LOCATION ? View.GONE : View.VISIBLE);
            // Each load sets a new listener that replaces the previous one and uses that load's
            // local bean.
            tvChangeBind.setOnClickListener(v -> {
                String adCode = LocationPresenter.getInstance().getAdCode();
                if (!TextUtils.isEmpty(adCode)) {
                    presenter.changeHousekeeperBinding(local.getId(), local.getHousekeeperId(), adCode);
                }
            });
        }
    }

    public final void showHistoryCompanies(List<UserHousekeeperBean> history) {
        // An empty history hides the section; every load builds a new adapter instead of updating
        // the old one.
        findViewById(R.id.historyView).setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        BaseQuickAdapter<UserHousekeeperBean, BaseViewHolder> adapter = new BaseQuickAdapter<UserHousekeeperBean, BaseViewHolder>(R.layout.item_bind_company_record) {
            @Override
            public void convert(BaseViewHolder helper, UserHousekeeperBean item) {
                // Only entries whose status is exactly HISTORY get a switch button; entries that
                // reached the history through any other status show none.
                helper
                        .setText(R.id.tvCompanyName, item.getHousekeeperName())
                        .setText(R.id.tvArea, item.getCityName())
                        .setVisible(R.id.tvChangeBind, item.getCompanyStatus() == UserHousekeeperBean.HISTORY)
                        .setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
            }
        };
        adapter.addChildClickViewIds(R.id.tvChangeBind);
        // The library passes clickedAdapter, which is forwarded as the second argument.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> {
            onChangeBindClick(adapter, clickedAdapter, view, position);
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(history);
    }
}
