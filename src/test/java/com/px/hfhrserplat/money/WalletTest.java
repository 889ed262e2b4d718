/*
 * Robolectric tests for the personal wallet and for changing its bank card, each on a fresh
 * MoneyRun app run. One test reads the balances, opens the card screen and replaces the card by
 * typing a number. It then checks both the API server's state and the card screen after that
 * screen resumes. A second test feeds a scanned card through system properties and a
 * hand-delivered activity result. A third checks that an empty or unrecognised number is refused
 * and leaves the stored card as seeded.
 */
package com.px.hfhrserplat.money;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.user.wallet.BankActivity;
import com.px.hfhrserplat.module.user.wallet.ChangeBankActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the personal wallet and its bank card (shown, changed by typing or scanning). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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
    public void walletShowsBalancesThenBankCardIsChangedByTypedNumber() throws Exception {
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.shows(wallet, "¥500.50"), 5000));
        // The second balance is waited on separately, so the test does not assume both values
        // arrive together.
        assertTrue(run.waitUntil(() -> "150".equals(wallet.tvHfbNum.getText().toString()), 5000));

        run.clickText(wallet, "我的银行卡");
        BankActivity bank = (BankActivity) run.followNext();
        assertEquals("中国建设银行", bank.tvBankName.getText().toString());
        // Spaces are removed first, so the check holds however the masked number is grouped on
        // screen.
        assertTrue(bank.tvBankNo.getText().toString().replace(" ", "").endsWith("***5678"));

        run.clickText(bank, "更换银行卡");
        ChangeBankActivity change = (ChangeBankActivity) run.followNext();
        change.edtBankNum.setText("6222020200112233445");
        // Typing the number alone is enough for the bank name to appear, before any confirm tap.
        assertTrue(run.waitUntil(() -> "中国工商银行".contentEquals(change.tvBankName.getText()), 5000));
        run.clickText(change, "确定");
        // The screen finishing is taken as the sign the change went through; only then is the
        // server state read.
        assertTrue(run.waitTicking(change::isFinishing));
        // Reads the account straight from the API server's state, keyed by the test phone, so the
        // check does not rely on any screen.
        assertEquals("6222020200112233445", run.api.state.accounts.get(MoneyRun.PHONE).getString("bankCardNumber"));

        // Index 1 is the bank screen, opened second after the wallet. Pausing and resuming it lets
        // it show the new bank name without being reopened.
        run.controllers.get(1).pause().resume();
        assertEquals("中国工商银行", bank.tvBankName.getText().toString());
    }

    @Test
    public void scannedCardFillsNumberAndBankName() throws Exception {
        // The expected number and bank name come in as system properties. They are cleared in
        // finally, so no later test in the same JVM sees them.
        System.setProperty("ocr.bankcard.number", "6225 8802 1122 3344");
        System.setProperty("ocr.bankcard.bankName", "招商银行");
        // Camera and storage are granted up front, so no permission prompt stands between the scan
        // button and the scan screen.
        org.robolectric.Shadows.shadowOf(run.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            ChangeBankActivity change = run.launch(ChangeBankActivity.class);
            run.clickText(change, "扫描银行卡");
            android.app.Activity scan = run.followNext();
            run.clickText(scan, "拍照");
            org.robolectric.shadows.ShadowActivity shadowScan = org.robolectric.Shadows.shadowOf(scan);
            assertTrue(run.waitUntil(scan::isFinishing, 5000));
            // The scan screen's result is handed to the change screen by hand. The request intent
            // comes from what the change screen started; the code and data come from what the scan
            // screen set before finishing.
            org.robolectric.Shadows.shadowOf(change).receiveResult(
                    org.robolectric.Shadows.shadowOf(change).getNextStartedActivityForResult().intent,
                    shadowScan.getResultCode(), shadowScan.getResultIntent());
            assertTrue(run.waitUntil(() -> "招商银行".contentEquals(change.tvBankName.getText()), 5000));
            // getBankCardText gives the digits without the grouping spaces used in the property
            // value.
            assertEquals("6225880211223344", change.edtBankNum.getBankCardText());
        } finally {
            System.clearProperty("ocr.bankcard.number");
            System.clearProperty("ocr.bankcard.bankName");
        }
    }

    @Test
    public void emptyOrUnknownCardNumberIsRefused() throws Exception {
        ChangeBankActivity change = run.launch(ChangeBankActivity.class);
        run.clickText(change, "确定");
        // The empty-field toast is read right after the tap, with no wait.
        assertEquals("请输入银行卡号", AppRun.toast());

        Thread.sleep(600); // the screen ignores taps closer than 500 ms
        change.edtBankNum.setText("9999888877776666");
        // Idles so the typed text has been handled before the confirm tap.
        run.idle();
        run.clickText(change, "确定");
        assertTrue(run.waitUntil(() -> AppRun.toast().contains("未识别"), 5000));
        // The stored number is still the seeded card, so neither refused attempt changed it.
        assertEquals("6217000010012345678", run.api.state.accounts.get(MoneyRun.PHONE).getString("bankCardNumber"));
    }
}
