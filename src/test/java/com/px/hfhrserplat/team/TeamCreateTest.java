/*
 * Robolectric tests for creating a team and a squad, driving the screens as a user would and
 * checking each validation toast before the success. setUp logs in a seeded user, initialises
 * LitePal, sets a fixed location through system properties and grants location permission.
 * tearDown clears those properties and resets the singleton location, so no later test inherits
 * them. Pictures are real small PNG files, returned either through the picture selector's static
 * listener or as an activity result. tapIcon finds an icon by its drawable when there is no text
 * to tap.
 */
package com.px.hfhrserplat.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanLeaderFragment;
import com.px.hfhrserplat.module.edg.AuthEdgActivity;
import com.px.hfhrserplat.module.edg.CreateEdgActivity;
import com.px.hfhrserplat.module.team.view.CreateTeamActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.toast;
import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: create a team (tags from my heroes, logo) and a squad (name, logo, work types, certification photos). */
@RunWith(RobolectricTestRunner.class)
public class TeamCreateTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the seed data, so the user logged in below already has the
        // heroes, team and squad the assertions name.
        run = new AppRun().start(Seed.load());
        // a fresh process knows no location yet (the app keeps the last one in a singleton)
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
        run.loginAs("13800000009", "pw123456");
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
        // Set after login and before any screen opens. tearDown clears the same four keys by
        // building them from their suffixes.
        System.setProperty("app.location.latitude", "22.53");
        System.setProperty("app.location.longitude", "113.93");
        System.setProperty("app.location.district", "南山区");
        System.setProperty("app.location.adCode", "440305");
        // Granted so the location lookup can run without a permission prompt.
        shadowOf(run.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        run.stop();
        for (String k : new String[]{"latitude", "longitude", "district", "adCode"}) System.clearProperty("app.location." + k);
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    /** A picture in the app's files, as the gallery would hand it back. */
    private LocalMedia picture(String name) throws Exception {
        // A 20 by 20 PNG is written to the app's files dir, so whatever reads the path finds a
        // real, decodable image. The original and compress paths both point at that file.
        File f = new File(run.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    private void click(android.view.View v) {
        // Clicks the view directly, then idles the main looper so work posted by the click has run
        // before the caller looks.
        v.performClick();
        run.idle();
    }

    /** Taps the shown picture drawn from the resource, as a user taps an icon. */
    private void tapIcon(Activity a, int res) {
        // Breadth-first walk from the decor view. A view that is not VISIBLE is skipped along with
        // its whole subtree, because its children are never queued.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(Collections.singleton(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v.getVisibility() != android.view.View.VISIBLE) continue;
            // Drawables loaded from the same resource share one ConstantState, so comparing states
            // tells whether the image shows this resource without comparing pixels.
            if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                    && ((android.widget.ImageView) v).getDrawable().getConstantState() == a.getDrawable(res).getConstantState()) {
                click(v);
                return;
            }
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        // Reached only when no visible image matches; the message names the resource entry, for
        // example icon_add2.
        throw new AssertionError("no shown icon " + a.getResources().getResourceEntryName(res));
    }

    @Test
    public void createTeamBecomesCaptain() throws Exception {
        // launcher → main screen → mine → my team
        app.common.SpUtils.put(run.app(), "agree_privacy", true);
        run.launch(SplashActivity.class);
        // The splash screen starts the next activity on its own, so the test waits until one has
        // been started before following it.
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        LzMainActivity main = (LzMainActivity) run.followNext();
        assertTrue(run.waitUntil(() -> run.tap(main, "我的"), 5000));
        Thread.sleep(550);
        assertTrue(run.waitUntil(() -> run.tap(main, "我的班组"), 5000));
        TeamActivity team = (TeamActivity) run.followNext();
        // Waiting for the seeded team name ensures the team screen has loaded before the create
        // tap.
        assertTrue(run.waitUntil(() -> shows(team, "飞鹰小队"), 5000));
        assertTrue(run.tap(team, "创建"));
        CreateTeamActivity create = (CreateTeamActivity) run.followNext();
        // tags from my heroes
        assertTrue(run.waitUntil(() -> shows(create, "焊工") && shows(create, "电工"), 5000));
        Thread.sleep(550);

        assertTrue(run.tap(create, "创建小队"));
        // Nothing is filled in yet, and the first refusal is for the missing logo.
        assertEquals("请上传小队队标", toast());

        tapIcon(create, R.mipmap.icon_add2);
        // The add icon opens the picker; the test answers through the selector's static listener
        // with one picture, as a real pick would.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picture("logo.png"))));
        // A one-letter name makes the next refusal the name rule of 2 to 30 characters, now that a
        // logo is set.
        create.edtTeamName.setText("A");
        create.edtTeamNumber.setText("8");
        Thread.sleep(550);
        assertTrue(run.tap(create, "创建小队"));
        assertEquals("小队名称只支持2到30位中英文或数字", toast());

        create.edtTeamName.setText("雷霆小队");
        Thread.sleep(550);
        assertTrue(run.tap(create, "创建小队"));
        // Creation goes through the server, so its success toast is waited for rather than read at
        // once.
        assertTrue(run.waitUntil(() -> "小队创建成功".equals(toast()), 8000));
        // The team screen opened earlier switches to the leader fragment once the user has a team,
        // and shows the new name there.
        assertTrue(run.waitUntil(() -> fragment(team, TeamLeaderFragment.class) != null && shows(team, "雷霆小队"), 5000));
        // The saved logo keeps the .png ending of the uploaded file.
        assertTrue(fragment(team, TeamLeaderFragment.class).teamInfo.getLogo().endsWith(".png"));
    }

    @Test
    public void createSquadWithWorkTypesAndCertificationPhotos() throws Exception {
        // The squad flow starts directly on the squad screen, which shows 雄狮战队 for this user once
        // loaded.
        DalmevanActivity squad = run.launch(DalmevanActivity.class);
        assertTrue(run.waitUntil(() -> shows(squad, "雄狮战队"), 5000));
        click(squad.findViewById(R.id.rl_create_team));
        CreateEdgActivity create = (CreateEdgActivity) run.followNext();

        create.etTeamName.setText("飓风战队");
        click(create.findViewById(R.id.btnCreate));
        // Only the name is set, and the logo check comes first.
        assertEquals("请上传队标", toast());

        // Here the logo arrives as an activity result under the choose request code, not through
        // the listener.
        Intent logo = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("squad.png"))));
        create.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, logo);
        click(create.findViewById(R.id.btnCreate));
        // With a logo set, the next thing missing is a work type.
        assertEquals("请添加工种", toast());

        // work type from the industry dictionary dialog
        Thread.sleep(550); // the app drops taps closer than 500 ms
        click(create.findViewById(R.id.iv_add_work));
        // Picks a category and then a work type in the dialog; each tap is retried until its text
        // is shown.
        assertTrue(run.waitUntil(() -> run.tap(create, "建筑施工"), 5000));
        assertTrue(run.waitUntil(() -> run.tap(create, "电焊工"), 5000));
        // Exactly one work type must be in the adapter before creation goes on.
        assertTrue(run.waitUntil(() -> create.industryAdapter.getData().size() == 1, 2000));
        Thread.sleep(550);
        click(create.findViewById(R.id.btnCreate));
        // With name, logo and work type present, create moves on to the certification screen.
        AuthEdgActivity auth = (AuthEdgActivity) run.followNext();

        click(auth.findViewById(R.id.btnCommit));
        assertEquals("请上传营业执照", toast());
        // Request codes 201 and 202 carry the licence photo and the bank photo respectively.
        auth.onActivityResult(201, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("licence.png")))));
        auth.onActivityResult(202, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture("bank.png")))));
        click(auth.findViewById(R.id.btnCommit));
        // saved: my squad now shows its captain view, waiting for audit
        assertTrue(toast(), run.waitUntil(() -> fragment(squad, DalmevanLeaderFragment.class) != null
                && fragment(squad, DalmevanLeaderFragment.class).dalmevanInfo != null, 8000));
        DalmevanLeaderFragment leader = fragment(squad, DalmevanLeaderFragment.class);
        assertEquals("飓风战队", leader.tvEdgName.getText().toString());
        // Status 0 is the state the new squad is saved with.
        assertEquals(0, leader.dalmevanInfo.getStatus());
        assertEquals("电焊工", leader.dalmevanInfo.getWorkTypeList().get(0).getWorkType());
    }
}
