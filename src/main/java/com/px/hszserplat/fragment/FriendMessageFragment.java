package com.px.hszserplat.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.flexible.view.FlexibleInviteRecordActivity;
import com.px.hszserplat.module.user.view.MyDealtListActivity;
import com.px.hszserplat.widget.FriendMessageHeadView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import app.base2.AppBaseFragment;
import app.common.SpUtils;
import app.region.CustomerServiceManager;

/**
 * Messages tab of the hsz main screen: the IM conversation list under a header with the
 * customer-service, to-do and task-invitation rows, each with its unread count.
 */
public class FriendMessageFragment extends AppBaseFragment implements FriendMessageHeadView.Listener {

    public FriendMessageHeadView headView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_message;
    }

    @Override
    public void onViewReady() {
        headView = new FriendMessageHeadView(getContext());
        headView.itemClickListener = this;
        TUIConversationFragment listFragment = new TUIConversationFragment();
        listFragment.addHeaderView(headView);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container, listFragment);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are the ones the receivers and the main screen keep; the times stay as shown.
        headView.setCustomerInfo(SpUtils.getInt(getContext(), "zc_no_read_message_number", 0), null, 0);
        headView.setDealtInfo(SpUtils.getInt(getContext(), "dealt_notify_number", 0), null, null);
        headView.setWorkInfo(SpUtils.getInt(getContext(), "invite_task_no_read_message_number", 0), null, null);
    }

    @Override
    public void onCustomerClick() {
        UserInfoBean info = getUserInfo();
        if (info != null) {
            CustomerServiceManager.getInstance().openChat(info.getUserName(), info.getMobilePhone());
        }
    }

    @Override
    public void onDealtClick() {
        navigateTo(MyDealtListActivity.class);
    }

    @Override
    public void onWorkClick() {
        navigateTo(FlexibleInviteRecordActivity.class);
    }
}
