/*
 * Robolectric tests of the service tab: its four tiles, guest and missing-URL handling, and the
 * paged news list with refresh, failure and retry. serverWithTwoPages grows the seeded lists to 12
 * rows each, so paging needs a second request. VideoTest reuses it along with scrollUntilShown,
 * footer and loadedUrl. The list helpers scroll and idle the main looper inside waitFor, because
 * rows bind only after layout and pages arrive after asynchronous replies.
 */
package com.renrenex.ctyapp.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.index.JinHuoDaiActivity;
import com.renrenex.ctyapp.index.KuaiHuiShouActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Consumer;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        // The returned server is dropped. Tests that stop a server start their own with
        // serverWithTwoPages.
        AppTestSupport.freshServer();
    }

    /** A fresh server whose news, videos and lives run to 12 each (two pages), the seed changed further by edit. */
    static StubServer serverWithTwoPages(Consumer<JsonObject> edit) throws Exception {
        return AppTestSupport.freshServer(seed -> {
            for (String list : new String[]{"news", "videos", "lives"}) {
                JsonArray rows = seed.getAsJsonArray(list);
                // Padding starts after the existing rows, so seeded rows keep their ids. For
                // example, 3 seeded rows get copies 4 to 12. Each copy is made from the first row,
                // so it has every field that row has.
                for (int i = rows.size() + 1; i <= 12; i++) {
                    JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
                    // Rows with an id field get i. Rows without one get a VideoId of "v" + i, for
                    // example "v7".
                    if (row.has("id")) row.addProperty("id", i);
                    else row.addProperty("VideoId", "v" + i);
                    // The title key follows the row's own casing. The new title, such as "news 7",
                    // marks the padded rows.
                    row.addProperty(row.has("title") ? "title" : "Title", list + " " + i);
                    rows.add(row);
                }
            }
            // edit runs after padding, so its changes reach the added rows too.
            edit.accept(seed);
        });
    }

    /** Scrolls to the list's end until it holds n rows, the last one shown with the given title. */
    static void scrollUntilShown(RecyclerView list, int n, String lastTitle) {
        waitFor(() -> {
            // The list is scrolled again on each poll because a new page appends rows past the
            // previous end. Idling 50 ms lets layout and the page reply run.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            // Position n - 1 is the nth row. With n = 12, the wait lasts until the second page is
            // loaded and its last row is bound with the expected title.
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(n - 1);
            return last != null && lastTitle.equals(((TextView) last.itemView.findViewById(R.id.title)).getText().toString());
        });
    }

    /** The list's load-more footer, scrolled into view. */
    static TextView footer(RecyclerView list) {
        // The last adapter position holds the load-more footer.
        int last = list.getAdapter().getItemCount() - 1;
        waitFor(() -> {
            list.scrollToPosition(last);
            return list.findViewHolderForAdapterPosition(last) != null;
        });
        // The footer's item view is itself the TextView.
        return (TextView) list.findViewHolderForAdapterPosition(last).itemView;
    }

    static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.container_webview)).getLastLoadedUrl();
    }

    private static GridView openServiceTab(MainActivity main) {
        waitFor(() -> UserProfileService.getStaticUrl() != null);
        main.findViewById(R.id.main_tab_service).performClick();
        waitFor(() -> main.findViewById(R.id.service_gv) != null);
        // The empty loop drains the activities started while the tab opened. Afterwards,
        // getNextStartedActivity() returns only what the tile taps start.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return (GridView) main.findViewById(R.id.service_gv);
    }

    private static void tap(GridView grid, int position) {
        // The tile's view is built from the adapter, so no layout pass is needed. The position
        // also serves as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void serviceTilesOpenNewsAndTheStaticPages() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = openServiceTab(main);
        // There are four tiles: news, then three screens that each load a static page.
        assertEquals(4, grid.getAdapter().getCount());
        tap(grid, 0);
        next(main, ServiceMobileNewsActivity.class);
        tap(grid, 1);
        Intent jinHuoDai = next(main, JinHuoDaiActivity.class);
        tap(grid, 2);
        Intent kuaiHuiShou = next(main, KuaiHuiShouActivity.class);
        tap(grid, 3);
        Intent afterService = next(main, AfterServiceActivity.class);
        // Each page's URL is checked after its screen is built from the intent its tile started.
        assertTrue(loadedUrl(Robolectric.buildActivity(JinHuoDaiActivity.class, jinHuoDai).setup().get()).endsWith("/static/jinhuodai.html"));
        assertTrue(loadedUrl(Robolectric.buildActivity(KuaiHuiShouActivity.class, kuaiHuiShou).setup().get()).endsWith("/static/kuaihuishou.html"));
        assertTrue(loadedUrl(Robolectric.buildActivity(AfterServiceActivity.class, afterService).setup().get()).endsWith("/static/after-service.html"));
    }

    @Test
    public void guestsGoToLoginForNewsAndMissingUrlsStopEveryTile() {
        // There is no login here, so the news tile must send the guest to the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = openServiceTab(main);
        tap(grid, 0);
        next(main, LoginActivity.class);

        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fetch is awaited first, so its reply cannot restore the URLs after they are cleared
        // below.
        waitFor(() -> UserProfileService.getStaticUrl() != null);
        UserProfileService.newOrUpdateServiceStaticUrl(null);
        offline.findViewById(R.id.main_tab_service).performClick();
        waitFor(() -> offline.findViewById(R.id.service_gv) != null);
        while (shadowOf(offline).getNextStartedActivity() != null) {
        }
        tap((GridView) offline.findViewById(R.id.service_gv), 1);
        // With no static URLs, the tile starts nothing and shows a toast instead.
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsPagesRefreshAndOpenTheArticle() throws Exception {
        serverWithTwoPages(seed -> { });
        login();
        ServiceMobileNewsActivity news = Robolectric.buildActivity(ServiceMobileNewsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) news.findViewById(R.id.mobile_news_rv);
        // Twelve rows means both pages have loaded.
        scrollUntilShown(list, 12, "物流时效说明");

        ((SwipeRefreshLayout) news.findViewById(R.id.swipe_refresh)).setRefreshing(true);
        news.onRefresh();
        // Idling a second lets the refresh's posted work run before the spinner is polled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !((SwipeRefreshLayout) news.findViewById(R.id.swipe_refresh)).isRefreshing());
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("五一促销活动开启", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // After a refresh, the list holds at most 12 rows plus the footer, so pages were not
        // appended a second time.
        assertTrue(list.getAdapter().getItemCount() <= 13);

        first.performClick();
        Intent open = next(news, ServiceMobileNewsDetailActivity.class);
        // The article id travels as a string extra.
        assertEquals("1", open.getStringExtra("serviceNewsId"));
        ServiceMobileNewsDetailActivity article = Robolectric.buildActivity(ServiceMobileNewsDetailActivity.class, open).setup().get();
        waitFor(() -> article.findViewById(R.id.title_layout).getVisibility() == View.VISIBLE);
        assertEquals("五一促销活动开启", ((TextView) article.findViewById(R.id.title)).getText().toString());
        // The article body is loaded as HTML data rather than a URL, so the last loaded data is
        // what gets checked.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.container_webview)).getLastLoadData().data.contains("全场满500减50"));
    }

    @Test
    public void failedNewsRequestsStopTheSpinnerAndLetTheFooterRetry() throws Exception {
        StubServer server = serverWithTwoPages(seed -> { });
        login();
        ServiceMobileNewsActivity news = Robolectric.buildActivity(ServiceMobileNewsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) news.findViewById(R.id.mobile_news_rv);
        // The 11 items are the first page of 10 plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        server.stop();
        // With the server stopped, the load-more request fails and the footer turns into retry
        // text.
        waitFor(() -> "加载失败，点击重试".equals(footer(list).getText().toString()));
        waitFor(() -> AppTestSupport.find(news.getWindow().getDecorView(), "数据加载出错") != null);

        server = serverWithTwoPages(seed -> { });
        login();
        // After a new server and login, tapping the footer requests the failed page again.
        footer(list).performClick();
        scrollUntilShown(list, 12, "物流时效说明");

        server.stop();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) news.findViewById(R.id.swipe_refresh);
        refresh.setRefreshing(true);
        // A refresh against a stopped server must still turn the spinner off.
        news.onRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !refresh.isRefreshing());
    }
}
