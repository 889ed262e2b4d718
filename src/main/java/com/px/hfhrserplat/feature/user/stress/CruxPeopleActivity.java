/*
 * Lists the registration categories and the status of each, loaded through
 * SubsidyPresenter.getCruxPeopleList in initData; the result arrives in showCruxPeople. In each
 * row, tvDj opens either the register page (status -1) or the detail page, and subsidyType opens
 * SubsidyTypeActivity with the row's bean. The screen subscribes to EventBus from initView until
 * onDestroy. A TeamEvent with message "UpdateCrux", which the register page posts on success,
 * reloads the list. showSubsidyPolicy does nothing here; it exists only because the view interface
 * is shared with SubsidyPolicyActivity.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;

import app.base.BaseActivity;
import app.login.presenter.SubsidyPresenter;
import app.login.presenter.SubsidyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CruxPeopleActivity extends BaseActivity<SubsidyPresenter> implements SubsidyView, OnItemChildClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Assigned in initView. showCruxPeople fills it and onItemChildClick reads rows from it.
     */
    public CruxPeopleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crux_people;
    }

    @Override
    public void initData() {
        presenter.getCruxPeopleList();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this);
        initTitleBar(R.id.titleBar);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new CruxPeopleAdapter());
        /*添加子view点击事件*/
        adapter.addChildClickViewIds(R.id.tvDj, R.id.subsidyType);
        // Only the two ids added above reach onItemChildClick; taps elsewhere in a row are not
        // delivered.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(TeamEvent event) {
        // Any other TeamEvent message is ignored. This string must match the one
        // CruxPeopleRegisterActivity.onSuccess posts.
        if ("UpdateCrux".equals(event.msg)) {
            presenter.getCruxPeopleList();
        }
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }

    @Override
    public void showCruxPeople(List<CruxPeopleBean> cruxPeopleBeans) {
        // setList replaces the whole data set, so a reload after an update shows fresh statuses
        // and does not add duplicate rows.
        adapter.setList(cruxPeopleBeans);
    }

    @Override
    public void showSubsidyPolicy(SubsidyPolicyBean policyBean) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter field, which is the same adapter this listener was
        // attached to.
        CruxPeopleBean bean = this.adapter.getData().get(position);
        Class<?> clz = null;
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.tvDj) {
            // Only status -1 goes to registration in add mode. Every other status, including
            // values the list does not label, opens the detail page.
            if (bean.getStatus() == -1) {//-1未登记,跳转登记页面
                bundle.putString("CruxType", "add");
                bundle.putInt("Type", bean.getType());
                bundle.putString("CruxName", bean.getTypeName());
                clz = CruxPeopleRegisterActivity.class;
            } else {
                bundle.putParcelable("CruxPeopleBean", bean);
                clz = CheckCruxPeopleActivity.class;
            }
        } else if (view.getId() == R.id.subsidyType) {
            bundle.putParcelable("CruxPeopleBean", bean);
            clz = SubsidyTypeActivity.class;
        } else {
            // Returning here means startPage is only reached after clz has been set.
            return;
        }
        startPage(clz, bundle);
    }

    /**
     * Binds each category row: the type name, plus a tvDj label whose text, colour and background
     * depend on the status.
     */
    public class CruxPeopleAdapter extends BaseQuickAdapter<CruxPeopleBean, BaseViewHolder> {

        public CruxPeopleAdapter() {
            super(R.layout.rv_crux_people_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, CruxPeopleBean item) {
            helper.setText(R.id.tvName, item.getTypeName());
            // -1 and any unknown status show the register label with a blue outline. The other
            // branches reset the background to transparent because row views are recycled, and a
            // reused row may still carry the outline.
            switch (item.getStatus()) {
                case -1:
                default:
                    helper.setText(R.id.tvDj, getString(R.string.dj));
                    helper.setTextColor(R.id.tvDj, Color.parseColor("#0091FF"));
                    helper.setBackgroundResource(R.id.tvDj, R.drawable.bule_line_shape);
                    break;
                case 0:
                    helper.setText(R.id.tvDj, getString(R.string.dsh));
                    helper.setTextColor(R.id.tvDj, Color.parseColor("#999999"));
                    helper.setBackgroundColor(R.id.tvDj, Color.TRANSPARENT);
                    break;
                case 1:
                    helper.setText(R.id.tvDj, getString(R.string.ytg));
                    helper.setTextColor(R.id.tvDj, Color.parseColor("#468800"));
                    helper.setBackgroundColor(R.id.tvDj, Color.TRANSPARENT);
                    break;
                case 2:
                    helper.setText(R.id.tvDj, getString(R.string.wtg));
                    helper.setTextColor(R.id.tvDj, Color.parseColor("#AA0808"));
                    helper.setBackgroundColor(R.id.tvDj, Color.TRANSPARENT);
                    break;
            }
        }
    }
}
