/*
 * Robolectric tests of the training camp hub and its hero search, each run against a fake API
 * server that setUp starts from seed data and logs into, and that tearDown stops. The first test
 * records a collection and two certification applications through direct posts. It then launches
 * the camp and walks its view pager, checking which hero names each page's fragment shows, and
 * follows a work type row into hero details. The search tests type into the search box, tap
 * suggestions or use the popup dialog on the result screen, and cancel the search screen right
 * after it opens.
 */
package com.px.hfhrserplat.hero;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.train.view.IndustryWorkTypeFragment;
import com.px.hfhrserplat.module.train.view.MyAuthHeroFragment;
import com.px.hfhrserplat.module.train.view.MyCollectionHeroFragment;
import com.px.hfhrserplat.module.train.view.RecommendHeroFragment;
import com.px.hfhrserplat.module.train.view.SearchHeroResultActivity;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;
import com.px.hfhrserplat.widget.CustomSearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.HeroEndpoints;
import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the training camp hub's tabs: recommended heroes, my certified heroes, my collection, industry work types. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrainCampTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own runner and server.
     */
    private final AppRun run = new AppRun();
    /**
     * Filled by loginAs and passed to every post, so the fake server files the requests under this
     * logged-in account.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server has to be up with the seed before loginAs, because the login request goes to
        // it.
        run.start(Seed.load());
        token = run.loginAs("13800000001", "Abc12345");
        // Initialised on the running application after login, before any screen is launched.
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        // Stopping here means the next test starts again from a freshly loaded seed.
        run.stop();
    }

    /**
     * Returns the root view of the first fragment of the given type that the activity's fragment
     * manager holds. It returns null while that page has no fragment yet, so every wait below
     * checks for null before it reads texts.
     */
    private View page(TrainCampNewActivity camp, Class<? extends Fragment> type) {
        for (Fragment f : camp.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    @Test
    public void hubTabsShowRecommendedCertifiedCollectedAndWorkTypes() throws Exception {
        // another day: the user collected 钢筋工 and certified 育婴师 (approved), certified 电焊工 (still in review)
        run.post(token, "ordheroUserAppLz/app/hero/collect", "{\"id\":\"H2\"}");
        // The reply's "data" field is the new certification's id, which is needed to change its
        // status on the server directly.
        String done = run.post(token, "ordheroUserAppLz/app/skill/trainApply",
                "{\"heroID\":\"H3\",\"workTypeLevel\":1,\"skillWorkExperience\":[{\"companyName\":\"爱婴家政\",\"jobContent\":\"育儿\"}]}");
        String id = com.alibaba.fastjson.JSON.parseObject(done).getString("data");
        // Status 1 is written straight into the fake server's record, so H3 counts as approved
        // without a review step. H1's applySuccess is left as the server stored it.
        HeroEndpoints.of(run.api).certifications.get(id).put("status", 1);
        run.post(token, "ordheroUserAppLz/app/skill/applySuccess", "{\"heroID\":\"H1\",\"certificateNo\":\"NO1\",\"certificateImg\":\"a.png\"}");

        TrainCampNewActivity camp = run.launch(TrainCampNewActivity.class);
        // The page loads asynchronously; waitUntil polls for up to 5000 ms until 育婴师 appears.
        assertTrue(run.waitUntil(() -> page(camp, RecommendHeroFragment.class) != null
                && StandIn.texts(page(camp, RecommendHeroFragment.class)).contains("育婴师"), 5000));
        // The recommended page shows the all-industries filter and every seeded hero, whether or
        // not it is certified.
        assertTrue(StandIn.texts(page(camp, RecommendHeroFragment.class)).containsAll(java.util.Arrays.asList("全部行业", "电焊工", "钢筋工")));

        camp.viewPager.setCurrentItem(1);
        assertTrue(run.waitUntil(() -> page(camp, MyAuthHeroFragment.class) != null
                && StandIn.texts(page(camp, MyAuthHeroFragment.class)).contains("育婴师"), 5000));
        // only approved certifications make a hero mine
        assertFalse(StandIn.texts(page(camp, MyAuthHeroFragment.class)).contains("电焊工"));

        // 钢筋工 must show because H2 was collected. 育婴师 is certified but not collected, so it must
        // be absent.
        camp.viewPager.setCurrentItem(2);
        assertTrue(run.waitUntil(() -> page(camp, MyCollectionHeroFragment.class) != null
                && StandIn.texts(page(camp, MyCollectionHeroFragment.class)).contains("钢筋工"), 5000));
        assertFalse(StandIn.texts(page(camp, MyCollectionHeroFragment.class)).contains("育婴师"));

        camp.viewPager.setCurrentItem(3);
        assertTrue(run.waitUntil(() -> page(camp, IndustryWorkTypeFragment.class) != null
                && StandIn.texts(page(camp, IndustryWorkTypeFragment.class)).contains("电焊工"), 5000));
        // a work type opens the hero of that work type
        View all = page(camp, IndustryWorkTypeFragment.class);
        // The tap goes on the whole list row, found by its text. It fails if no row holds 钢筋工.
        assertTrue(clickRowIn(all, "钢筋工"));
        android.app.Activity details = run.followNext();
        assertTrue(details instanceof HeroDetailsActivity);
        // The details screen fills in the hero's description after it loads, so the check waits
        // for that text.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(details).contains("负责钢筋的加工、绑扎与安装。"), 5000));
    }

    @Test
    public void heroSearchSuggestsHeroNamesInAPopupUnderTheSearchBox() throws Exception {
        android.app.Activity search = openHeroSearch();
        CustomSearchView box = search.findViewById(com.px.hfhrserplat.R.id.searchView);
        // typing lists the matching hero names; a tapped one is searched
        box.editText.setText("电");
        // "电" matches only 电焊工, so 钢筋工 must not be suggested.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(search).contains("电焊工"), 5000));
        assertFalse(AppRun.visibleTexts(search).contains("钢筋工"));
        // with text typed, the clear control shows its icon
        assertEquals(View.VISIBLE, box.clearButton.getVisibility());
        assertNotNull(box.clearButton.getDrawable());
        // the matches are drawn on the dark backdrop that their light words are made for, as in the result screen's popup
        assertEquals(search.getColor(com.px.hfhrserplat.R.color.color_2c2c2c),
                ((android.graphics.drawable.ColorDrawable) search.findViewById(com.px.hfhrserplat.R.id.recyclerView).getBackground()).getColor());
        // A tapped suggestion starts the result screen with that word.
        assertTrue(run.tap(search, "电焊工"));
        SearchHeroResultActivity picked = (SearchHeroResultActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(picked).contains("电焊工"), 5000));
        box.editText.setText("工");
        // The IME search action on the first screen's box starts another result screen. "工"
        // matches both heroes, and 钢筋工 is checked here.
        box.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchHeroResultActivity result = (SearchHeroResultActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(result).contains("钢筋工"), 5000));

        // typing again: the matching hero names drop down under the box; one is taken as the search
        ((CustomSearchView) result.findViewById(com.px.hfhrserplat.R.id.searchView)).editText.setText("电");
        // On the result screen, suggestions come in searchWordDialog rather than inline. The wait
        // needs the dialog to exist, be shown and list 电焊工.
        assertTrue(run.waitUntil(() -> result.searchWordDialog != null && result.searchWordDialog.isShow()
                && StandIn.texts(result.searchWordDialog).contains("电焊工"), 5000));
        assertTrue(run.tapLast(result, "电焊工"));
        // Taking the suggestion reruns the search, so the list changes from "工" results to 电焊工
        // only.
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(result).contains("钢筋工") && AppRun.visibleTexts(result).contains("电焊工"), 5000));

        // a tap on the clear control empties the box and hides the control
        CustomSearchView resultBox = result.findViewById(com.px.hfhrserplat.R.id.searchView);
        resultBox.clearButton.performClick();
        assertEquals("", resultBox.editText.getText().toString());
        // The control is hidden as INVISIBLE, not GONE, so it keeps its space in the box.
        assertEquals(View.INVISIBLE, resultBox.clearButton.getVisibility());
    }

    @Test
    public void heroSearchCancelledAtOnceClosesWithoutACrash() throws Exception {
        android.app.Activity search = openHeroSearch();
        // cancelled before the keyboard is asked for (half a second after the screen opens)
        search.findViewById(com.px.hfhrserplat.R.id.tvCancel).performClick();
        StandIn.frames(run);
        // The cancel has to finish the screen before the delayed keyboard request runs, without
        // throwing.
        assertTrue(search.isFinishing());
    }

    /** The training camp's search control opens the hero search. */
    private android.app.Activity openHeroSearch() throws Exception {
        TrainCampNewActivity camp = run.launch(TrainCampNewActivity.class);
        // Lets the camp's start-up work finish before the search icon is clicked.
        StandIn.settle();
        camp.findViewById(com.px.hfhrserplat.R.id.ivSearch).performClick();
        return run.followNext();
    }

    /**
     * Walks up from the view showing the text until its parent is a RecyclerView, so the click
     * lands on the list item itself. Returns false if the text isn't found or the walk runs out of
     * parents.
     */
    private boolean clickRowIn(View root, String text) {
        View v = StandIn.findIn(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        // Running the main looper lets the started activity be recorded before the caller follows
        // it.
        run.idle();
        return true;
    }
}
