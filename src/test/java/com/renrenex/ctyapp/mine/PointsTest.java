/*
 * Robolectric tests of the points area: the daily sign-in on the registration screen, the balance
 * and paged history list, and that list's failure paths. Each test logs in against the fresh
 * server from MineTestBase and waits on visible text, because replies arrive asynchronously.
 * todayMarked renders the calendar to a bitmap and checks today's marking by pixel colour.
 */
package com.renrenex.ctyapp.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.wiget.ServiceRegistrationWeekTheme;
import com.renrenex.external.widget.calendar.component.MonthView;
import com.renrenex.external.widget.calendar.views.ADCircleCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends MineTestBase {

    /** Draws the month and tells whether today's cell carries the marking circle. */
    private static boolean todayMarked(ADCircleCalendarView calendar) {
        // The wait for layout is needed because createBitmap rejects a zero width or height.
        MonthView month = calendar.getMothView();
        waitFor(() -> month.getWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888);
        month.draw(new Canvas(bitmap));
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 sits at index DAY_OF_WEEK - 1 in a Sunday-first grid. For example, a month
        // starting on Wednesday (4) with today = 10 gives cell 4 - 2 + 10 = 12, which is column 5,
        // row 1.
        int cell = day.get(Calendar.DAY_OF_WEEK) - 2 + today;
        // The month is split into 7 columns and 6 rows. The sampled pixel is the cell's centre
        // moved down by 0.3 of the smaller cell side.
        float width = month.getWidth() / 7f, height = month.getHeight() / 6f;
        int x = (int) ((cell % 7 + 0.5f) * width);
        int y = (int) ((cell / 7 + 0.5f) * height + Math.min(width, height) * 0.3f);
        return bitmap.getPixel(x, y) == Color.parseColor("#2fdfbd");
    }

    /**
     * Native graphics mode makes draw() paint real pixels that getPixel can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signingInOnceADayAddsPointsAndMarksToday() {
        login();
        RegistrationActivity screen = open(RegistrationActivity.class);
        TextView button = (TextView) screen.findViewById(R.id.registration_btn);
        // The test waits until both the button label and the balance from the server have arrived.
        // The balance starts at 500.
        waitFor(() -> "签到".equals(button.getText().toString()) && "500".equals(text(screen, R.id.integration_tv)));
        ADCircleCalendarView calendar = (ADCircleCalendarView) screen.findViewById(R.id.calendar_view);
        assertFalse(todayMarked(calendar));
        click(screen, R.id.registration_btn);
        // Signing in adds 5 points, so 500 becomes 505.
        waitFor(() -> "505".equals(text(screen, R.id.integration_tv)));
        assertFalse(button.isEnabled());
        assertTrue(todayMarked(calendar));

        // A second screen reads the state back from the server, which shows the sign-in was stored
        // and not only displayed.
        RegistrationActivity again = open(RegistrationActivity.class);
        waitFor(() -> "已签到".equals(text(again, R.id.registration_btn)) && "505".equals(text(again, R.id.integration_tv)));
        assertFalse(again.findViewById(R.id.registration_btn).isEnabled());
        assertTrue(todayMarked((ADCircleCalendarView) again.findViewById(R.id.calendar_view)));
        // Tapping the disabled button must not change its label.
        click(again, R.id.registration_btn);
        assertEquals("已签到", text(again, R.id.registration_btn));

        // The week theme uses the same gray resource for weekdays and weekends.
        int gray = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.word_gray_color);
        assertEquals(gray, new ServiceRegistrationWeekTheme().colorWeekday());
        assertEquals(gray, new ServiceRegistrationWeekTheme().colorWeekend());
    }

    @Test
    public void pointsShowBalanceAndHistoryPagesAndOpenTheLottery() {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        // This wait ensures getStaticUrl() is non-null when the lottery URL is checked at the end.
        waitFor(() -> UserProfileService.getStaticUrl() != null);
        assertEquals("ok", call(done -> RestApi.get().orderRegistration(UserProfileService.getUserId(), done)));
        // One sign-in and ten exchanges give 500 + 5 - 10 × 50 = 5 points and eleven history
        // records.
        CouponTest.exchangeFreeShipping(10);
        MineIntegrationActivity screen = open(MineIntegrationActivity.class);
        RecyclerView history = (RecyclerView) screen.findViewById(R.id.integration_list_recyclerview);
        // The first page holds at least 10 rows. One exchange row must show -50.
        waitFor(() -> "5".equals(text(screen, R.id.integration_tv)) && history.getAdapter().getItemCount() >= 10);
        assertNotNull(find(row(history, "兑换扣分"), "-50"));
        // Scrolling to the end loads the sign-in row and the end-of-list footer. That gives 11
        // records plus the footer, 12 items in all.
        waitFor(() -> scrolledToEnd(history) && find(history, "签到得分") != null && find(history, "没有更多数据了") != null);
        assertEquals(12, history.getAdapter().getItemCount());

        click(screen, R.id.choujiang);
        // The lottery tap only starts an intent, so follow builds the lottery screen from it.
        LotteryActivity lottery = follow(screen, LotteryActivity.class);
        WebView page = (WebView) lottery.findViewById(R.id.container_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must begin with the lottery base followed by the clientId and accessToken query.
        // The message argument prints the actual URL if the check fails.
        assertTrue(url, url.startsWith(UserProfileService.getStaticUrl().getLottery() + "?clientId=1&accessToken="));
        assertTrue(url.contains("/static/lottery.html"));
    }

    @Test
    public void failedHistoryRequestsStopSpinnerAndFooterAndRetryFetches() {
        login();
        assertEquals("ok", call(done -> RestApi.get().orderRegistration(UserProfileService.getUserId(), done)));
        CouponTest.exchangeFreeShipping(10);
        MineIntegrationActivity screen = open(MineIntegrationActivity.class);
        RecyclerView history = (RecyclerView) screen.findViewById(R.id.integration_list_recyclerview);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.refreshLayout);
        // The 11 items are the first page of 10 records plus the footer, before the last record is
        // fetched.
        waitFor(() -> history.getAdapter().getItemCount() == 11);
        // With the server stopped, the next page request fails. Scrolling then shows the retry
        // footer and the error text.
        server.stop();
        waitFor(() -> scrolledToEnd(history) && find(history, "加载失败，点击重试") != null);
        waitFor(() -> find(screen.getWindow().getDecorView(), "数据加载出错") != null);

        refresh.setRefreshing(true);
        // onRefresh is called directly with the spinner already set, as a pull would leave it. The
        // failure must turn the spinner off and show a toast.
        screen.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("接口请求出错", toast());
        // A new server is started and logged into again before the retry.
        server = freshServer();
        login();
        // The new server holds no history, so the fetched page ends the list.
        waitFor(() -> scrolledToEnd(history) && find(history, "加载失败，点击重试") != null);
        // Tapping the retry footer fetches again. The empty reply turns the footer into the
        // end-of-list text.
        tap(find(history, "加载失败，点击重试"));
        waitFor(() -> find(history, "没有更多数据了") != null);
    }
}
