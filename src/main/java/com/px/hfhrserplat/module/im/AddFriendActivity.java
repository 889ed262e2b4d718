/*
 * Lets the user look up another user by phone number and send a friend request. Search text goes
 * to presenter.searchFriendByPhone, and the result arrives in showFriend as one bean or null.
 * Tapping a row's add button stores that bean in addingFriend and passes the row position to
 * presenter.addFriend. onFriendAdded gets the position back and marks the row as applied only if
 * that row still holds the same bean object.
 */
package com.px.hfhrserplat.module.im;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.common.ToastUtils;
import app.friend.FriendPresenter;
import app.friend.FriendView;
import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddFriendActivity extends AppBaseActivity<FriendPresenter> implements FriendView {

    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter adapter;
    @BindView(R.id.tvNoUser)
    public TextView tvNoUser;

    /**
     * Only the most recently tapped bean is kept, so a reply for an earlier tap no longer matches
     * and does not update its row.
     */
    private FriendBean addingFriend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void showFriend(FriendBean friend) {
        // A null result hides the list but leaves its old data in the adapter.
        if (friend == null) {
            tvNoUser.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoUser.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The list is replaced with a fresh one-item list, so each search shows at most one
            // row and drops the previous result.
            List<FriendBean> list = new ArrayList<>();
            list.add(friend);
            adapter.setList(list);
        }
    }

    /**
     * position arrives as a string and is parsed back into a row index. A row that no longer holds
     * the friend whose add button was tapped (a new search replaced the list) is left as it is.
     * Setting isApply to 1 makes the row redraw with a disabled button.
     */
    @Override
    public void onFriendAdded(String position) {
        ToastUtils.showToastText(getString(R.string.send_success));
        int index = Integer.parseInt(position);
        // The comparison is by reference, so only the exact object saved when the button was
        // tapped passes, not an equal bean from a later search.
        if (adapter.getData().get(index) != addingFriend) {
            return;
        }
        ((FriendBean) adapter.getData().get(index)).setIsApply(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Returning true consumes every editor action, not only the search action.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                edtSearch.clearFocus();
                searchFriend();
            }
            return true;
        });
        adapter = new BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_add_friend_list) {
            @Override
            public void convert(BaseViewHolder helper, FriendBean item) {
                Glide.with(context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                        .placeholder(R.mipmap.default_head)
                        .into((ImageView) helper.getView(R.id.ivHead));
                helper.setText(R.id.tvName, item.getUserName());
                // Friend status is checked before apply status, so a bean with both flags shows
                // the friend text. Only the third branch leaves the button enabled.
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
        };
        // The add button must be registered as a child click view, or the child click listener
        // below is never called for it.
        adapter.addChildClickViewIds(R.id.btnAdd);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnAdd) {
                FriendBean friendBean = (FriendBean) adapter.getData().get(position);
                addingFriend = friendBean;
                // The adapter position is sent along and comes back to onFriendAdded as a string.
                presenter.addFriend(position, friendBean.getAccountId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        edtSearch.requestFocus();
        // The keyboard is requested 300 ms after focus is set, through postDelayed on the search
        // field.
        edtSearch.postDelayed(this::showKeyboard, 300);
    }

    private void showKeyboard() {
        KeyboardUtil.showKeyboard(edtSearch);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the superclass back handling has run.
        KeyboardUtil.hideKeyboard(edtSearch);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivSearch)
    public void searchFriend() {
        String phone = edtSearch.getText().toString();
        // Empty text shows a toast and sends no request. Any other text is sent exactly as typed,
        // with no trimming or format check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.input_phone_num);
            return;
        }
        presenter.searchFriendByPhone(phone);
    }

    @Override
    public FriendPresenter createPresenter() {
        // The presenter receives this activity as its FriendView.
        return new FriendPresenter(this);
    }
}
