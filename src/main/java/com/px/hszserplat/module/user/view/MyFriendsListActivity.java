/*
 * Lists friends in a pull-to-refresh list backed by FriendListPresenter, with keyboard search, and
 * with chat, deletion and member info for each row. The presenter answers through showFriends,
 * showFriendDeleted, showMemberInfo and showError. The list and error callbacks also stop the
 * refresh spinner. Deletion takes two steps. The clicked row is parked in pendingDeletes under its
 * position. The success callback then removes that row from the adapter and deletes the contact
 * through ContactManager.
 */
package com.px.hszserplat.module.user.view;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.imkit.sdk.core.module.contact.ContactManager;
import app.presenter.member.FriendListPresenter;
import app.presenter.member.FriendListView;
import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.lxj.xpopup.XPopup;

public class MyFriendsListActivity extends AppBaseActivity<FriendListPresenter> implements FriendListView {

    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    public BaseQuickAdapter<FriendBean, BaseViewHolder> adapter;

    /**
     * Rows awaiting a delete result, keyed by the position they had when clicked. A second click
     * at the same position replaces the earlier entry.
     */
    private final Map<Integer, FriendBean> pendingDeletes = new HashMap<>();

    @Override
    public FriendListPresenter createPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list_hsz;
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        edtSearch.setOnEditorActionListener(this::onSearchAction);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Refresh reloads the full list, not the last search.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        initAdapter();
        // The first load runs after initAdapter, since showFriends writes into the adapter.
        presenter.loadFriends();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the search field's keyboard after the default back handling.
        hideKeyboard(edtSearch);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning false for others lets the field
        // process them normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            searchFriends();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFriends();
    }

    public void searchFriends() {
        // Old rows are cleared first so only the search results show. An empty keyword is still
        // sent.
        adapter.setList(null);
        edtSearch.clearFocus();
        String keyword = edtSearch.getText().toString();
        presenter.searchFriends(keyword);
    }

    public final void initAdapter() {
        adapter = new BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_my_friend_list) {
            @Override
            public void convert(BaseViewHolder helper, FriendBean item) {
                ((RequestBuilder) Glide.with(MyFriendsListActivity.this.context)
                        .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                        .placeholder(R.mipmap.default_head))
                        .into((ImageView) helper.getView(R.id.ivHead));
                helper.setText(R.id.tvName, item.getUserName());
                helper.setText(R.id.tvPhone, item.getMobilePhone());
            }
        };
        // These three views map to chat, delete and member info in onChildClick.
        adapter.addChildClickViewIds(com.sobot.chat.R.id.content, R.id.tvDel, R.id.ivHead);
        adapter.setOnItemChildClickListener(this::onChildClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        FriendBean item = this.adapter.getData().get(position);
        if (view.getId() == com.sobot.chat.R.id.content) {
            // Starts a one-to-one chat keyed by the friend's account id.
            TUIC2CChatActivity.startChat(item.getAccountId(), 1, item.getUserName(), "");
        } else if (view.getId() == R.id.tvDel) {
            pendingDeletes.put(position, item);
            // The position is sent along so the success callback can find the parked row.
            presenter.deleteFriend(position, item.getIdx(), item.getUserId());
        }
        else if (view.getId() == R.id.ivHead)
            presenter.fetchMemberInfo(item.getAccountId());
    }

    @Override
    public void showFriends(List<FriendBean> list) {
        refreshLayout.finishRefresh();
        adapter.setList(list);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAddFriend)
    public void onAddFriendClick() {
        navigateTo(AddFriendActivity.class);
    }

    @Override
    public void showFriendDeleted(int position, String accountId) {
        ToastUtils.showText(getString(R.string.del_success));
        // Removal uses the row captured at click time, wherever it now sits in the list.
        FriendBean remove = pendingDeletes.remove(position);
        // If no row was parked for that position, the list stays as it is, but the contact is
        // still deleted below.
        if (remove != null) {
            adapter.remove(remove);
        }
        List<String> list = new ArrayList<>();
        list.add(accountId);
        // Removes the friend from the contact store by account id, with no callback.
        new ContactManager().deleteFriends(list, null);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Stops the refresh spinner on failure as well.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        // Unlike the dealt list, the bean is shown as received.
        new XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(context, bean))
                .show();
    }
}
