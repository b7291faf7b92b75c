/*
 * Checks MainActivity's mine tab: which screen each menu entry opens for a logged-in user, that a
 * guest is sent to LoginActivity, and that share copies the stored app link. openMineTab switches
 * tabs and waits until the order entry is shown and UserProfileService holds a share link. The
 * local tap helper then clicks one entry and reads the launch through next.
 */
package com.renrenex.ctyapp.mine;

import android.content.Intent;

import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CrowdFundOrderListActivity;
import com.renrenex.ctyapp.cart.LookUpPayAccountActivity;
import com.renrenex.ctyapp.cart.MineOrderActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTestBase {

    private static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        // The share test reads the stored link, so the wait also requires it to be present.
        waitFor(() -> main.findViewById(R.id.mine_order) != null && main.findViewById(R.id.mine_order).isShown()
                && UserProfileService.getShareLink() != null);
        return main;
    }

    private static Intent tap(MainActivity main, int id, Class<?> screen) {
        // Each poll removes a pending launch, so this drains the queue before clicking. Without
        // it, next could return a launch left over from an earlier entry.
        waitFor(() -> shadowOf(main).getNextStartedActivity() == null);
        main.findViewById(id).performClick();
        return next(main, screen);
    }

    @Test
    public void menuOpensEachScreenAndTheOrderListsWithTheirSortType() {
        login();
        MainActivity main = openMineTab();
        assertEquals("13800000000", text(main, R.id.name));
        // The full order list has no sortType extra. Pending payment is "3", pending delivery "5",
        // and finished "4".
        assertFalse(tap(main, R.id.mine_order, MineOrderActivity.class).hasExtra("sortType"));
        assertEquals("3", tap(main, R.id.order_pre_pay_layout, MineOrderActivity.class).getStringExtra("sortType"));
        assertEquals("5", tap(main, R.id.order_pre_deliver_layout, MineOrderActivity.class).getStringExtra("sortType"));
        assertEquals("4", tap(main, R.id.order_finished_layout, MineOrderActivity.class).getStringExtra("sortType"));
        tap(main, R.id.registration, RegistrationActivity.class);
        tap(main, R.id.mine_integration, MineIntegrationActivity.class);
        tap(main, R.id.mine_attention, MineAttentionActivity.class);
        tap(main, R.id.contact_im, ContactClientManagerActivity.class);
        tap(main, R.id.bank_info, LookUpPayAccountActivity.class);
        tap(main, R.id.mine_coupon_ticket, MineCouponTicketListActivity.class);
        tap(main, R.id.crow_fund_item, CrowdFundOrderListActivity.class);
        tap(main, R.id.settings, SettingsActivity.class);
    }

    @Test
    public void aGuestIsSentToLogin() {
        MainActivity main = openMineTab();
        assertEquals("登录/注册", text(main, R.id.name));
        // A guest is checked only on these six entries, each of which must lead to LoginActivity.
        for (int id : new int[]{R.id.header_layout, R.id.mine_order, R.id.order_pre_pay_layout, R.id.registration,
                R.id.mine_coupon_ticket, R.id.settings}) {
            tap(main, id, LoginActivity.class);
        }
    }

    @Test
    public void shareCopiesTheAppLinkStoredFromGetLink() {
        MainActivity main = openMineTab();
        main.findViewById(R.id.share).performClick();
        // The share dialog's copy button is found by its text in the latest dialog.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制").performClick();
        assertEquals(UserProfileService.getShareLink().getLink(), clipboard());
        // The suffix is the stub server's share page, which shows the link came from the server
        // reply.
        assertTrue(clipboard().endsWith("/static/share.html"));
    }
}
