package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import app.common.SpUtils;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ZcSobotMsgEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import app.base2.AppBaseFragment;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import app.region.CustomerServiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Messages tab. It hosts the IM conversation list and adds a customer-service header above the
 * conversations.
 */
public class MyConversationListFragment extends AppBaseFragment {

    public TextView messageTimeView;
    public BGABadgeFrameLayout customerDotLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public void onViewReady() {
        EventBus.getDefault().register(this);

        // The parent is passed only for layout params. With attachToRoot false, the header is not
        // attached here but given to the list fragment.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_customer_message_head, (ViewGroup) rootView.getParent(), false);
        customerDotLayout = headView.findViewById(R.id.customerDotLayout);
        messageTimeView = headView.findViewById(R.id.tvMessageTime);
        headView.setOnClickListener(v -> contactCustomer(v));

        // A new list fragment is created on every onViewReady and placed into R.id.container.
        TUIConversationFragment listFragment = new TUIConversationFragment();
        listFragment.setHeaderColor(getContext().getColor(R.color.colorPrimary));
        listFragment.addHeaderView(headView);

        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(R.id.container, listFragment);
        ft.commit();
    }

    @OnClick(R.id.tvAddFriend)
    @SuppressLint("NonConstantResourceId")
    public void onAddFriend() {
        navigateTo(AddFriendActivity.class);
    }

    /**
     * With no profile loaded, tapping the header does nothing.
     */
    private void contactCustomer(View view) {
        UserInfoBean infoBean = getUserInfo();
        if (infoBean != null) {
            CustomerServiceManager.getInstance().openChat(infoBean.getUserName(), infoBean.getMobilePhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerUnreadMessage(ZcSobotMsgEvent event) {
        // Example: 0 or less takes the hiddenBadge() branch, 150 shows "99", and 7 shows "7".
        int count = SpUtils.getInt(getContext(), "zc_no_read_message_number", 0);
        if (count <= 0) {
            customerDotLayout.hiddenBadge();
        } else if (count > 99) {
            customerDotLayout.showTextBadge("99");
        } else {
            customerDotLayout.showTextBadge(String.valueOf(count));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
