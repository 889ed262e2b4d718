/*
 * Shows one pageable list of notices for HomeFragment and opens the matching detail screen when an
 * item is tapped. The parent drives this fragment: replaceNotices sets a fresh list, appendNotices
 * adds a further page, and resetPageNumber and nextPageNumber keep the page counter that the
 * parent uses in its requests. The adapter is built lazily on the first replaceNotices, so an
 * appendNotices call before that does nothing. Outsourced tasks need the user's organs, which are
 * loaded through OrganPresenter into showOrgans and cached until the list is next replaced.
 */
package com.px.hfhrserplat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskTypeEnum;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.widget.dialog.TeamDalmevanBottomDialog;

import app.base2.AppBaseFragment;
import app.organ.presenter.OrganPresenter;
import app.organ.presenter.OrganView;
import app.ui.IndexedValueCallback;
import app.ui.adapter.SimpleTaskAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeTaskFragment extends AppBaseFragment<OrganPresenter> implements OrganView, OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public SimpleTaskAdapter adapter;

    /**
     * The counter starts at 1, the first page, and the parent sets it back after a failed
     * load-more.
     */
    public int pageNumber = 1;

    public int resetPageNumber() {
        return this.pageNumber = 1;
    }

    public int nextPageNumber() {
        // This is a pre-increment: from 1 it stores and returns 2, which is the page to ask for
        // next.
        return ++pageNumber;
    }

    public void appendNotices(List<NoticeBean> data) {
        if (adapter != null) {
            adapter.addData(data);
        }
    }

    public void replaceNotices(List<NoticeBean> data) {
        if (adapter == null) {
            initAdapter();
        }
        // The cached organs are dropped with each new list, so the next outsourced tap loads them
        // again.
        organs = null;
        adapter.setList(data);
    }

    public final void initAdapter() {
        adapter = new SimpleTaskAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The list starts empty, so the empty view set on the next line shows until data arrives.
        adapter.setList(null);
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read through this fragment's own adapter field, which is the adapter that
        // initAdapter registered this listener on.
        NoticeBean noticeBean = this.adapter.getData().get(position);

        TaskTypeEnum typeEnum = TaskTypeEnum.getTaskType(noticeBean.getType());
        // Types other than recruit, flexible and outsourced fall through without any action.
        switch (typeEnum) {
            case RECRUIT:
                openRecruitTask(noticeBean.getId());
                break;
            case FLEXIBLE:
                openFlexibleTask(noticeBean.getId());
                break;
            case OUTSOURCE:
                openOutsourceTask(noticeBean.getId());
                break;
        }
    }

    public List<OrganBean> organs;

    public final void openOutsourceTask(String taskId) {
        // The first outsourced tap after a list replacement loads the organs and continues in
        // showOrgans; later taps reuse the cached list.
        if (organs == null) {
            presenter.loadOrgans(taskId);
        } else {
            showOrgans(taskId, organs);
        }
    }

    public final void openFlexibleTask(String taskId) {
        Bundle bundle = new Bundle();
        // The detail screen receives the task id under the "TaskId" bundle key.
        bundle.putString("TaskId", taskId);
        navigateWithBundle(FlexibleTaskDetailsActivity.class, bundle);
    }

    public final void openRecruitTask(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", taskId);
        navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
    }


    @Override
    public void showOrgans(String taskId, List<OrganBean> list) {
        this.organs = list;

        // A single organ opens the outsourced details straight away. Any other count, zero
        // included, shows the bottom dialog so the user can pick an organ.
        if (list.size() == 1) {
            OrganBean organ = list.get(0);
            OutsourcingTaskDetailsActivity.launch(activity, organ.getTeamMemberType(), organ.getId(), taskId);
        } else {
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .navigationBarColor(activity.getColor(R.color.color_2c2c2c))
                    .asCustom(new TeamDalmevanBottomDialog(activity, list, new IndexedValueCallback<OrganBean>() {
                        @Override
                        public void onValue(int position, OrganBean organ) {
                            OutsourcingTaskDetailsActivity.launch(activity, organ.getTeamMemberType(), organ.getId(), taskId);
                        }
                    })).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_task_list;
    }

    @Override
    public OrganPresenter createPresenter() {
        return new OrganPresenter(this);
    }
}
