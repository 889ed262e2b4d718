package com.px.hfhrserplat.money;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import apiserver.Seed;

/**
 * The money part's runs: the seed's records moved to this month and year (the screens open on the
 * current month and year), and a logged-in user whose bank card was bound at registration.
 */
class MoneyRun {

    static final String PHONE = "13800138000";

    static AppRun start() throws Exception {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String text = Seed.load().root.toJSONString().replace("2024-05", month)
                .replace("\"2024-", "\"" + year + "-").replace("\"2023-", "\"" + (year - 1) + "-");
        Thread.sleep(600); // the app keeps its last tap time across tests and ignores taps within 500 ms
        AppRun run = new AppRun().start(new Seed(JSON.parseObject(text)));
        run.loginAs(PHONE, "Abc12345");
        JSONObject account = run.api.state.accounts.get(PHONE);
        account.put("bankCardNumber", "6217000010012345678");
        account.put("bankName", "中国建设银行");
        JSONObject user = new JSONObject();
        user.put("mobilePhone", PHONE);
        user.put("userName", "张三");
        user.put("bankCardNumber", "6217000010012345678");
        user.put("bankName", "中国建设银行");
        app.common.SpUtils.put(run.app(), "user_info", user.toJSONString());
        return run;
    }

    /** Clicks row i of the first RecyclerView under the view. */
    static void clickRow(View root, int i) {
        RecyclerView rv = find(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void type(TextView field, String text) {
        field.setText(text);
    }
}
