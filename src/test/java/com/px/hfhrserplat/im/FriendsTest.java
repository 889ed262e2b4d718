/*
 * Tests the friends list, the member sheet and the add-friend screen against the seeded server
 * that ImRun.start prepares with a logged-in user and two friends. Friend rows are read from the
 * fragment's adapter and from the LitePal cache, and row children are reached through
 * ImRun.rowChild, which lays the list out first. sheet() searches the window's views for the
 * member dialog. Each UI action is then checked against the server by posting the friend-list
 * request with the stored access token.
 */
package com.px.hfhrserplat.im;

import android.view.View;
import android.view.ViewGroup;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendBean;
import com.px.hfhrserplat.feature.im.FriendListActivity;
import com.px.hfhrserplat.fragment.FriendListFragment;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the friends list (server and local cache), search, add by phone, delete, a member's detail. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = ImRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private FriendBean row(FriendListFragment f, int i) {
        // i must lie within the adapter's current data, which shrinks as the search filters it.
        return (FriendBean) f.friendAdapter.getData().get(i);
    }

    private static MemberInfoDialog sheet(View v) {
        // Depth-first search returning the first MemberInfoDialog or null; the close check relies
        // on the null once the sheet is removed.
        if (v instanceof MemberInfoDialog) return (MemberInfoDialog) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            MemberInfoDialog found = sheet(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void friendsLoadSearchShowMemberAndDelete() throws Exception {
        FriendListActivity host = run.launch(FriendListActivity.class);
        FriendListFragment f = (FriendListFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(run.waitUntil(() -> AppRun.shows(host, "张伟") && AppRun.shows(host, "李娜"), 5000));
        // Once stored, the cache holds exactly the two loaded friends.
        assertTrue(run.waitUntil(() -> LitePal.count(FriendBean.class) == 2, 5000));

        // One character filters the adapter down to a single row, so index 0 below is that friend.
        f.edtSearchFriend.editText.setText("李");
        assertTrue(run.waitUntil(() -> f.friendAdapter.getData().size() == 1 && "李娜".equals(row(f, 0).getUserName()), 5000));

        // The avatar opens the member sheet with the friend's details (her age by her ID card, her
        // certified hero); its close button shuts it.
        run.api.state.accounts.get("13900000002").put("IDCardNumber", "110101199001012345");
        // The ID number and an approved level-2 certification are put on the server before the
        // avatar click, so the sheet's requests see them. Level 2 shows with the intermediate
        // label.
        com.alibaba.fastjson.JSONObject cert = new com.alibaba.fastjson.JSONObject();
        cert.put("phone", "13900000002");
        cert.put("workTypeName", "保洁员");
        cert.put("workTypeLevel", 2);
        cert.put("status", 1);
        apiserver.HeroEndpoints.of(run.api).certifications.put("c1", cert);
        ImRun.rowChild(f.recyclerView, 0, R.id.ivHead).performClick();
        assertTrue(run.waitUntil(() -> sheet(host.getWindow().getDecorView()) != null, 5000));
        MemberInfoDialog sheet = sheet(host.getWindow().getDecorView());
        assertEquals("李娜", sheet.nameView.getText().toString());
        assertEquals("13900000002", sheet.phoneView.getText().toString());
        // The expected age uses the same calculation, current year minus 1990, so the check holds
        // in any year.
        assertEquals(String.format(host.getString(R.string.age_num), java.time.LocalDate.now().getYear() - 1990), sheet.ageView.getText().toString());
        assertTrue(run.waitUntil(() -> AppRun.shows(host, "保洁员-" + host.getString(R.string.intermediate)), 5000));
        sheet.findViewById(R.id.ivClose).performClick();
        assertTrue(run.waitUntil(() -> sheet(host.getWindow().getDecorView()) == null, 5000));

        // Delete asks for confirmation; idle lets the dialog show before its confirm button is
        // clicked.
        ImRun.rowChild(f.recyclerView, 0, R.id.tvDel).performClick();
        run.idle();
        assertTrue(run.clickText(host, "确定"));
        assertTrue(run.waitUntil(() -> f.friendAdapter.getData().isEmpty(), 5000));
        // One row left in the cache and one friend left on the server show that the delete reached
        // both.
        assertEquals(1, LitePal.count(FriendBean.class));
        String token = (String) app.common.SpUtils.get(run.app(), "AccessToken", "");
        assertEquals(1, ImRun.post(run, "ordheroUserAppLz/app/friend/findFriendList", token, "{}").getJSONArray("data").size());
    }

    /** Taps the search icon beside the phone field. */
    private void search(AddFriendActivity add) {
        android.widget.ImageView icon = add.findViewById(R.id.ivSearch);
        // Checking the drawable makes sure the click goes to the search icon and not to another
        // image with that id.
        assertEquals(add.getDrawable(android.R.drawable.ic_menu_search).getConstantState(), icon.getDrawable().getConstantState());
        icon.performClick();
        run.idle();
    }

    @Test
    public void addFriendByPhoneChecksInputAndUnknownNumbers() throws Exception {
        AddFriendActivity add = run.launch(AddFriendActivity.class);
        search(add);
        // An empty field is refused with a toast before any request is made.
        assertEquals("请输入手机号", AppRun.toast());

        add.edtSearch.setText("13911112222");
        search(add);
        assertTrue(run.waitUntil(() -> add.tvNoUser.getVisibility() == View.VISIBLE, 5000));

        add.edtSearch.setText("13900000003");
        search(add);
        assertTrue(run.waitUntil(() -> AppRun.shows(add, "王强") && AppRun.shows(add, "添加"), 5000));
        // btnAdd in row 0 sends the request; the success toast comes first, and the row then shows
        // it as applied.
        ImRun.rowChild(add.recyclerView, 0, R.id.btnAdd).performClick();
        assertTrue(run.waitUntil(() -> "发送成功".equals(AppRun.toast()), 5000));
        assertTrue(run.waitUntil(() -> AppRun.shows(add, "已申请"), 5000));

        // The request is kept by the server: a new search shows it applied, a friend as a friend.
        add.edtSearch.setText("13900000003");
        // A new search reads the applied state back from the server, not from the screen's earlier
        // state.
        search(add);
        assertTrue(run.waitUntil(() -> AppRun.shows(add, "已申请"), 5000));
        add.edtSearch.setText("13900000001");
        search(add);
        assertTrue(run.waitUntil(() -> AppRun.shows(add, "张伟") && AppRun.shows(add, "已是好友"), 5000));
        // For an existing friend the add button is disabled.
        assertFalse(ImRun.rowChild(add.recyclerView, 0, R.id.btnAdd).isEnabled());
    }
}
