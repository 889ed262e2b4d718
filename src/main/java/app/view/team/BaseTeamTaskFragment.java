/*
 * Abstract base for team-task fragments that turns user actions and task items into screen
 * navigation. onViewReady loads the team and dalmevan ids from SpUtils. registerActionIntents then
 * builds a map from action strings to Intents, and some of those Intents carry the ids as extras.
 * handleAction starts the mapped Intent, or handles a few actions directly. handleFunctionTask
 * picks a details screen by TaskType; outsourcing tasks use the organs list, either directly or
 * through a picker popup. scheduleDelayedAction polls until a presenter exists, then calls the
 * subclass hook onDelayedAction once.
 */
package app.view.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskType;
import com.px.hfhrserplat.bean.event.OpenAppointTabEvent;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.widget.dialog.TeamDalmevanBottomDialog;
import com.szzs.common.http.BasePresenter;

import app.common.ui.CompanyLoginHelper;
import app.base2.AppBaseFragment;
import app.ui.IndexedValueCallback;
import app.region.CustomerServiceManager;
import app.common.Logger;
import app.common.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseTeamTaskFragment<P extends BasePresenter> extends AppBaseFragment<P> {

    public String teamId;                                                                         //自己组建的队伍id
    public String joinTeamId;                                                                    //加入的队伍id
    public String dalmevanId;                                                                     //自己组队的战队id
    public String joinDalmevanId;                                                                //加入的战队id

    public String pendingTaskId = "";                                                    //即将发生的操作id
    /**
     * Holds the most recent countdown. Each scheduleDelayedAction call overwrites it without
     * disposing the previous one.
     */
    public Disposable countdownDisposable = null;
    /**
     * Stays null until registerActionIntents runs.
     */
    public Map<String, Intent> actionIntents;

    /**
     * A null value means no organ list was supplied; handleFunctionTask then routes outsourcing
     * tasks to onSingleTaskTarget.
     */
    public List<OrganBean> organs;

    @Override
    public void onViewReady() {
        // Each id falls back to "" when nothing is stored under its key.
        teamId = (String) SpUtils.get(activity, "teamId", "");
        joinTeamId = (String) SpUtils.get(activity, "joinTeamId", "");
        dalmevanId = (String) SpUtils.get(activity, "dalmevan_id", "");
        joinDalmevanId = (String) SpUtils.get(activity, "join_dalmevan_id", "");
    }

    /**
     * Requires registerActionIntents to have run first, because actionIntents is dereferenced
     * immediately.
     */
    public void handleAction(String action) {
        if (actionIntents.containsKey(action)) {
            Intent intent = actionIntents.get(action);
            // The stored Intent has no component, so setting the action makes startActivity
            // resolve it through intent filters. The same Intent object is reused on later calls.
            intent.setAction(action);
            startActivity(intent);
        } else {
            // Actions that are neither in the map nor listed below are ignored without feedback.
            switch (action) {

                case "com.px.hfhrserplat.action.MY_TRAINING"://我的—培训
                    new CompanyLoginHelper(activity).loadCompanies();
                    break;

                case "com.px.hfhrserplat.action.ONLINE_CUSTOMER_SERVICE"://我的—客服
                    UserInfoBean userInfoBean = getUserInfo();
                    // Opens the customer-service chat using the current user's name and mobile
                    // phone.
                    CustomerServiceManager.getInstance().openChat(userInfoBean.getUserName(), userInfoBean.getMobilePhone());
                    break;

                case "com.px.hfhrserplat.action.MY_DEALT":
                case "com.px.hfhrserplat.action.MY_PERSONAL_INFORMATION":
                case "com.px.hfhrserplat.action.MY_FRIENDS":
                case "com.px.hfhrserplat.action.FRIENDS_OF_MESSAGE":
                    //比较土的方法切换我的tab
                    EventBus.getDefault().post(new OpenAppointTabEvent(action));
                    // The hosting activity is finished right after the event is posted.
                    getActivity().finish();
                    break;

            }
        }
    }

    /**
     * Pairs names and values by index, so arg must be at least as long as argName. Only Integer
     * and String values become extras. Anything else, including a null id, is skipped. For
     * example, {"teamId","team_member_type"} with {dalmevanId, 1} gives putString("teamId",
     * dalmevanId) and putInt("team_member_type", 1).
     */
    public final Intent buildArgsIntent(String[] argName, Object[] arg) {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        for (int i = 0; i < argName.length; i++) {

            if (arg[i] instanceof Integer) {
                bundle.putInt(argName[i], (Integer) arg[i]);
            } else if (arg[i] instanceof String) {
                bundle.putString(argName[i], (String) arg[i]);
            }
        }

        intent.putExtras(bundle);
        return intent;

    }

    /**
     * teamId and dalmevanId are copied into intents once, here. This must run after onViewReady has
     * loaded them, and later changes to those fields are not reflected.
     */
    public void registerActionIntents() {
        // Most entries are bare Intents that only receive their action inside handleAction. The
        // entries built with buildArgsIntent also carry extras.
        actionIntents = new HashMap<>(16);
        actionIntents.put("com.px.hfhrserplat.action.MY_TASK", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.INDUCTION", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.INTERVIEW", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.MY_RESUME", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.MY_THE_WALLET", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.HERO", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.SYSTEM_MESSAGE", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.ADD_FRIENDS", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.MY_SET_UP", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.MY_ACCOUONT", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.ALL_TEAM", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.ALL_FIGHTING_TEAM", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.TEAM_DETAILS", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.FIGHTING_TEAM_DETAIL", new Intent());

        // SelectTabIndex picks the initial tab on the target screen: 1 here, 0 for the next two
        // entries, and 2 for COLLECTION.
        actionIntents.put("com.px.hfhrserplat.action.RECRUITMENT", buildArgsIntent(new String[]{"SelectTabIndex"}, new Object[]{1}));
        actionIntents.put("com.px.hfhrserplat.action.TASK_OUTSOURCING", buildArgsIntent(new String[]{"SelectTabIndex"}, new Object[]{0}));
        actionIntents.put("com.px.hfhrserplat.action.TIME_LIMIT", buildArgsIntent(new String[]{"SelectTabIndex"}, new Object[]{0}));
        actionIntents.put("com.px.hfhrserplat.action.MY_HERO", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.COLLECTION", buildArgsIntent(new String[]{"SelectTabIndex"}, new Object[]{2}));
        actionIntents.put("com.px.hfhrserplat.action.TASK_OUTSOURCING_APPLY_RECORD", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.INVITATION_RECORD", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.RECRUITMENT_APPLY_RECORD", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.RECRUITMENT_INVITATION_RECORD", new Intent());
        actionIntents.put("com.px.hfhrserplat.action.TEAM_THE_WALLET", buildArgsIntent(new String[]{"teamId"}, new Object[]{teamId}));
        actionIntents.put("com.px.hfhrserplat.action.FIGHTING_TEAM_THE_WALLET", buildArgsIntent(new String[]{"dalmevan_id"}, new Object[]{dalmevanId}));
        // DALMEVAN_TASK stores dalmevanId under the "teamId" key, with team_member_type 1.
        actionIntents.put("com.px.hfhrserplat.action.DALMEVAN_TASK", buildArgsIntent(new String[]{"teamId", "team_member_type"}, new Object[]{dalmevanId, 1}));
    }

    /**
     * Empty hook that subclasses can override. handleFunctionTask calls it for outsourcing tasks
     * when organs is null.
     */
    public void onSingleTaskTarget(String targetId) {

    }

    /**
     * Emits 1 to 100, first at 200 ms and then every 200 ms, so the wait lasts at most about 20 s.
     * A lambda cannot refer to the Disposable that subscribe has not yet returned, so the
     * one-element array lets each tick reach its own subscription. Ticks are observed on the main
     * thread.
     */
    public void scheduleDelayedAction(final String taskId) {


        final Disposable[] self = new Disposable[1];
        self[0] = countdownDisposable = Observable.intervalRange(1L, 100L, 200L, 200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onCountdownTick(taskId, aLong, self[0]));


    }

    /**
     * Ticks do nothing while presenter is null. The first tick that finds it set records the task,
     * runs the hook and disposes the countdown, so the hook runs at most once. For example, if the
     * presenter appears at 650 ms, tick 4 at 800 ms fires. If it never appears, the range
     * completes without a call.
     */
    private void onCountdownTick(String taskId, Long aLong, Disposable tick) throws Exception {


        Logger.logDebug("==============" + aLong);

        if (presenter != null) {

            this.pendingTaskId = taskId;

            onDelayedAction(taskId);//执行子类继承的方法

            tick.dispose();
        }


    }

    /**
     * pendingTaskId is also assigned to the field just before this hook is called.
     */
    public abstract void onDelayedAction(String pendingTaskId);

    /**
     * organs must be non-null here. Exactly one organ launches its details directly with that
     * organ's member type and id. Any other size, including zero, shows the team/dalmevan picker,
     * and the chosen organ is used instead.
     */
    public void openOutsourcingTask(String targetId) {
        if (organs.size() == 1) {//组战展示
            OrganBean organ = organs.get(0);
            OutsourcingTaskDetailsActivity.launch(activity, organ.getTeamMemberType(), organ.getId(), targetId);
        } else {//同时弹出组队战队选择框
            // isDestroyOnDismiss releases the popup once it is closed, so each call builds a fresh
            // one.
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .navigationBarColor(activity.getColor(R.color.color_2c2c2c))
                    .asCustom(new TeamDalmevanBottomDialog(activity, organs, new IndexedValueCallback<OrganBean>() {
                        @Override
                        public void onValue(int index, OrganBean organBean) {
                            OutsourcingTaskDetailsActivity.launch(activity, organBean.getTeamMemberType(),
                                    organBean.getId(), targetId);
                        }
                    })).show();
        }
    }

    public void setOrgans(List<OrganBean> organs) {
        this.organs = organs;
    }

    /**
     * A null or empty id is ignored; otherwise the details screen receives it under "TaskId".
     */
    public final void openFlexibleTask(String targetId) {
        if (TextUtils.isEmpty(targetId)) return;
        Bundle options = new Bundle();
        options.putString("TaskId", targetId);
        navigateWithBundle(FlexibleTaskDetailsActivity.class, options);
    }

    public final void openRecruitTask(String targetId) {
        if (TextUtils.isEmpty(targetId)) return;
        Bundle options = new Bundle();
        options.putString("TaskId", targetId);
        navigateWithBundle(RecruitTaskDetailsActivity.class, options);
    }

    /**
     * Target types other than FLEXIBLE, OUTSOURCE and RECRUIT fall through without any action.
     */
    public void handleFunctionTask(FunctionTaskBean functionTaskBean) {
        if (functionTaskBean.getTargetType() == TaskType.FLEXIBLE) {
            openFlexibleTask(functionTaskBean.getTargetId());
        } else if (functionTaskBean.getTargetType() == TaskType.OUTSOURCE) {
            List<OrganBean> organs = this.organs;
            String taskId = functionTaskBean.getTargetId();
            if (organs == null) onSingleTaskTarget(taskId);
            else openOutsourcingTask(taskId);
        } else if (functionTaskBean.getTargetType() == TaskType.RECRUIT) {
            openRecruitTask(functionTaskBean.getTargetId());
        }
    }
}
