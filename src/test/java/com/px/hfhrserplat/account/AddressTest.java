/*
 * Drives the delivery-address screens from end to end against the fake server that AppRun starts
 * from the seed, reaching them from the "mine" tab through the personal page. The assertions read
 * what the server stored, through AccountEndpoints, as well as what the list shows, so a save,
 * edit or delete must really reach the server. One test adds, edits and deletes a single address.
 * The other checks the form's refusals, first on a new address and then on one saved directly
 * through the app's own Retrofit service.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.szld.titlebar.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import apiserver.AccountEndpoints;
import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: delivery addresses — list, add (area picker), edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000041";

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same seed data and stops in tearDown, so no account or address
        // carries over between tests.
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * From the main screen's "mine" tab, the head image opens the personal page and its address
     * row opens the list; open waits for each view to be laid out before tapping it.
     */
    private Activity addressList() throws Exception {
        Activity personal = open(run, AccountSteps.mine(run, PHONE), R.id.ivHeadImg);
        return open(run, personal, R.id.hvUserAddressList);
    }

    /**
     * Reads the server's copy of this phone's addresses rather than the screen, so checks see what
     * the requests actually changed.
     */
    private JSONArray stored() {
        return AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE)).addresses;
    }

    /** Taps the "+" that the title bar shows. */
    private Activity add(Activity list) throws Exception {
        ImageButton plus = ((TitleBar) list.findViewById(R.id.titleBar)).getRightImageButton();
        // Drawables are compared by constant state, because each load of the same resource returns
        // a new Drawable object.
        assertEquals(list.getDrawable(R.mipmap.icon_add_round).getConstantState(), plus.getDrawable().getConstantState());
        // A direct click without tap's wait; followNext then launches the form that the click
        // asked for.
        plus.performClick();
        return run.followNext();
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        Activity list = addressList();
        Activity form = add(list);
        type(form, R.id.edtName, "李四");
        type(form, R.id.edtPhone, "13912345678");
        AccountSteps.pickArea(run, form, R.id.edtAre, "广东省", "广州市", "天河区");
        // The form joins the three names with spaces, while the list row below joins them with the
        // street and no spaces.
        assertEquals("广东省 广州市 天河区", ((TextView) form.findViewById(R.id.edtAre)).getText().toString());
        type(form, R.id.edtDetail, "体育西路100号");
        tap(run, form.findViewById(R.id.btnSave));
        assertTrue(run.waitUntil(form::isFinishing, 8000));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(list).contains("广东省广州市天河区体育西路100号"), 8000));
        assertTrue(AppRun.visibleTexts(list).contains("李四, 13912345678"));
        JSONObject saved = stored().getJSONObject(0);
        // The stored record carries the picked district's code, so the picker must hand codes as
        // well as names to the request.
        assertEquals("440106", saved.getString("adcode"));

        // Edit: the form opens filled in; the new street replaces the old one.
        click(run, list, "李四, 13912345678");
        // The row's click asks for the edit form; it must open with the saved area already filled
        // in.
        Activity edit = run.followNext();
        assertEquals("广东省 广州市 天河区", ((TextView) edit.findViewById(R.id.edtAre)).getText().toString());
        type(edit, R.id.edtDetail, "天河路1号");
        tap(run, edit.findViewById(R.id.btnSave));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(list).contains("广东省广州市天河区天河路1号"), 8000));
        // Still a single record, so saving the edit updated the address instead of adding a second
        // one.
        assertEquals(1, stored().size());

        // click climbs from the text up to the nearest view with a click listener, so the delete
        // label works even if only its parent is clickable.
        click(run, list, "删除");
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(list).contains("广东省广州市天河区天河路1号"), 8000));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void missingFieldsAndBadPhoneAreRefused() throws Exception {
        Activity list = addressList();
        Activity form = add(list);
        // The form checks name, phone and area in that order; each save stops at the first missing
        // field with its own toast.
        tap(run, form.findViewById(R.id.btnSave));
        assertTrue(toast(run, form.getString(R.string.input_name)));
        type(form, R.id.edtName, "李四");
        tap(run, form.findViewById(R.id.btnSave));
        assertTrue(toast(run, form.getString(R.string.input_phone_num)));
        type(form, R.id.edtPhone, "13912345678");
        tap(run, form.findViewById(R.id.btnSave));
        assertTrue(toast(run, form.getString(R.string.select_area)));
        // No refused save may reach the server.
        assertTrue(stored().isEmpty());

        // An address the user saved earlier, edited: an empty street, then a bad phone number.
        JSONObject address = new JSONObject();
        address.put("linkName", "李四");
        address.put("linkPhone", "13912345678");
        address.put("provincialCode", "420000");
        address.put("cityCode", "420100");
        address.put("adCode", "420111");
        address.put("address", "珞喻路1号");
        // The bean is built by a JSON round trip from the map, and blockingFirst waits for the
        // reply, so the address exists before the list loads.
        com.szzs.common.http.ApiRetrofit.getInstance().createService(app.api.UserApi.class)
                .addAddress(JSONObject.parseObject(address.toJSONString(), com.px.hfhrserplat.bean.param.AddressReqBean.class)).blockingFirst();
        Activity again = run.launch(com.px.hfhrserplat.module.user.AddressListActivity.class);
        click(run, again, "李四, 13912345678");
        Activity edit = run.followNext();
        // The form turns the stored province, city and district codes back into their names.
        assertEquals("湖北省 武汉市 洪山区", ((TextView) edit.findViewById(R.id.edtAre)).getText().toString());
        // An empty street is refused before the phone is checked.
        type(edit, R.id.edtDetail, "");
        tap(run, edit.findViewById(R.id.btnSave));
        assertTrue(toast(run, edit.getString(R.string.input_address)));
        type(edit, R.id.edtDetail, "珞喻路2号");
        type(edit, R.id.edtPhone, "12345");
        tap(run, edit.findViewById(R.id.btnSave));
        // The phone's format is checked only once every field is filled, and the toast text is
        // fixed rather than a resource.
        assertTrue(toast(run, "手机号格式不正确"));
        assertFalse(edit.isFinishing());
        // The refused edit leaves the form open and the server keeps the old street.
        assertEquals("珞喻路1号", stored().getJSONObject(0).getString("address"));
    }
}
