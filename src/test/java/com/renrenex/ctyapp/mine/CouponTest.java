/*
 * Tests the coupon screens. MineCouponTicketListActivity pages two tabs of tickets from the stub
 * server, and ExchangeCouponActivity trades points for coupons. exchangeFreeShipping seeds
 * free-shipping tickets by calling the exchange endpoint through RestApi before any screen opens.
 * One test pins the default time zone to check TimeUtil.daysBetween across a daylight-saving
 * change.
 */
package com.renrenex.ctyapp.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.renrenex.core.utils.TimeUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends MineTestBase {

    /**
     * Package-visible so other tests can seed tickets. Each call passes through call(...), which
     * returns the reply handed to done, and every exchange must answer "ok".
     */
    static void exchangeFreeShipping(int times) {
        for (int i = 0; i < times; i++) {
            assertEquals("ok", call(done -> RestApi.get().mineExchangeFreeDeliverRuleTicket(UserProfileService.getUserId(), done)));
        }
    }

    @Test
    public void couponListsPageOnTheirOwnTab() {
        login();
        exchangeFreeShipping(10);
        MineCouponTicketListActivity screen = open(MineCouponTicketListActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.coupon_recyclerview);
        assertNotNull(find(row(list, "订单满100"), "有效期30天"));

        click(screen, R.id.sort_free_deliver_ticket);
        assertNotNull(find(row(list, "有效期15天"), "截止到"));
        // With ten seeded, the count is 11 after the first page and 12 once the list is scrolled
        // to the end and the end-of-data text shows.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        waitFor(() -> scrolledToEnd(list) && find(list, "没有更多数据了") != null);
        assertEquals(12, list.getAdapter().getItemCount());

        // Calling onRefresh directly drops the count back to 11 at once, then paging returns it to
        // 12.
        screen.onRefresh();
        assertEquals(11, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void validityCountsCalendarDaysAcrossAClockChange() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is saved above and restored in finally, because setDefault changes it
        // for the whole JVM. March there spans 743 hours, and 743 / 24 truncates to 30, so the
        // expected 31 requires counting calendar days.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // As the coupon rows count them: 2024-03-10 has 23 hours there.
            assertEquals(31, TimeUtil.daysBetween(TimeUtil.fromDateStringToMillions("2024-03-01", "yyyy-MM-dd"),
                    TimeUtil.fromDateStringToMillions("2024-04-01", "yyyy-MM-dd")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void failedPagesStopSpinnerAndFooterAndRetryFetches() {
        login();
        exchangeFreeShipping(10);
        MineCouponTicketListActivity screen = open(MineCouponTicketListActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.coupon_recyclerview);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.refreshLayout);
        // Both lists share the page counters: the coupon page must land before the tab switch.
        row(list, "订单满100");
        click(screen, R.id.sort_free_deliver_ticket);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Stopped after the first free-shipping page, so the next page fails. The footer then
        // offers a retry and an error shows elsewhere on the window.
        server.stop();
        waitFor(() -> scrolledToEnd(list) && find(list, "加载失败，点击重试") != null);
        waitFor(() -> find(screen.getWindow().getDecorView(), "数据加载出错") != null);
        server = freshServer();
        login();
        // The new server holds one ticket, so the fetched page ends the list.
        tap(find(list, "加载失败，点击重试"));
        waitFor(() -> find(list, "没有更多数据了") != null);

        // With the server down, switching back to the coupon tab and refreshing must still end the
        // spinner. It is set to true first, so seeing false proves the failure cleared it.
        server.stop();
        click(screen, R.id.sort_coupon_ticket);
        refresh.setRefreshing(true);
        screen.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        waitFor(() -> find(screen.getWindow().getDecorView(), "接口请求出错") != null);
    }

    @Test
    public void exchangeNeedsEnoughPoints() {
        login();
        ExchangeCouponActivity screen = open(ExchangeCouponActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.coupon_recyclerview);
        // The stub user starts with 500 points, and the 300-point coupon leaves 200.
        waitFor(() -> "500".equals(text(screen, R.id.integration_tv)));
        row(list, "所需300积分").performClick();
        waitFor(() -> "200".equals(text(screen, R.id.integration_tv)));
        assertEquals("兑换现金券成功", toast());

        // With 200 points the 300-point row is disabled, while the 100-point row stays enabled.
        // Tapping the disabled row still gives the shortage toast and leaves the points at 200.
        waitFor(() -> !row(list, "所需300积分").isEnabled());
        assertTrue(row(list, "所需100积分").isEnabled());
        row(list, "所需300积分").performClick();
        waitFor(() -> "积分不足".equals(toast()));
        assertEquals("200", text(screen, R.id.integration_tv));

        click(screen, R.id.sort_free_deliver_ticket_layout);
        // On the free-shipping tab a 50-point ticket takes the balance from 200 to 150.
        row(list, "所需50积分").performClick();
        waitFor(() -> "150".equals(text(screen, R.id.integration_tv)));
        assertEquals("兑换免邮券成功", toast());
    }
}
