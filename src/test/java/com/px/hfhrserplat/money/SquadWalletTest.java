/*
 * A Robolectric test of a squad wallet: balance, the squad's bank card, and a card change
 * submitted with a photo. It first checks that submitting without a photo is refused. It then
 * writes a small JPEG to the cache and sets its path on the change screen, and expects success
 * plus a pending-review status on the card screen beneath. Sleeps before taps keep them over the
 * app's 500 ms tap limit.
 */
package com.px.hfhrserplat.money;

import android.content.Intent;
import android.graphics.Bitmap;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanBankCardActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanWalletActivity;
import com.px.hfhrserplat.module.edg.wallet.DalmevanChangeBindCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the squad wallet, its bank card and its review status, and changing the card by photo. */
@RunWith(RobolectricTestRunner.class)
public class SquadWalletTest {

    /**
     * Created in setUp by MoneyRun.start and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = MoneyRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void balancesThenBankCardThenChangeByPhotoWaitsForReview() throws Exception {
        // The wallet is opened for squad S1 through the dalmevan_id extra.
        DalmevanWalletActivity wallet = run.launch(new Intent(run.app(), DalmevanWalletActivity.class).putExtra("dalmevan_id", "S1"));
        // ¥300.00 is S1's seeded total income, shown once loading finishes.
        assertTrue(run.waitUntil(() -> "¥300.00".contentEquals(wallet.tvTotalIncome.getText()), 5000));
        assertTrue(AppRun.shows(wallet, "战队钱包"));

        run.clickText(wallet, "银行卡");
        DalmevanBankCardActivity card = (DalmevanBankCardActivity) run.followNext();
        // The bank name matches the card MoneyRun binds to the account.
        assertTrue(run.waitUntil(() -> "中国建设银行".contentEquals(card.tvBankName.getText()), 5000));
        assertTrue(AppRun.shows(card, "战队银行卡"));

        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(card, "更换绑定");
        DalmevanChangeBindCardActivity change = (DalmevanChangeBindCardActivity) run.followNext();
        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(change, "提交");
        // Submitting before any photo is chosen is refused with this toast.
        assertEquals("请上传银行卡照片", AppRun.toast());

        File photo = new File(run.app().getCacheDir(), "card.jpg");
        // A 64×40 bitmap compressed as JPEG at quality 90 gives a real image file to upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting the path field directly takes the place of picking a photo in the UI.
        change.bankCardPath = photo.getPath();
        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(change, "提交");
        // The photo is uploaded before the submit completes, so the wait is longer.
        assertTrue(run.waitUntil(() -> AppRun.toast().equals("提交成功"), 8000));
        // The card screen, still open underneath, refreshes to show pending review.
        assertTrue(run.waitUntil(() -> AppRun.shows(card, "待审核"), 5000));
    }
}
