/*
 * Checks the personal info screen and the avatar change under Robolectric against a seeded API
 * that includes an object store. The first test reads the info rows, takes the avatar screen's
 * album route and feeds back a picker result holding a generated PNG. It then checks the account's
 * new headImg key, the Mine tab's Glide request for that key's URL, and that the URL serves
 * exactly the stored bytes. The second test clears the API's tokens and checks that the screen
 * falls back to login and empties the saved user info.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.PersonalActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import apiserver.AccountEndpoints;
import apiserver.Seed;
import oss.upload.OssUploader;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: personal info; change the avatar (picked, uploaded to the object storage, shown after reload). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000031";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the right-hand value of a HorizontalListItemView row.
     */
    private String right(Activity activity, int id) {
        return ((HorizontalListItemView) activity.findViewById(id)).getRightText();
    }

    @Test
    public void personalInfoAndNewAvatar() throws Exception {
        Activity main = AccountSteps.mine(run, PHONE);
        Activity personal = open(run, main, R.id.ivHeadImg);
        // Waits for the profile to load; the other rows are read once the name has appeared.
        run.waitUntil(() -> "张三".equals(right(personal, R.id.hvUserName)), 8000);
        // The card row shows the ID with its middle digits starred.
        assertEquals("110101********1234", right(personal, R.id.hvUserCard));
        assertEquals("男", right(personal, R.id.hvUserSex));
        assertEquals("北京市东城区", right(personal, R.id.hvUserAddress));

        // The avatar screen: "from the album", the picker hands back a cropped picture.
        Activity head = open(run, personal, R.id.ivHead);
        tap(run, head.findViewById(R.id.bt_change_heads));
        click(run, head, head.getString(R.string.album));
        // The album choice starts the picker for a result, and that intent is captured because
        // receiveResult needs it to deliver the answer.
        ShadowActivity.IntentForResult request = shadowOf(head).getNextStartedActivityForResult();
        assertNotNull(request);
        File picture = new File(head.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Path and cut path both point at the same real file, so whichever one the screen uploads
        // from exists.
        media.setCutPath(picture.getPath());
        // putIntentResult packs the list the way the picker returns it, and receiveResult delivers
        // it with RESULT_OK.
        shadowOf(head).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        assertTrue(toast(run, head.getString(R.string.ghcg)));
        // The account's headImg now holds the object key the upload created, under the user/
        // prefix.
        String key = run.api.state.accounts.get(PHONE).getString("headImg");
        assertTrue(key.startsWith("user/"));
        // The Mine tab loads the new avatar from the object storage.
        Object shown = main.findViewById(R.id.ivHeadImg).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The Glide request's text includes its model, so matching fileUrl(key) shows the Mine tab
        // asked for the new avatar; isComplete then shows that it loaded.
        assertTrue(String.valueOf(shown).contains("[model=" + OssUploader.fileUrl(key) + ","));
        assertTrue(run.waitUntil(((com.bumptech.glide.request.Request) shown)::isComplete, 8000));

        // After a reload the screen shows the stored picture: its address answers with the bytes uploaded.
        PersonalActivity again = run.launch(PersonalActivity.class);
        run.waitUntil(() -> "张三".equals(right(again, R.id.hvUserName)), 8000);
        // The object store keeps the uploaded bytes under the key, and fetching fileUrl(key) must
        // return exactly them.
        byte[] stored = (byte[]) AccountEndpoints.of(run.api).objects.get(key).get("bytes");
        try (InputStream in = new URL(OssUploader.fileUrl(key)).openStream()) {
            assertArrayEquals(stored, in.readAllBytes());
        }
    }

    @Test
    public void expiredLoginShowsTheLoginScreen() throws Exception {
        Activity personal = open(run, AccountSteps.mine(run, PHONE), R.id.ivHeadImg);
        run.waitUntil(() -> "张三".equals(right(personal, R.id.hvUserName)), 8000);
        // With the token table empty, the app's token is unknown to the API; the start queue is
        // cleared so the login start read below is the one caused by this launch.
        run.api.state.tokens.clear();
        shadowOf(run.app()).clearNextStartedActivities();
        run.launch(PersonalActivity.class);
        assertTrue(toast(run, "登录已失效，请重新登录"));
        assertEquals(com.px.hfhrserplat.module.user.view.LoginActivity.class.getName(),
                shadowOf(run.app()).getNextStartedActivity().getComponent().getClassName());
        // Saved user info is emptied along with the move to login.
        assertEquals("", app.common.SpUtils.get(run.app(), "user_info", ""));
    }
}
