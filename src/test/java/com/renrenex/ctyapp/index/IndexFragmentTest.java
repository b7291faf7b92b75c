/*
 * Drives MainActivity's home tab against a fresh stub server, both as a guest and logged in. It
 * checks the sections filled from the server's index reply and the screen each tap opens. openHome
 * waits for the home to fill, then drains every launch made while loading, so each later next(...)
 * sees only the launch caused by the tap just made. tapGrid, categoryAt and tapEveryBannerPage
 * turn taps on grids and banner pages into launched intents. A guest is sent to LoginActivity,
 * except for URL ads and crowdfunding.
 */
package com.renrenex.ctyapp.index;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.category.CategoryFragment;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.goods.ItemSearchActivity;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.service.ServiceFragment;
import com.renrenex.ctyapp.service.ServiceMobileNewsDetailActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.video.VideoListActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    private static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The subject grid and news marquee both come from the index reply, so their presence
        // marks the home as filled.
        waitFor(() -> main.findViewById(R.id.subject_gv) != null && main.findViewById(R.id.news_content) != null);
        // getNextStartedActivity removes the intent it returns, so this empty loop discards every
        // queued launch. Without it, a later next(...) could read a launch made during loading.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    private static void tapGrid(GridView grid, int position) {
        // getChildAt counts from the first visible cell, so the position is offset by it. For
        // example, with cell 4 first visible, position 6 is child 2. A cell out of view is null,
        // and the adapter then makes a view so performItemClick still gets one.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // The position doubles as the item id passed to the click listener.
        grid.performItemClick(cell != null ? cell : grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * Categories are found by id, not by place in the grid. The negative ids -1 to -5 mark the
     * fixed icons the tests tap.
     */
    private static int categoryAt(GridView grid, int id) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DTOIndex.CategoryListBean) grid.getAdapter().getItem(i)).getId() == id) return i;
        }
        // Fails the test with the missing id, so a changed stub reply shows which category
        // vanished.
        throw new AssertionError("no category " + id);
    }

    /** Taps every banner page the pager holds (all three ads, as it keeps one page either side) and returns what each opened. */
    private static Map<String, Intent> tapEveryBannerPage(MainActivity main) {
        // The banner's first child is taken as the pager, and its three children as the pages it
        // holds.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getChildCount());
        Map<String, Intent> opened = new HashMap<>();
        for (int c = 0; c < pager.getChildCount(); c++) {
            pager.getChildAt(c).performClick();
            // Each click must start exactly one activity, or i is null. Entries are keyed by class
            // name, so pages opening the same screen collapse into one entry.
            Intent i = shadowOf(main).getNextStartedActivity();
            opened.put(i.getComponent().getClassName(), i);
        }
        return opened;
    }

    @Test
    public void guestHomeShowsTheServersSections() {
        MainActivity main = openHome();
        RecyclerView sections = (RecyclerView) main.findViewById(R.id.recycler);
        // The stub's index reply yields five section rows.
        assertEquals(5, sections.getAdapter().getItemCount());
        MarqueeView news = (MarqueeView) main.findViewById(R.id.news_content);
        assertEquals(3, news.getChildCount());
        assertEquals("五一促销活动开启", ((TextView) news.getChildAt(0)).getText().toString());
        assertEquals(7, ((GridView) main.findViewById(R.id.category_gv)).getAdapter().getCount());
        assertEquals(2, ((GridView) main.findViewById(R.id.subject_gv)).getAdapter().getCount());
        // Sections are read by child index. The bargain section at 2 and the crowdfunding section
        // at 3 both use the bargain_price_gv grid.
        assertEquals(2, ((GridView) sections.getChildAt(2).findViewById(R.id.bargain_price_gv)).getAdapter().getCount());
        GridView crowd = (GridView) sections.getChildAt(3).findViewById(R.id.bargain_price_gv);
        // The progress text is read from a view the adapter makes fresh, not from a laid-out cell.
        assertEquals("24%", ((TextView) crowd.getAdapter().getView(0, null, crowd).findViewById(R.id.progress_crow_fund)).getText().toString());
        RecyclerView lower = (RecyclerView) main.findViewById(R.id.recyclerview);
        assertEquals(2, lower.getAdapter().getItemCount());
        TextView firstPrice = (TextView) lower.findViewById(R.id.price);
        // A guest sees this text in place of a price. The logged-in test sees "1299.00".
        assertEquals("登录后查看", firstPrice.getText().toString());
        // Loading the home also caches the web URLs. They are checked by suffix only, since the
        // host is the stub server's.
        assertTrue(UserProfileService.getCacheWebUrl().getKuaiHuiShouUrl().endsWith("/static/kuaihuishou.html"));
    }

    @Test
    public void guestTapsAskForLoginExceptUrlAdsAndCrowdfunding() {
        MainActivity main = openHome();
        Map<String, Intent> banner = tapEveryBannerPage(main);
        // Three pages but two keys: two pages open LoginActivity, and the URL ad opens
        // AdWebViewActivity even for a guest.
        assertEquals(2, banner.size());
        assertTrue(banner.containsKey(LoginActivity.class.getName()));
        assertTrue(banner.get(AdWebViewActivity.class.getName()).getStringExtra("url").endsWith("/static/promo.html"));
        tap(main.findViewById(R.id.img_search));
        next(main, LoginActivity.class);
        GridView categories = (GridView) main.findViewById(R.id.category_gv);
        // Category -3 asks a guest to log in, while crowdfunding at -4 opens its list for anyone.
        tapGrid(categories, categoryAt(categories, -3));
        next(main, LoginActivity.class);
        tapGrid(categories, categoryAt(categories, -4));
        next(main, CrowFundListActivity.class);
        tapGrid((GridView) main.findViewById(R.id.subject_gv), 0);
        next(main, LoginActivity.class);
        main.findViewById(R.id.news_content).performClick();
        next(main, LoginActivity.class);
        main.findViewById(R.id.recyclerview).findViewById(R.id.ll_all).performClick();
        next(main, LoginActivity.class);
    }

    @Test
    public void loggedInHomeShowsPricesAndEachBannerLinkTypeOpensItsScreen() {
        login();
        MainActivity main = openHome();
        TextView firstPrice = (TextView) main.findViewById(R.id.recyclerview).findViewById(R.id.price);
        assertEquals("1299.00", firstPrice.getText().toString());
        main.findViewById(R.id.recyclerview).findViewById(R.id.ll_all).performClick();
        // The first lower-list row carries goods id "1001" into the detail screen.
        assertEquals("1001", next(main, GoodsDetailActivity.class).getStringExtra("goodsId"));
        Map<String, Intent> banner = tapEveryBannerPage(main);
        // Logged in, the three pages open three different screens, so each has its own key.
        assertEquals("1", banner.get(HotGoodsActivity.class.getName()).getStringExtra("id"));
        assertEquals("1001", banner.get(GoodsDetailActivity.class.getName()).getStringExtra("goodsId"));
        // The captured intents build the target screens directly. This proves they carry enough to
        // load: four hot goods, and the promo URL in the web view.
        HotGoodsActivity hot = Robolectric.buildActivity(HotGoodsActivity.class, banner.get(HotGoodsActivity.class.getName())).setup().get();
        RecyclerView goods = (RecyclerView) hot.findViewById(R.id.goods_list);
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        AdWebViewActivity ad = Robolectric.buildActivity(AdWebViewActivity.class, banner.get(AdWebViewActivity.class.getName())).setup().get();
        assertTrue(shadowOf((WebView) ad.findViewById(R.id.container_webview)).getLastLoadedUrl().endsWith("/static/promo.html"));
    }

    @Test
    public void categoryIconsOpenTheirScreens() {
        login();
        MainActivity main = openHome();
        GridView categories = (GridView) main.findViewById(R.id.category_gv);
        tapGrid(categories, categoryAt(categories, -4));
        next(main, CrowFundListActivity.class);
        tapGrid(categories, categoryAt(categories, -3));
        next(main, HotSaleActivity.class);
        tapGrid(categories, categoryAt(categories, -2));
        next(main, VideoListActivity.class);
        tapGrid(categories, categoryAt(categories, -1));
        assertEquals("新品上市", next(main, NewGoodsActivity.class).getStringExtra("title"));
        // Category -5 starts no activity. It switches MainActivity to the ServiceFragment, which
        // is found by its simple class name as the tag.
        tapGrid(categories, categoryAt(categories, -5));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(ServiceFragment.class.getSimpleName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(ServiceFragment.class.getSimpleName()).isVisible());
        // The index tab is reselected, and the grid must be shown again before it can be tapped.
        main.findViewById(R.id.main_tab_index).performClick();
        waitFor(() -> categories.isShown());
        // An ordinary category, id 2, opens CategoryFragment with the tapped bean under
        // "categoryItem".
        tapGrid(categories, categoryAt(categories, 2));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(CategoryFragment.class.getSimpleName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(CategoryFragment.class.getSimpleName()).isVisible());
        DTOIndex.CategoryListBean chosen = (DTOIndex.CategoryListBean) main.getSupportFragmentManager()
                .findFragmentByTag(CategoryFragment.class.getSimpleName()).getArguments().getSerializable("categoryItem");
        assertEquals(2, chosen.getId());
    }

    @Test
    public void subjectsNewsAndSearchOpenTheirScreens() {
        login();
        MainActivity main = openHome();
        // Position 1 is the second subject, which carries title "厨房好物" and id "2".
        tapGrid((GridView) main.findViewById(R.id.subject_gv), 1);
        Intent subject = next(main, HotGoodsActivity.class);
        assertEquals("厨房好物", subject.getStringExtra("title"));
        assertEquals("2", subject.getStringExtra("id"));
        MarqueeView news = (MarqueeView) main.findViewById(R.id.news_content);
        // showNext moves the marquee to its second headline, so the click opens the news with id
        // "2".
        news.showNext();
        news.performClick();
        assertEquals("2", next(main, ServiceMobileNewsDetailActivity.class).getStringExtra("serviceNewsId"));
        tap(main.findViewById(R.id.img_search));
        next(main, ItemSearchActivity.class);
    }
}
