/*
 * Drives the key-group screens end to end under Robolectric against a seeded local API. Each test
 * starts AppRun from the seed and stops it afterwards, logs in through AccountSteps.mine and opens
 * the key-group list from the Mine tab. The registration test first submits with no proofs, then
 * submits two generated PNGs handed to the picture picker's listener, and reads the stored
 * application back from the API. It then opens the details, edits that live application into a
 * refused state, and resubmits with one picture. The subsidy test follows a row's policy link to
 * the type list and then to one policy's details.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.view.CruxPeopleRegisterActivity;
import com.szld.titlebar.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apiserver.AccountEndpoints;
import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: key-group registration (register, check, reauthenticate) and the subsidy type and policy screens. */
@RunWith(RobolectricTestRunner.class)
public class KeyGroupTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun started
     * from the seed.
     */
    private final AppRun run = new AppRun();
    /**
     * Both tests log in with this phone, and the registration test reads the account's profile by
     * it from run.api.state.accounts.
     */
    private static final String PHONE = "13800000081";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps a view of the list's row at the position. */
    private void tapInRow(Activity activity, int list, int position, int id) throws InterruptedException {
        RecyclerView rv = activity.findViewById(list);
        // The wait covers both the adapter being set once data arrives and the row being bound;
        // findViewHolderForAdapterPosition returns null for an unbound row. The wait's result is
        // ignored, so a row that never appears surfaces as a NullPointerException on the next
        // line.
        run.waitUntil(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(position) != null, 8000);
        tap(run, rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** The proof pictures: the add tile opens the picker, which hands back the pictures picked. */
    private void pickPictures(CruxPeopleRegisterActivity register, int count) throws Exception {
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each proof is a real 40x40 PNG written to the activity's cache directory, so any
            // code reading the path finds a file.
            File file = new File(register.getCacheDir(), "proof" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        // The tile is tapped first so the picker is open when its static result listener receives
        // the list; idle then runs the main-thread work this queues.
        tapInRow(register, R.id.recyclerView, 0, R.id.ivImg);
        PictureSelectionConfig.listener.onResult(picked);
        run.idle();
    }

    private void submit(CruxPeopleRegisterActivity register) {
        // clickText reports whether a view with that text was found, so a missing submit button
        // fails here rather than at a later wait.
        assertTrue(run.clickText(register, "提交"));
    }

    @Test
    public void registerCheckAndReauthenticate() throws Exception {
        Activity crux = open(run, AccountSteps.mine(run, PHONE), R.id.fvZdrqdj);
        // Waits for the seeded category name to show before touching row 0, which is only bound
        // once the list has loaded.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(crux).contains("高校毕业生"), 8000));
        tapInRow(crux, R.id.recyclerView, 0, R.id.tvZldj);
        CruxPeopleRegisterActivity register = (CruxPeopleRegisterActivity) run.followNext();
        assertEquals("高校毕业生", ((TitleBar) register.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        // A first submit with no pictures must be refused with the update_img toast, before
        // anything is picked.
        submit(register);
        assertTrue(toast(run, register.getString(R.string.update_img)));
        pickPictures(register, 2);
        submit(register);
        assertTrue(toast(run, register.getString(R.string.submit_success)));
        // The first focus group in the API's profile must hold both uploaded paths and status 0,
        // which the list then shows as under review.
        JSONObject application = AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE)).focusGroups.getJSONObject(0);
        assertEquals(2, application.getJSONArray("filePathList").size());
        assertEquals(0, application.getIntValue("status"));

        // The list shows it under review; checking it opens the details.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(crux).contains(crux.getString(R.string.dsh)), 8000));
        // The same row button now opens the details screen rather than the form, and its result
        // field must show the same under-review text.
        tapInRow(crux, R.id.recyclerView, 0, R.id.tvZldj);
        Activity check = run.followNext();
        assertEquals(check.getString(R.string.dsh), ((TextView) check.findViewById(R.id.tvApplyResult)).getText().toString());
        // Its tiles show the proofs uploaded, loaded from the object storage.
        RecyclerView proofs = check.findViewById(R.id.recyclerView);
        assertTrue(run.waitUntil(() -> proofs.getChildCount() == 2, 8000));
        for (int i = 0; i < 2; i++) {
            // Glide keeps its request in the view's tag under glide_custom_view_target_tag;
            // waiting for isComplete proves each tile's image actually loaded, not only that the
            // tile exists.
            Object tile = proofs.getChildAt(i).findViewById(R.id.ivImg).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(run.waitUntil(((com.bumptech.glide.request.Request) tile)::isComplete, 8000));
        }

        // The review refuses it: the details say why and offer a new registration.
        application.put("status", 2);
        // The application is the API's live object, so setting status 2 with an opinion changes
        // what the next list load returns, with no request from the app.
        application.put("auditOpinion", "证明材料不清晰");
        // A freshly launched list fetches again and so picks up the edited state.
        Activity list = run.launch(com.px.hfhrserplat.module.user.view.CruxPeopleActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(list).contains(list.getString(R.string.shwtg)), 8000));
        tapInRow(list, R.id.recyclerView, 0, R.id.tvZldj);
        Activity refused = run.followNext();
        // The expected text is built from audit_mind with the opinion, matching the screen's own
        // format.
        assertTrue(AppRun.visibleTexts(refused).contains(String.format(refused.getString(R.string.audit_mind), "证明材料不清晰")));
        // One picture this time, so the final wait can tell the new file list (size 1) from the
        // earlier one (size 2).
        CruxPeopleRegisterActivity again = (CruxPeopleRegisterActivity) open(run, refused, R.id.btnReApply);
        pickPictures(again, 1);
        submit(again);
        // the stand-in, on its own thread, sets the status before the files: wait for both
        assertTrue(run.waitUntil(() -> application.getIntValue("status") == 0 && application.getJSONArray("filePathList").size() == 1, 8000));
    }

    @Test
    public void subsidyTypesAndPolicy() throws Exception {
        Activity crux = open(run, AccountSteps.mine(run, PHONE), R.id.fvZdrqdj);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(crux).contains("退役军人"), 8000));
        tapInRow(crux, R.id.recyclerView, 0, R.id.tvSeeZc);
        Activity types = run.followNext();
        click(run, types, "101  一次性求职创业补贴");
        Activity policy = run.followNext();
        // The number field fills only after the details load, so the test waits on it before
        // reading the name and standard directly.
        assertTrue(run.waitUntil(() -> "101".equals(((TextView) policy.findViewById(R.id.tvNumber)).getText().toString()), 8000));
        assertEquals("一次性求职创业补贴", ((TextView) policy.findViewById(R.id.tvName)).getText().toString());
        assertEquals("每人1000元。", ((TextView) policy.findViewById(R.id.tvBtbz)).getText().toString());
    }
}
