/*
 * Robolectric tests for team and squad profile screens. They cover renaming and changing a logo,
 * reading contracts, setting the invoice type and invoice people, and resubmitting a refused
 * certification. Each test starts a fresh seeded app run and logs in as the seeded user whose role
 * fits. Shared helpers do the driving: click waits past the tap guard, captain and squadCaptain
 * wait for a leader fragment with loaded info, teamDetails opens the profile from the captain's
 * logo, and input fills the one-line dialog. Changes are then checked again from a freshly opened
 * screen or from another user's view.
 */
package com.px.hfhrserplat.team;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.edg.AuthenticationResultActivity;
import com.px.hfhrserplat.module.team.AuthenticationTeamActivity;
import com.px.hfhrserplat.module.team.FpPersonInfoActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanLeaderFragment;
import com.px.hfhrserplat.module.team.TeamDetailsActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;
import com.px.hfhrserplat.module.user.MyContractActivity;
import com.szld.titlebar.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.toast;
import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 8: edit the team's and squad's profile, invoice type and people, its contracts; certify the team and resubmit after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class TeamProfileTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        // a fresh process knows no location yet (the app keeps the last one in a singleton)
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Sleeps first, so a click right after an earlier one is not dropped, then idles so the
     * click's effects have run before the caller reads anything.
     */
    private void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(550); // the app drops taps closer than 500 ms
        a.findViewById(id).performClick();
        run.idle();
    }

    private TeamLeaderFragment captain(TeamActivity a) {
        // Fails the test unless the leader fragment and its teamInfo both appear within the wait;
        // only then is the fragment returned.
        assertTrue(run.waitUntil(() -> fragment(a, TeamLeaderFragment.class) != null
                && fragment(a, TeamLeaderFragment.class).teamInfo != null, 5000));
        return fragment(a, TeamLeaderFragment.class);
    }

    private DalmevanLeaderFragment squadCaptain(DalmevanActivity a) {
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        return fragment(a, DalmevanLeaderFragment.class);
    }

    /** The captain view's logo opens the team's profile. */
    private TeamDetailsActivity teamDetails() throws Exception {
        // Launches a new team screen on every call, so a second call reads the profile fresh.
        TeamLeaderFragment leader = captain(run.launch(TeamActivity.class));
        Thread.sleep(550); // the app drops taps closer than 500 ms
        leader.ivTeamLogo.performClick();
        run.idle();
        return (TeamDetailsActivity) run.followNext();
    }

    private LocalMedia picture(String name) throws Exception {
        File f = new File(run.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        // Unlike the create tests' helper, the cut path is also set, so a screen reading the
        // cropped file finds the same PNG.
        m.setCutPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    /** Types into the shown single-line input dialog and confirms it from its title bar. */
    private void input(Activity a, String text) {
        android.view.View dialog = a.getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edtInput)).setText(text);
        TitleBar bar = null;
        for (TitleBar b : titleBars(dialog)) bar = b; // the dialog's is the last one drawn
        java.util.List<android.view.View> sure = new ArrayList<>();
        // Collects the views in that title bar whose text is the app's sure string and clicks the
        // first; an empty result throws and fails the test.
        AppRun.findTexts(bar, a.getString(R.string.sure), sure);
        sure.get(0).performClick();
        run.idle();
    }

    /**
     * Pre-order walk, parent before children and children in index order, so later entries in the
     * list sit later in the view tree.
     */
    private static java.util.List<TitleBar> titleBars(android.view.View v) {
        java.util.List<TitleBar> out = new ArrayList<>();
        if (v instanceof TitleBar) out.add((TitleBar) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(titleBars(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void captainRenamesTeamChangesLogoAndSeesContracts() throws Exception {
        run.loginAs("13800000001", "pw123456");
        TeamDetailsActivity details = teamDetails();
        assertEquals("飞鹰小队", details.tvTeamName.getText().toString());

        // a name the server refuses
        click(details, R.id.text2);
        input(details, "A");
        // Only the 2到30位 part of the server's message is matched, not the whole text.
        assertTrue(run.waitUntil(() -> toast().contains("2到30位"), 5000));

        click(details, R.id.text2);
        input(details, "雄鹰小队");
        assertTrue(run.waitUntil(() -> "修改成功".equals(toast()), 5000));
        // The name label updates on this same screen after the success toast.
        assertEquals("雄鹰小队", details.tvTeamName.getText().toString());

        // Clearing toasts ensures the wait below sees a new 修改成功, not the one left from the
        // rename.
        ShadowToast.reset();
        // 188 is the request code the logo pick is answered under; the picture comes back inside
        // the selector's result intent.
        details.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("logo.png")))));
        assertTrue(run.waitUntil(() -> "修改成功".equals(toast()), 8000));

        click(details, R.id.contractLayoutLayout);
        Activity contracts = run.followNext();
        assertTrue(contracts instanceof MyContractActivity);
        assertTrue(run.waitUntil(() -> shows(contracts, "小队长服务协议"), 5000));

        // the stand-in kept the new name: the hall lists it
        run.loginAs("13800000009", "pw123456");
        TeamActivity hall = run.launch(TeamActivity.class);
        assertTrue(run.waitUntil(() -> shows(hall, "雄鹰小队"), 5000));
    }

    @Test
    public void refusedCertificationIsResubmittedAndAwaitsReview() throws Exception {
        // This seeded captain's team has a refused certification, and the result screen shows the
        // refusal reason.
        run.loginAs("13800000003", "pw123456");
        TeamActivity team = run.launch(TeamActivity.class);
        TeamLeaderFragment leader = captain(team);
        Thread.sleep(550);
        leader.ivStatus.performClick();
        run.idle();
        AuthenticationResultActivity result = (AuthenticationResultActivity) run.followNext();
        assertTrue(run.waitUntil(() -> shows(result, "营业执照照片不清晰，请重新上传"), 5000));

        click(result, R.id.btSure);
        AuthenticationTeamActivity auth = (AuthenticationTeamActivity) run.followNext();
        click(auth, R.id.btnCommit);
        // Committing with no photos is refused first for the licence.
        assertEquals("请上传营业执照", toast());
        click(auth, R.id.ivAddZZ);
        // Each add tap opens the picker, which is answered through the selector's static listener:
        // the licence first, then the bank photo.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picture("licence.png"))));
        Thread.sleep(400); // the picker itself ignores a second opening within 800 ms
        click(auth, R.id.ivAddBank);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picture("bank.png"))));
        click(auth, R.id.btnCommit);
        // submitted: the captain view reloads and the result screen shows it waiting for review
        assertTrue(toast(), run.waitUntil(() -> leader.teamInfo.getStatus() == 1, 8000));
        Thread.sleep(550);
        leader.ivStatus.performClick();
        run.idle();
        // Not cast; only the text it shows is checked.
        Activity again = run.followNext();
        assertTrue(run.waitUntil(() -> shows(again, "待审核"), 5000));
    }

    /** Job 7: the captain sets the invoice type (the money part's tax device) and the invoice people; both show after a reload. */
    @Test
    public void captainSetsInvoiceTypeAndPeopleShownAfterReload() throws Exception {
        run.loginAs("13800000001", "pw123456");
        TeamDetailsActivity details = teamDetails();
        // The seeded invoice type shows as 普通发票.
        assertEquals("普通发票", details.tvKpLx.getText().toString());
        click(details, R.id.text3);
        // text3 opens a list of choices, and tapping an option's text picks it.
        assertTrue(run.tap(details, "电子普通发票"));
        assertTrue(run.waitUntil(() -> "修改成功".equals(toast()) && "电子普通发票".contentEquals(details.tvKpLx.getText()), 5000));

        click(details, R.id.text9);
        FpPersonInfoActivity people = (FpPersonInfoActivity) run.followNext();
        people.edtKpr.setText("王会计");
        people.edtFhr.setText("王会计");
        click(people, R.id.btnSave);
        // The same person as issuer and reviewer is refused before anything is saved.
        assertEquals("开票人和复核人不能相同", toast());
        people.edtFhr.setText("李出纳");
        people.tvSkr.setText("赵收款");
        click(people, R.id.btnSave);
        assertTrue(run.waitUntil(() -> "提交成功".equals(toast()), 5000));

        // a fresh captain view: the stand-in kept both
        TeamDetailsActivity reopened = teamDetails();
        assertEquals("电子普通发票", reopened.tvKpLx.getText().toString());
        click(reopened, R.id.text9);
        FpPersonInfoActivity shown = (FpPersonInfoActivity) run.followNext();
        // All three people fields are filled from the saved data when this screen opens.
        assertEquals("王会计", shown.edtKpr.getText().toString());
        assertEquals("李出纳", shown.edtFhr.getText().toString());
        assertEquals("赵收款", shown.tvSkr.getText().toString());
    }

    /** Job 7 for squads: the squad captain sets the squad's own invoice type from its profile; a reload shows it. */
    @Test
    public void squadCaptainSetsInvoiceType() throws Exception {
        run.loginAs("13800000011", "pw123456");
        DalmevanActivity squad = run.launch(DalmevanActivity.class);
        squadCaptain(squad);
        // ivHead on the squad screen opens the same profile screen type that the team logo opens.
        click(squad, R.id.ivHead);
        TeamDetailsActivity details = (TeamDetailsActivity) run.followNext();
        assertEquals("普通发票", details.tvKpLx.getText().toString());
        click(details, R.id.text3);
        assertTrue(run.tap(details, "专用发票"));
        assertTrue(run.waitUntil(() -> "专用发票".contentEquals(details.tvKpLx.getText()), 5000));
        DalmevanActivity again = run.launch(DalmevanActivity.class);
        // After choosing 专用发票, the reloaded squad's device information holds fpzl_dm 0.
        assertEquals(0, (int) squadCaptain(again).dalmevanInfo.getDeviceInformationVo().getFpzl_dm());
    }
}
