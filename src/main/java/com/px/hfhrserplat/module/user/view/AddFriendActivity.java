/*
 * Searches for a user by phone number and sends a friend request. The keyboard's search action
 * sends the typed text to presenter.searchFriend, and the presenter answers with showFriend, which
 * shows the single result or an empty view. Tapping a row's add button stores that item in
 * addingFriend and calls presenter.addFriend with its position and account id. onFriendAdded then
 * marks the item as applied, but only if that position still holds the same object. This way a new
 * search that lands in between does not mark the wrong row.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import app.common.ui.DrawableFactory;
import app.home.presenter.FriendPresenter;
import app.home.presenter.FriendView;

import java.util.Collections;

public class AddFriendActivity extends AppBaseActivity<FriendPresenter> implements FriendView {

    @BindView(R.id.searchView)
    public CustomSearchView searchView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BaseQuickAdapter<FriendBean, BaseViewHolder> adapter;

    /**
     * This is compared by reference in onFriendAdded, so only the item from the latest add tap can
     * be marked.
     */
    private FriendBean addingFriend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_add_friend;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initAdapter();
        searchView.setEditTextHintString(R.string.input_phone_num);
        // Search runs only on the keyboard's search action, not on each keystroke.
        searchView.editText.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other action returns false and gets
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is sent exactly as typed, without trimming or length checks.
            presenter.searchFriend(searchView.editText.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has run.
        super.onBackPressed();
        KeyboardUtil.hideKeyboard(searchView.editText);
    }

    @Override
    public FriendPresenter createPresenter() {
        return new FriendPresenter(this);
    }

    @Override
    public void showFriend(FriendBean data) {
        // A null result leaves no rows. A found user becomes a one-item list.
        adapter.setList(data == null ? null : Collections.singletonList(data));
        // The empty view is inflated again for each result; its tip text is set before it is given
        // to the adapter.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_rec_empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.tvTipText)).setText(R.string.wssdyh);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onFriendAdded(int position) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // The toast always shows, but the row is updated only if the index is in range and still
        // holds the tapped object. If a new search replaced row 0 before this callback, getItem(0)
        // is a different FriendBean and nothing changes.
        if (position < 0 || position >= adapter.getData().size() || adapter.getItem(position) != addingFriend) {
            return;
        }
        // This sets the applied flag that convert reads through isApply(); the refresh redraws the
        // button as disabled.
        adapter.getItem(position).setIsApply(1);
        adapter.notifyItemChanged(position);
    }

    public final void initAdapter() {
        (adapter = new BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_search_add_friend_layout) {
            @Override
            public void convert(BaseViewHolder helper, FriendBean item) {
                ImageView ivHead = helper.getView(R.id.ivHead);
                TextView tvAdd = helper.getView(R.id.tvAdd);
                // The head image URL is a fixed prefix plus the bean's headImg; the default head
                // shows while it loads.
                Glide.with(ivHead)
                        .load("http://static.example/" + item.getHeadImg())
                        .placeholder(R.mipmap.default_head)
                        .into(ivHead);

                helper.setText(R.id.tvName, item.getUserName());
                // The label's order of priority is: already a friend, then already applied,
                // otherwise add.
                tvAdd.setText(item.isFriend() ? R.string.yshy : item.isApply() ? R.string.applyed : R.string.add);
                // The button is disabled, smaller and dimmer when the user is already a friend or
                // has already been asked.
                tvAdd.setEnabled(!(item.isFriend() || item.isApply()));
                tvAdd.setTextSize(item.isFriend() || item.isApply() ? 12 : 16);
                tvAdd.setTextColor(AddFriendActivity.this.getColor(item.isFriend() || item.isApply() ? R.color.white48 : R.color.color_38B1BF));
                // Row 0 gets the bottom-rounded background and the last row the top-rounded one. A
                // single result is at position 0, so it gets the bottom-rounded background.
                if (helper.getBindingAdapterPosition() == 0) {
                    helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                } else {
                    helper.itemView.setBackground(
                            helper.getBindingAdapterPosition() ==
                                    getItemCount() - 1 ?
                                    DrawableFactory.createTopRoundedDrawable(getContext()) :
                                    DrawableFactory.createRippleDrawable(getContext()));
                }
            }
        }).l(R.id.tvAdd);
        // Child clicks are dispatched to onAddClick, which acts only on tvAdd.
        adapter.setOnItemChildClickListener(this::onAddClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onAddClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvAdd) {
            // Each tap overwrites addingFriend, so after two quick taps only the second request's
            // callback can update a row.
            addingFriend = this.adapter.getItem(position);
            presenter.addFriend(position, this.adapter.getItem(position).getAccountId());
        }
    }
}
