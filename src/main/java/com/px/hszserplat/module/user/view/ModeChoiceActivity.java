/*
 * Shows a list of work modes for an order and routes the user to the matching screen when a mode
 * name is tapped. The title, mode list and order travel between instances as JSON strings in the
 * intent, so the same activity can open nested copies of itself for sub-mode lists. On creation it
 * also shows a draggable back-home float once overlay permission is present. Captain and member
 * choices go through TeamStatusPresenter, and the TeamStatusView callbacks either open the next
 * screen or, after a team is created, refresh this list in place. The create path relies on a
 * shared flag plus a temporary EventBus registration.
 */
package com.px.hszserplat.module.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.card.R;
import com.welvarex.idcard.activity.MyIDCardActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.px.alirtc.AliMeetingActivity;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.module.camp.WordsCourseActivity;
import com.px.hfhrserplat.module.edg.AuthEdgActivity;
import com.px.hfhrserplat.module.edg.ChoiceWorkTypeActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.hero.HeroClassificationActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.hero.PxpgAuthActivity;
import com.px.hfhrserplat.module.hero.SearchHeroActivity;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.module.home.ScanActivity;
import com.px.hfhrserplat.module.home.WriteResumeActivity;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import com.px.hfhrserplat.module.im.ConversationActivity;
import com.px.hfhrserplat.module.im.ConversationListActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.user.AddAddressActivity;
import com.px.hfhrserplat.module.user.CreditActivity;
import com.px.hfhrserplat.module.user.HelpActivity;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.module.user.MySkillActivity;
import com.px.hfhrserplat.module.user.PersonalActivity;
import com.px.hfhrserplat.module.user.PlayVideoActivity;
import com.px.hfhrserplat.module.user.RecordActivity;
import com.px.hfhrserplat.module.user.ResetPasswordTwoActivity;
import com.px.hfhrserplat.module.user.ResetPasswordOneActivity;
import com.px.hfhrserplat.module.user.SettingActivity;
import com.px.hfhrserplat.module.user.SystemMessageActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.user.register.RegisterFourActivity;
import com.px.hfhrserplat.module.user.register.RegisterOneActivity;
import com.px.hfhrserplat.module.user.register.RegisterThreeActivity;
import com.px.hfhrserplat.module.user.register.RegisterThreeNewActivity;
import com.px.hfhrserplat.module.user.register.RegisterTwoActivity;
import com.px.hfhrserplat.module.user.view.CruxPeopleActivity;
import com.px.hfhrserplat.module.user.wallet.BankActivity;
import com.px.hfhrserplat.module.user.wallet.ChangeBankActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;
import com.px.hszserplat.HszMainActivity;
import com.px.hszserplat.bean.event.CreateTeamDalmevanEvent;
import com.px.hszserplat.bean.event.ModeBean;
import com.px.hszserplat.bean.enumerate.ModeType;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;
import com.px.hszserplat.module.flexible.view.FlexibleActivity;
import com.px.hszserplat.module.outsourced.view.TeamLeaderActivity;
import com.px.hszserplat.module.outsourced.view.TeamMemberActivity;
import com.px.hszserplat.module.recruit.RecruitActivity;
import com.sobot.chat.conversation.SobotChatActivity;
import com.szld.titlebar.widget.TitleBar;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.yalantis.ucrop.UCropActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.presenter.member.TeamStatusView;
import app.presenter.member.TeamStatusPresenter;
import app.adapter.ModeChoiceAdapter;
import app.base2.AppBaseActivity;
import app.base.ui.AccountManager;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 模式选择
 */
public class ModeChoiceActivity extends AppBaseActivity<TeamStatusPresenter> implements TeamStatusView, OnItemChildClickListener {

    /**
     * Both the list and the order are serialized with fastjson into string extras; initView reads
     * them back under the same three keys, so renaming a key here requires the same change there.
     */
    public static void start(Context c, String title, List<ModeBean> modeData, GrabOrderBean grabOrderBean) {
        Intent intent = new Intent(c, ModeChoiceActivity.class);
        intent.putExtra("TitleBarText", title);
        intent.putExtra("ShowModeListData", JSON.toJSONString(modeData));
        intent.putExtra("grab_order_data", JSON.toJSONString(grabOrderBean));
        c.startActivity(intent);
    }


    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    public ModeChoiceAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Parsed from the intent in initView; onModeClick and the callbacks modify it (tab index, team
     * status) before it is serialized into the next screen's data.
     */
    public GrabOrderBean grabOrder;

    @Override
    public int getLayoutId() {
        return com.px.hfhrserplat.R.layout.activity_mode_choice;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String barText = getIntent().getStringExtra("TitleBarText");
        String modeList = getIntent().getStringExtra("ShowModeListData");
        this.grabOrder = JSON.parseObject(getIntent().getStringExtra("grab_order_data"), GrabOrderBean.class);

        titleBar.getCenterTextView().setText(barText);

        // setupRecycler builds a new adapter, so the parsed list becomes the adapter's whole
        // content.
        setupRecycler(JSON.parseArray(modeList, ModeBean.class));
        // Each creation of this screen either shows the back-home float or first asks the user
        // about overlay permission.
        checkFloatPermission();
    }

