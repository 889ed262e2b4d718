/*
 * Shows the user's friends in a pull-to-refresh list with a search box. The presenter loads
 * friends at view setup, on pull, and whenever an UpdateFriendsEvent arrives, and each result
 * reaches showFriends, which replaces the whole list. Tapping a row starts a one-to-one chat,
 * tapping the avatar loads member details, and the delete button asks for confirmation before
 * sending a removal request. The pendingRemoves map links each removal request to its result
 * callback. The EventBus registration made in onViewReady is released in onDestroy.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateFriendsEvent;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.szzs.common.http.ReturnVo;

import app.base2.AppBaseFragment;
import app.home.presenter.FriendListPresenter;
import app.home.presenter.MemberView;
import app.ui.adapter.FriendListAdapter;
import app.common.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListFragment extends AppBaseFragment<FriendListPresenter> implements MemberView, OnItemChildClickListener {

    /**
     * These three views are assigned by FriendListFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView         recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout   refreshLayout;
    @BindView(R.id.edtSearchFriend)
    public CustomSearchView     edtSearchFriend;
    /**
     * Created in initFriendList; it is null until onViewReady has run.
     */
    public FriendListAdapter friendAdapter;

    /**
     * Maps the list position at confirm time to the friend shown there, and showRemoveResult
     * consumes the entry. A second confirm at the same position before the first result arrives
     * overwrites the earlier entry. An entry whose result never arrives stays in the map.
     */
    private final Map<Integer, FriendBean> pendingRemoves = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void onViewReady() {
        // Registration must happen once per view; onDestroy undoes it so events stop reaching this
        // fragment.
        EventBus.getDefault().register(this);
        // The adapter and search listener must exist before the first load, because showFriends
        // writes straight into friendAdapter.
        initFriendList();
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // A pull only starts fetchFriends; the spinner stops in showFriends or showError.
        refreshLayout.setOnRefreshListener(this::reloadFriends);

        presenter.loadFriends();
    }


    /**
     * The refreshLayout parameter is unused; the fragment's own field is what finishRefresh is
     * called on later.
     */
    private void reloadFriends(RefreshLayout refreshLayout) {
        presenter.fetchFriends();
    }

    @Override
    public FriendListPresenter createPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    public void showMemberInfo(MemberInfoBean memberInfo) {
        // Builds a new draggable popup for each call; isDestroyOnDismiss releases it when closed,
        // so none is reused.
        new XPopup.Builder(activity)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .navigationBarColor(getContext().getColor(R.color.color_2c2c2c))
            .asCustom(new MemberInfoDialog(activity,memberInfo))
            .show();
    }

    public final void initFriendList() {
        friendAdapter = new FriendListAdapter();
        // Only these three row views reach onItemChildClick; taps elsewhere in a row do nothing.
        friendAdapter.addChildClickViewIds(R.id.content, R.id.tvDel,R.id.ivHead);
        friendAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(friendAdapter);

        // The search view calls search() to get the request and then passes the raw response
        // string to onSearchResult.
        edtSearchFriend.setListener(new CustomSearchView.SearchListener() {
            @Override
            public ObservableSource<ReturnVo<String>> search(String keyword) {
                return presenter.searchFriends(keyword);
            }

            @Override
            public void onSearchResult(String result) {
                // The response text is parsed as a JSON array of FriendBean and replaces the list,
                // so an empty array shows the empty view.
                List<FriendBean> friends = JSON.parseArray(result, FriendBean.class);
                showFriends(friends);
            }
        });
    }

    @Override
    public void showFriends(List<FriendBean> friends) {
        // Called on every result, including the first load and search results when no refresh is
        // running.
        refreshLayout.finishRefresh();
        friendAdapter.setList(friends);
        // Set after the list, so the empty layout shows whenever the new list has no items.
        friendAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The friend is read before branching, so the confirm listener below holds this exact
        // object even if the list changes while the dialog is open.
        final FriendBean friend = friendAdapter.getData().get(position);
        if (view.getId() == R.id.content) {
            // Without a chat login a row tap is silently ignored.
            if (TUILogin.isUserLogined()) {
                TUIC2CChatActivity.startChat(friend.getAccountId(), 1, friend.getUserName(), "");
            }
        } else if (view.getId() == R.id.tvDel) {
            new ConfirmDialog(activity).setTitle(getString(R.string.qdschy)).setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The position comes back as a String in showRemoveResult, where it names the
                    // friend kept here.
                    pendingRemoves.put(position, friend);
                    // The entry is stored before the request is sent, so the result callback can
                    // always find it; the position is passed along so it comes back in the result.
                    presenter.removeFriend(position, friend.getIdx());
                }
            }).show();
        } else if (view.getId() == R.id.ivHead){
               // Avatar taps request member data by account id, not by the row's idx.
               presenter.loadMember(friend.getAccountId());
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAddFriend)
    public void onAddFriendClick() {
        // Opens AddFriendActivity; the list here is not reloaded by this call.
        navigateTo(AddFriendActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The bound view may already be null here, so the search view's resources are released
        // only if it still exists.
        if (edtSearchFriend != null) {
            edtSearchFriend.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFriends(UpdateFriendsEvent event) {
        // Runs on the main thread per the annotation, so the later showFriends call can touch
        // views directly.
        presenter.fetchFriends();
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // Ends a refresh that failed, so the spinner does not keep running after an error.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showRemoveResult(String position) {
        ToastUtils.showToastText(getString(R.string.del_success));
        // Removal uses the friend captured at confirm time, wherever it now sits in the list.
        FriendBean friend = pendingRemoves.remove(Integer.parseInt(position));
        if (friend != null) {
            friendAdapter.remove(friend);
        }
    }
}
