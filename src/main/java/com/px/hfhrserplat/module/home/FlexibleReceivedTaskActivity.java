/*
 * Shows the details of a task the user has already received. initView asks the TaskDetailPresenter
 * to load the task named by the TaskId extra, and showTaskDetail, the TaskDetailView callback,
 * fills the text fields and builds the work-type and settlement lists. For an immediate task that
 * has an end time, it also starts a countdown. The countdown is an Rx interval whose Disposable is
 * kept in a field so that onDestroy can stop it, and each tick repaints tvEndTime through
 * showCountdown.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import app.base2.AppBaseActivity;
import app.function.search.TaskDetailPresenter;
import app.function.search.TaskDetailView;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.common.ui.DateUtils;
import app.common.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 已领取任务
 */
public class FlexibleReceivedTaskActivity extends AppBaseActivity<TaskDetailPresenter> implements TaskDetailView {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvContacts)
    public TextView tvContacts;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvTaskNumber)
    public TextView tvTaskNumber;
    @BindView(R.id.tvTaskType)
    public TextView tvTaskType;
    @BindView(R.id.tvTaskTime)
    public TextView tvTaskTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.workTypeListView)
    public RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    public TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.rvSettlement)
    public RecyclerView rvSettlement;

    /**
     * Holds the countdown subscription; it stays null until startCountdown subscribes.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filexible_received_task_details;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // The launching intent must carry extras with a TaskId string; the id goes to the
        // presenter without any check.
        String taskId = getIntent().getExtras().getString("TaskId");
        presenter.loadTaskDetailById(taskId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the interval here keeps ticks from writing to tvEndTime after the activity is
        // gone; the null check covers tasks for which no countdown was started.
        if (null != disposable && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    /**
     * Shows one row per settlement, in list order, with the item_flexible_settle layout.
     */
    public final void setupSettlementList(List<TaskDetailsBean.Settlement> settlements){
        rvSettlement.setLayoutManager(new LinearLayoutManager(context));
        rvSettlement.setAdapter(new BaseQuickAdapter<TaskDetailsBean.Settlement, BaseViewHolder>(R.layout.item_flexible_settle,settlements) {
            @Override
            public void convert(BaseViewHolder holder, TaskDetailsBean.Settlement settlement) {


                // Row numbers are 1-based: bound position 0 is displayed as 1.
                holder.setText(R.id.tvNumber,String.valueOf(holder.getBindingAdapterPosition()+1));

                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.pay_number));
                // An empty or null pay code leaves only the label, instead of appending the word
                // null.
                sb.append(TextUtils.isEmpty(settlement.getPayCode()) ? "" :settlement.getPayCode());
                holder.setText(R.id.tvPayCode,sb.toString());

                StringBuilder sb2 = new StringBuilder();
                sb2.append(getString(R.string.zfsj));
                sb2.append(DateUtils.formatDateFromMinute(settlement.getPayDate()));
                holder.setText(R.id.tvTime,sb2.toString());
                // The remuneration is passed through NumberUtils.stripZeros and prefixed with the
                // yuan sign.
                holder.setText(R.id.tvMoney,"¥"+
                        NumberUtils.stripZeros(settlement.getRemuneration()));

                // Status 3 selects the yzfkh string; every other status, including unknown codes,
                // selects dzfkh.
                holder.setText(R.id.tvStatus,
                        settlement.getStatus() == 3 ? R.string.yzfkh:R.string.dzfkh);
            }
        });

    }

    @SuppressLint("DefaultLocale")
    public final void startCountdown(String endTime) {
        try {
            SimpleDateFormat source = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = source.parse(endTime);
            long last = date.getTime();
            long now = System.currentTimeMillis();
            long diff = last - now;
            // Clamping keeps the tick count positive; with a past deadline, intervalRange would
            // otherwise be given a negative count.
            if (diff <= 0) diff = 0L;
            // intervalRange(0, second + 1, ...) emits 0 through second, the first value at once;
            // with 90 seconds left it emits 91 values, and the last one shows 0 remaining.
            final long second = diff / 1000;
            // ticks once a second on the main thread, each tick redraws the remaining time
            disposable = Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> showCountdown(second, aLong))
                    .subscribe();
        } catch (ParseException e) {
            // An unparseable end time only logs the stack trace; tvEndTime stays visible with
            // whatever text it already had.
            e.printStackTrace();
        }
    }

    /**
     * Splits the remaining time, second minus the tick index, into days, hours, minutes and
     * seconds. For second 90061 at tick 0: 90061000 ms gives 1 day, the remainder 3661000 gives 1
     * hour, and 61000 gives 1 minute and 1 second.
     */
    private void showCountdown(long second ,long aLong){
        // The divisor products are int constants, the largest being 86,400,000, which stays below
        // the int limit; the arithmetic itself runs in long.
        long remainder = (second - aLong) * 1000;
        final long day = remainder / (24 * 60 * 60 * 1000);
        remainder = remainder % (24 * 60 * 60 * 1000);
        final long hour = remainder / (60 * 60 * 1000);
        remainder = remainder % (60 * 60 * 1000);
        final long minute = remainder / (60 * 1000);
        remainder = remainder % (60 * 1000);
        final long s = remainder / 1000;
        tvEndTime.setText(String.format(getString(R.string.dhms), day, hour, minute, s));
    }
    /**
     * Adds up the recruit numbers into the total-people line and a per-row amount into the
     * total-money line, then hands the list to TaskWorkTypeAdapter. Both totals start as the
     * string "0", so an empty list shows 0 for each.
     */
    public final void setupWorkTypeList(List<TaskDetailsBean.WorkTypeListBean> list) {
        String totalPeople = "0";
        String totalMoney  = "0";
        for (TaskDetailsBean.WorkTypeListBean workTypeListBean :list){
            // The raw recruit number is summed into the people total even when it is empty, while
            // the money step below substitutes 1 for it.
            totalPeople = NumberUtils.sum(totalPeople, workTypeListBean.getRecruitNumber());
            //招聘人数
            String peopleNum = TextUtils.isEmpty(workTypeListBean.getRecruitNumber())?"1":
                    workTypeListBean.getRecruitNumber();
            // With a non-empty recruit number, the SINGLE and PRICES units still use a head count
            // of 1, so recruit "5" with either unit counts once, while other units use 5. An empty
            // recruit number already became 1 on the line above.
            if (!TextUtils.isEmpty(workTypeListBean.getRecruitNumber())){
                peopleNum = workTypeListBean.getUnit() == PriceUnit.SINGLE.getStatus() || workTypeListBean.getUnit() == PriceUnit.PRICES.getStatus()
                        ? "1":workTypeListBean.getRecruitNumber();
            }

            // Each row's amount comes from NumberUtils.multiply over the head count, cost and
            // workload, and is then folded into the running string total with NumberUtils.sum.
            totalMoney = NumberUtils.sum(totalMoney,
                    NumberUtils.multiply(peopleNum,workTypeListBean.getCost(),workTypeListBean.getWorkload()));
        }

        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(list));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetail(TaskDetailsBean bean) {
        tvTaskName.setText(bean.getTaskName());
        tvMoney.setText("¥" + NumberUtils.stripZeros(bean.getRemuneration()));
        tvContacts.setText(bean.getService());
        tvPhone.setText(bean.getServicePhone());
        tvTaskNumber.setText(bean.getTaskCode());
        // immediateTask equal to 1 marks an immediate task; any other value shows the normal-task
        // label and, further down, hides the countdown.
        tvTaskType.setText(bean.getImmediateTask() == 1 ? R.string.now_task : R.string.normal_task);
        tvTaskTime.setText(bean.getStartDate() + "  至  " + bean.getEndDate());
        tvAddress.setText(bean.getTaskAddress());
        // The requirement text is rendered as HTML, so any tags in it format the text instead of
        // showing.
        tvInfo.setText(Html.fromHtml(bean.getRequirement()));
        // The settlement list uses the bean's list directly as the adapter's data.
        setupWorkTypeList(bean.getWorkTypeList());
        setupSettlementList(bean.getSettlementDetailList());

        //判断是否为立刻任务
        if (bean.getImmediateTask() == 1 && !TextUtils.isEmpty(bean.getImmediateEnd())) {
            // The countdown label and its value appear only when there is an end time to count
            // toward; an immediate task without one hides them, like a normal task.
            text3.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            startCountdown(bean.getImmediateEnd());
        } else {
            text3.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
        }
    }
}