    public final void checkFloatPermission() {
        // Without the floating-window permission, the system request is made only after the user
        // confirms the dialog.
        if (!PermissionUtils.checkPermission(context)) {
            showConfirmDialog(getString(com.px.hfhrserplat.R.string.fcqxqsz), () -> requestFloatPermission());
        } else {
            showBackHomeFloat();
        }
    }

    public final void requestFloatPermission() {
        // The grant result arrives later in onPermissionResult rather than as a return value.
        PermissionUtils.requestPermission(this, granted -> onPermissionResult(granted));
    }

    private void onPermissionResult(boolean granted) {
        // A denial leaves the screen without the float and shows no message.
        if (granted) showBackHomeFloat();
    }

    public final void showBackHomeFloat() {
        View view = LayoutInflater.from(this).inflate(com.px.hfhrserplat.R.layout.layout_back_home, null, false);
        // Tapping the float passes HszMainActivity.class to AccountManager.finishAllExcept.
        view.setOnClickListener(v -> AccountManager.getInstance().finishAllExcept(HszMainActivity.class));

        // The float shows only while the app is in the foreground, can be dragged, snaps to the
        // nearer horizontal side after a drag, and starts at the bottom-end corner offset by -60
        // horizontally and -200 vertically. Activities given to setFilter are ones where EasyFloat
        // hides it; this activity is not in that list, so the float appears here.
        EasyFloat.with(this)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setLayout(view)
                .setDragEnable(true)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.END | Gravity.BOTTOM, -60, -200)
                .setFilter(
                        SplashActivity.class,
                        HszMainActivity.class,
                        MeActivity.class,
                        MyFriendsListActivity.class,
                        AddFriendActivity.class,
                        AreaChoiceActivity.class,
                        PlayVideoActivity.class,
                        WordsCourseActivity.class,
                        PersonalActivity.class,
                        MyWalletActivity.class,
                        WriteResumeActivity.class,
                        TeamActivity.class,
                        DalmevanActivity.class,
                        CreditActivity.class,
                        RecordActivity.class,
                        MySkillActivity.class,
                        SettingActivity.class,
                        SystemMessageActivity.class,
                        CruxPeopleActivity.class,
                        HeroActivity.class,
                        HeroDetailsActivity.class,
                        WebViewActivity.class,
                        CreateTeamDalmevanActivity.class,
                        ChoiceWorkTypeActivity.class,
                        AuthEdgActivity.class,
                        TakeOrdersActivity.class,
                        MyDealtListActivity.class,
                        LoginActivity.class,
                        LoginAuthActivity.class,
                        AuthWebVeiwActivity.class,
                        LoginAuthActivity.class,
                        BankCardActivity.class,
                        MyIDCardActivity.class,
                        RegisterOneActivity.class,
                        RegisterTwoActivity.class,
                        RegisterThreeNewActivity.class,
                        RegisterThreeActivity.class,
                        RegisterFourActivity.class,
                        ResetPasswordOneActivity.class,
                        ResetPasswordTwoActivity.class,
                        ConversationActivity.class,
                        ConversationListActivity.class,
                        ScanActivity.class,
                        AuthEdgActivity.class,
                        SearchHeroActivity.class,
                        HeroClassificationActivity.class,
                        PxpgAuthActivity.class,
                        AddAddressActivity.class,
                        BankActivity.class,
                        ChangeBankActivity.class,
                        CruxPeopleActivity.class,
                        HelpActivity.class,
                        AgentWebViewActivity.class,
                        SobotChatActivity.class,
                        AliMeetingActivity.class,
                        PictureSelectorActivity.class,
                        UCropActivity.class,
                        TUIC2CChatActivity.class
                ).show();
    }

    /**
     * Only tvName is registered as a child click id, which is why onItemChildClick tests only that
     * id; setList replaces whatever list the adapter held.
     */
    public final void setupRecycler(List<ModeBean> modeList) {
        adapter = new ModeChoiceAdapter();
        adapter.addChildClickViewIds(com.px.hfhrserplat.R.id.tvName);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setList(modeList);
    }

    @Override
    public TeamStatusPresenter createPresenter() {
        return new TeamStatusPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current list, which showTeamStatusUpdate may swap in
        // place, so the item is always read from the adapter rather than from the intent data.
        if (view.getId() == com.px.hfhrserplat.R.id.tvName) {
            onModeClick(adapter.getItem(position));
        }
    }

    /**
     * Dispatches on the mode type; an unmatched type reaches default and does nothing. CAPTAIN and
     * MEMBER open nothing here, they only start a presenter request.
     */
    public final void onModeClick(ModeBean bean) {
        switch (bean.getType()) {
            case ModeType.MODE_MORE:
                ToastUtils.show(getString(com.px.hfhrserplat.R.string.jqqd));
                break;

            case ModeType.MODE_FLEXIBLE:
                openFlexible();
                break;

            // TEAM reopens this same activity with the team sub-modes and the same order, so mode
            // screens stack on top of each other.
            case ModeType.MODE_TEAM:
                start(context, getString(com.px.hfhrserplat.R.string.task_mode), ModeBean.teamMode(), grabOrder);
                break;

            case ModeType.MODE_RECRUIT:
                openRecruit();
                break;

            case ModeType.MODE_CAPTAIN:
                presenter.getTeamStatus();
                break;

            case ModeType.MODE_MEMBER:
                presenter.getMemberTeamStatus();
                break;

            case ModeType.MODE_CREATE_TEAM:
                openCreateTeamDalmevan(ModeType.MODE_CREATE_TEAM);
                break;

            case ModeType.MODE_CREATE_DALMEVAN:
                openCreateTeamDalmevan(ModeType.MODE_CREATE_DALMEVAN);
                break;

            case ModeType.MODE_MY_CREATE_TEAM:
                // The tab index must be set before openTeamLeader, because that call serializes
                // grabOrder at that moment: 0 for my team, 1 for my dalmevan.
                grabOrder.setShowTabIndex(0);
                openTeamLeader();
                break;

            case ModeType.MODE_MY_CREATE_DALMEVAN:
                grabOrder.setShowTabIndex(1);
                openTeamLeader();
                break;

            default:
                break;
        }
    }

    /**
     * openRecruit, openTeamLeader, openTeamMember and openFlexible all serialize grabOrder when
     * called, so later changes to the field do not reach a screen already opened.
     */
    public final void openRecruit() {
        Bundle data = new Bundle();
        data.putString("grab_order_data", JSON.toJSONString(grabOrder));
        navigateWithBundle(RecruitActivity.class, data);
    }

    public final void openTeamLeader() {
        Bundle data = new Bundle();
        data.putString("grab_order_data", JSON.toJSONString(grabOrder));
        navigateWithBundle(TeamLeaderActivity.class, data);
    }

    public final void openTeamMember() {
        Bundle data = new Bundle();
        data.putString("grab_order_data", JSON.toJSONString(grabOrder));
        navigateWithBundle(TeamMemberActivity.class, data);
    }

    /**
     * Each call registers this with EventBus.getDefault() unless it is already registered. The flag handling in showTeamStatusUpdate
     * depends on the create event arriving here.
     */
    public final void openCreateTeamDalmevan(int showTab) {
        // Receives CreateTeamDalmevanEvent once the team or dalmevan has been created
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        Bundle data = new Bundle();
        // MODE_CREATE_DALMEVAN maps to tab 1; any other value, here MODE_CREATE_TEAM, maps to tab
        // 0.
        data.putInt("ShowCreateTeamTabIndex", showTab == ModeType.MODE_CREATE_DALMEVAN ? 1 : 0);
        navigateWithBundle(CreateTeamDalmevanActivity.class, data);
    }

    public final void openFlexible() {
        Bundle data = new Bundle();
        data.putString("grab_order_data", JSON.toJSONString(grabOrder));
        navigateWithBundle(FlexibleActivity.class, data);
    }

    @Override
    public void showTeamStatus(MemberTeamStatusBean dalmevanBean) {

        // Stores the member status on grabOrder before openTeamMember serializes it, so
        // TeamMemberActivity receives it with the order.
        grabOrder.setTeamDalmevan(dalmevanBean);
        openTeamMember();

    }

    /**
     * Set only by onCreateTeamUpdate; tells showTeamStatusUpdate to refresh this list instead of
     * opening a new captain screen.
     */
    public boolean waitingTeamUpdate;

    @Override
    public void showTeamStatusUpdate(MemberTeamStatusBean dalmevanBean) {
        // Refresh branch: replaces the list with the captain modes for the new status, records the
        // status, clears the flag and unregisters, so the registration made in
        // openCreateTeamDalmevan lasts for one create event.
        if (waitingTeamUpdate) {
            List<ModeBean> list = ModeBean.myTeamMode(dalmevanBean);
            adapter.setList(list);
            grabOrder.setTeamDalmevan(dalmevanBean);
            waitingTeamUpdate = false;
            EventBus.getDefault().unregister(this);
            return;
        }
        // Normal captain path: opens a nested mode screen titled with the captain string, listing
        // the modes built from the status and carrying the updated order.
        grabOrder.setTeamDalmevan(dalmevanBean);
        start(context, getString(com.px.hfhrserplat.R.string.captain), ModeBean.myTeamMode(dalmevanBean), grabOrder);
    }

    /**
     * Delivered on the main thread, so the flag and the adapter change in showTeamStatusUpdate are
     * handled on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTeamUpdate(CreateTeamDalmevanEvent e) {
        // The flag is set before the request is made, so the resulting status callback takes the
        // refresh branch rather than opening a new screen.
        waitingTeamUpdate = true;
        presenter.getTeamStatus();
    }
}
