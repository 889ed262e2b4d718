/*
 * Robolectric tests of a team's tax device screen against the seeded server. open launches
 * DeviceManageActivity for a team id. findText locates a view by exact text so the test can reach
 * rows of the invoice-type dialog. The first test checks the loaded taxpayer name and default
 * type, refreshes the device, and saves a new default type. The second opens a team with no device
 * and expects the server's message as a toast.
 */
package com.px.hfhrserplat.money;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.team.DeviceManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: a team's tax device: shown, refreshed, and its default invoice type set. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = MoneyRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * TeamType 0 and the team id are the extras the screen reads.
     */
    private DeviceManageActivity open(String teamId) throws Exception {
        return run.launch(new Intent(run.app(), DeviceManageActivity.class).putExtra("TeamType", 0).putExtra("teamId", teamId));
    }

    /**
     * Pre-order, depth-first: returns the first TextView whose text equals the given text exactly,
     * or null if none does.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void deviceShownRefreshedAndInvoiceTypeSet() throws Exception {
        DeviceManageActivity device = open("T1");
        assertTrue(run.waitUntil(() -> "深圳市星河劳务服务有限公司".contentEquals(device.tvNsrmc.getText()), 5000));
        assertEquals("普通发票", device.tvDefaultType.getText().toString());

        // Keeps the current object so an identity check can prove a reload replaced it.
        Object shown = device.deviceInfo;
        run.clickText(device, "刷新设备信息");
        assertTrue(run.waitUntil(() -> AppRun.shows(device, "设备信息已更新"), 5000));
        assertTrue(run.waitUntil(() -> device.deviceInfo != shown, 5000)); // reloaded behind the dialog
        run.clickText(device, "关闭");

        device.findViewById(R.id.tvDefaultTypeLayout).performClick();
        run.idle();
        // The dialog is taken as the parent of its title view, so later searches stay inside it.
        View dialog = (View) findText(device.getWindow().getDecorView(), "选择开票类型").getParent();
        View row = findText(dialog, "电子普通发票");
        ((View) row.getParent()).performClick();
        run.clickText(device, "保存");
        // The wait's result is not asserted; the toast and text are checked next.
        run.waitUntil(() -> "电子普通发票".contentEquals(device.tvDefaultType.getText()), 5000);
        assertEquals("修改成功", AppRun.toast());
        assertEquals("电子普通发票", device.tvDefaultType.getText().toString());
    }

    @Test
    public void teamWithoutDeviceShowsTheServersMessage() throws Exception {
        // Team T0 has no device in the seed, so the server's message is shown as a toast.
        open("T0");
        assertTrue(run.waitUntil(() -> AppRun.toast().equals("未查询到税控设备"), 5000));
    }
}
