/*
 * Lets the user look up one user by the number typed in edtSearch and send that user a friend
 * request. A search starts from the keyboard's search action or from a tap on ivSearch, and both
 * routes reach searchFriend, which asks the presenter to search by phone. onFriendSelected then
 * shows either a one-row list or the no-user text. Tapping a row's add button stores that friend
 * in addingFriend and calls presenter.addFriend with the row position and account id.
 * onDeleteSuccess uses that stored friend to check that the row at the given index is still the
 * same one before marking it applied.
 */
package com.px.hfhrserplat.feature.im;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.base.BaseActivity;
import com.app.common.presenter.friend.FriendListPresenter;
import com.app.common.presenter.friend.FriendListView;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;

public class AddFriendActivity extends BaseActivity<FriendListPresenter> implements FriendListView {
    /**
     * Holds the search results. Only onFriendSelected fills it, and always with a one-row list, so
     * it has at most that one row.
     */
    public BaseQuickAdapter adapter;

    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvNoUser)
    public TextView tvNoUser;

    /**
     * The friend whose add button was tapped last. onDeleteSuccess compares it by reference, so an
     * equal but different object from a newer search does not match.
     */
    private FriendBean addingFriend;

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        (adapter = new BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_add_friend_list) {
            @Override
            public void convert(BaseViewHolder helper, FriendBean item) {
                // The avatar URL is a fixed base followed by getHeadImg(), and default_head is
                // shown while the image loads.
                Glide.with(AddFriendActivity.this.context).load("http://files.example/" + item.getHeadImg())
                        .placeholder(R.mipmap.default_head)
                        .into((ImageView) helper.getView(R.id.ivHead));
                helper.setText(R.id.tvName, item.getUserName());
                // Friend is checked before applied, so a row that is both shows the friend label
                // with the button disabled. Only a row that is neither keeps the button enabled.
                if (item.isFriend()) {
                    helper.setText(R.id.btnAdd, R.string.yshy);
                    helper.setEnabled(R.id.btnAdd, false);
                } else if (item.isApply()) {
                    helper.setText(R.id.btnAdd, R.string.applyed);
                    helper.setEnabled(R.id.btnAdd, false);
                } else {
                    helper.setText(R.id.btnAdd, R.string.add);
                    helper.setEnabled(R.id.btnAdd, true);
                }
            }
        }).l(R.id.btnAdd);
        // The lambda's adapter parameter shadows the field, and onAddClick reads the row from the
        // field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onAddClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        edtSearch.requestFocus();
        // The keyboard is requested 300 ms later through the edit text's message queue, after
        // initView has returned, not straight away.
        edtSearch.postDelayed(this::showKeyboard, 300);
    }

    private void onAddClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnAdd) {
            // position indexes the adapter data, which holds at most the single search result, so
            // a tap here gives index 0.
            FriendBean friendBean = (FriendBean) this.adapter.getData().get(position);
            // Stored before the request so the later result can be matched against this row.
            addingFriend = friendBean;
            presenter.addFriend(position, friendBean.getAccountId());
        }
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a search, and focus is cleared before it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            searchFriend();
        }
        // true is returned for every action, search or not, so each one counts as handled.
        return true;
    }

    private void showKeyboard() {
        KeyboardUtil.showKeyboard(edtSearch);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the base back handling has run.
        KeyboardUtil.hideKeyboard(edtSearch);
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void searchFriend() {
        String num = edtSearch.getText().toString();
        // An empty field sends no request and shows the input_phone_num toast instead.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showToast(R.string.input_phone_num);
            return;
        }
        presenter.searchByPhone(num);
    }

    @Override
    public void showFriends(List<FriendBean> list) {

    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {

    }

    @Override
    public void onFriendSelected(FriendBean listBean) {
        // A null result hides the list and shows the no-user text. The adapter keeps its previous
        // row while the list is hidden.
        if (listBean != null) {
            tvNoUser.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<FriendBean> list = new ArrayList<>();
            list.add(listBean);
            // setList replaces all data, so the newest result becomes the only row.
            adapter.setList(list);
        } else {
            tvNoUser.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess(String index) {
        // index must parse as an integer and be a valid position in the adapter data, otherwise
        // parseInt or get throws. The row is marked applied and redrawn, so its button shows the
        // applied state, unless a new search replaced the row that held the tapped friend.
        ToastUtils.showToast(getString(R.string.send_success));
        int position = Integer.parseInt(index);
        if (adapter.getData().get(position) != addingFriend) {
            return;
        }
        ((FriendBean) adapter.getData().get(position)).setIsApply(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public FriendListPresenter createPresenter() {
        // The activity passes itself as the view, since it implements FriendListView.
        return new FriendListPresenter(this);
    }
}
