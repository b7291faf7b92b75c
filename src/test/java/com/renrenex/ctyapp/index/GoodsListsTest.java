/*
 * Exercises three goods lists (hot goods, hot sale and new goods) against a fresh stub server,
 * with the user logged in during setUp. openList and listOf build a screen and wait until the
 * adapter holds exactly the row count the stub serves. addFirstRow then adds the first product and
 * returns its name. cartTabShows builds a separate MainActivity and waits for its cart tab to
 * badge "1" and list that name. One test stops the server first, to check the error text the
 * new-goods screen shows.
 */
package com.renrenex.ctyapp.index;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();
    /**
     * Replaced in every setUp. It is kept only so a test can stop it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshServer();
        login();
    }

    private static RecyclerView openList(Class<? extends Activity> screen, Intent intent, int rows) {
        // The intent may be null, as in the hot-sale test, when the screen needs no extras.
        return listOf(Robolectric.buildActivity(screen, intent).setup().get(), rows);
    }

    private static RecyclerView listOf(Activity activity, int rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.goods_list);
        // Both parts are needed. The count proves the page arrived with exactly rows items, and a
        // laid-out child proves getChildAt(0) in addFirstRow will not be null. A page of any other
        // size never satisfies the wait.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    /** Taps the first row's add-to-cart button and lets the fly-to-cart animation finish. */
    private static String addFirstRow(RecyclerView list) {
        View row = list.getChildAt(0);
        row.findViewById(R.id.join_cart).performClick();
        // Two seconds of main-looper time are run off at once, without waiting in real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The description text is what identifies the same product later in the cart tab.
        return ((TextView) row.findViewById(R.id.description)).getText().toString();
    }

    /** The home screen's cart tab, as the user opens it, shows the server cart with that one line. */
    private static void cartTabShows(String name) {
        // A separate MainActivity is built, so the cart tab loads its contents anew instead of
        // reusing views from the list screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_cart).performClick();
        BGABadgeRadioButton cartTab = (BGABadgeRadioButton) main.findViewById(R.id.main_tab_cart);
        // The badge must be shown with text "1", meaning exactly one cart line. The description
        // lookup is null-checked before the cast, so an unloaded cart keeps the wait polling
        // instead of throwing.
        waitFor(() -> cartTab.isShowBadge() && "1".equals(cartTab.getBadgeViewHelper().getBadgeText())
                && main.findViewById(R.id.shoping_cart).findViewById(R.id.description) != null
                && name.equals(((TextView) main.findViewById(R.id.shoping_cart).findViewById(R.id.description)).getText().toString()));
    }

    @Test
    public void hotGoodsListsTheSubjectAndAddsToTheCart() {
        Intent subject = new Intent(RuntimeEnvironment.getApplication(), HotGoodsActivity.class)
                .putExtra("title", "手机专场").putExtra("id", "1");
        // Four rows are what the stub serves for subject id "1".
        String name = addFirstRow(openList(HotGoodsActivity.class, subject, 4));
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        cartTabShows(name);
    }

    @Test
    public void hotSaleRanksTheFirstRankingAndAddsToTheCart() {
        RecyclerView list = openList(HotSaleActivity.class, null, 8);
        // tv_left holds the rank number, so the first row reads "1".
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_left)).getText().toString());
        String name = addFirstRow(list);
        assertEquals("快充充电器 20W", name);
        cartTabShows(name);
    }

    @Test
    public void newGoodsAddsToTheCartOnlyWithStoragePermission() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGoodsActivity.class).putExtra("title", "新品上市");
        Activity screen = Robolectric.buildActivity(NewGoodsActivity.class, intent).setup().get();
        RecyclerView list = listOf(screen, 5);
        assertEquals("新品上市", ((TextView) screen.findViewById(R.id.mLeftText)).getText().toString());
        screen.findViewById(R.id.mRightIcon).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Without WRITE_EXTERNAL_STORAGE, this first add ends in the failure toast. It is asserted
        // at once, with no wait.
        addFirstRow(list);
        assertEquals("加入购物车失败，请检查相关权限重试", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, the same first row is added again and this time reaches the cart.
        String name = addFirstRow(list);
        cartTabShows(name);
    }

    @Test
    public void newGoodsShowsWhyItsListFailed() {
        // Stopped before the screen is built, so its first list request fails. The message is
        // searched for anywhere under the content view.
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGoodsActivity.class).putExtra("title", "新品上市");
        Activity screen = Robolectric.buildActivity(NewGoodsActivity.class, intent).setup().get();
        waitFor(() -> AppTestSupport.find(screen.findViewById(android.R.id.content), "接口请求出错") != null);
    }
}
