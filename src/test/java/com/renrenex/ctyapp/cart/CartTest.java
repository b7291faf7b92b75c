/*
 * Drives the cart tab, the standalone cart screen and order checkout against a new server per
 * test, using activities built by Robolectric. Tests log in and put lines into the server cart
 * with NetUtils posts. They then tap views, wait for replies, and compare what the screen shows
 * with what serverCart reads back. Cart views are found through the static
 * CartTwoFragment.mInstance, so a cart fragment must have been created before cartView or checkout
 * runs. row forces a measure and layout so that view holders exist before they are looked up.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.mine.ManageAddressActivity;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;
import com.renrenex.ctyapp.rest.dto.DTOPurcharseOrderDetail;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        // Every test starts from a newly seeded server, so row counts, totals and order ids below
        // count only what that test adds.
        AppTestSupport.freshServer();
    }

    @Test
    public void cartTabChecksTotalsStepsAndSettles() {
        // Login must come first: addToCart sends the logged-in user id as clientId.
        login();
        addToCart(1001, 1);
        addToCart(2001, 2);
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.main_tab_cart));
        RecyclerView rows = cartView(R.id.shoping_cart);
        // Both server lines must be listed before any tap, or the row lookups below would find no
        // holder.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // With nothing checked, settling may only show a toast and must not start any activity.
        tap(cartView(R.id.action_btn));
        waitFor(() -> ShadowToast.showedToast("请选择要支付的商品"));
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(cartView(R.id.all_check));
        // The two totals fix the prices. Unchecking row 0 leaves 398.0 for two of 2001, so 2001
        // costs 199.0. Then 1697.0 − 398.0 = 1299.0 for one of 1001.
        assertEquals("1697.0", text(cartView(R.id.totalAmount)));
        tap(row(rows, 0).findViewById(R.id.checkBox));
        // Unchecking one row must clear the all-check box while the other row stays checked.
        assertFalse(((CheckBox) cartView(R.id.all_check)).isChecked());
        assertTrue(((CheckBox) row(rows, 1).findViewById(R.id.checkBox)).isChecked());
        assertEquals("398.0", text(cartView(R.id.totalAmount)));

        // The plus raises 2001 to quantity 3 on the server, so the total becomes 3 × 199 = 597.0.
        // It is awaited because the change goes through a reply.
        tap(row(rows, 1).findViewById(R.id.pop_add));
        waitFor(() -> "597.0".equals(text(cartView(R.id.totalAmount))));
        assertEquals(3, serverCart().get(1).getQuantity());
        // The minus on a quantity-1 row removes the line instead of leaving quantity 0. One row
        // and one server line remain, and the tab badge shows their quantity, 3.
        tap(row(rows, 0).findViewById(R.id.pop_reduce));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, serverCart().size());
        assertEquals("3", ((BGABadgeRadioButton) main.findViewById(R.id.main_tab_cart)).getBadgeViewHelper().getBadgeText());
        // Row 1 is still checked, so settling now opens OrderDetailActivity.
        tap(cartView(R.id.action_btn));
        next(main, OrderDetailActivity.class);
    }

    @Test
    public void guestGetsOneLoginScreenAndTheCartAfterLoggingIn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A guest tap on the cart tab may start several activities. The loop drains every recorded
        // intent and requires exactly one LoginActivity among them.
        tap(main.findViewById(R.id.main_tab_cart));
        int logins = 0;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            logins += LoginActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);

        login();
        addToCart(1001, 1);
        // A stop and restart cycle must make the cart reload after the later login, so the new
        // line shows without reopening the tab.
        controller.pause().stop().restart().start().resume();
        RecyclerView rows = cartView(R.id.shoping_cart);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void cartTotalIsInCentsAndAReloadDropsRowsRemovedElsewhere() throws Exception {
        // Sets price 0.1 on the first sku of the second seeded item, which the test adds three of
        // as 2001. Summing 0.1 three times in doubles gives 0.30000000000000004, which the "0.3"
        // assertion rules out.
        AppTestSupport.freshServer(seed -> seed.getAsJsonArray("items").get(1).getAsJsonObject()
                .getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("price", 0.1));
        login();
        addToCart(2001, 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.main_tab_cart));
        RecyclerView rows = cartView(R.id.shoping_cart);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tap(cartView(R.id.all_check));
        assertEquals("0.3", text(cartView(R.id.totalAmount)));

        // Deletes the line on the server directly, not through the screen, so the list still holds
        // a stale row.
        Map<String, String> line = new HashMap<>();
        line.put("clientId", UserProfileService.getUserId());
        line.put("skuIds", "2001");
        new NetUtils().httpPost(RuntimeEnvironment.getApplication(), Api.delete_car, line, false, false);
        waitFor(() -> serverCart().isEmpty());
        // A pause and resume alone must reload the cart, drop the stale row and show the blank
        // page.
        controller.pause().resume();
        waitFor(() -> cartView(R.id.blank_page).getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void cartScreenOverTheAppEmptiesTheCart() {
        login();
        addToCart(1001, 1);
        addToCart(1002, 1);
        // MainActivity is built first so the cart screen opens over an already created main
        // screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView rows = cartView(R.id.shoping_cart);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // On this screen the edit button empties the whole cart, both the list and the server
        // lines.
        tap(cartView(R.id.edit_btn));
        waitFor(() -> cartView(R.id.blank_page).getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 0);
        assertTrue(serverCart().isEmpty());
        // Settling an empty cart only shows a toast and starts nothing.
        tap(cartView(R.id.action_btn));
        waitFor(() -> ShadowToast.showedToast("快去添加你想买的商品吧"));
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void checkedRowIsOrderedWithChosenAddressCouponAndFreeShipping() {
        login();
        String uid = UserProfileService.getUserId();
        // Exchanges a coupon with rule "2" before checkout, so the coupon popup later holds more
        // than one row.
        AppTestSupport.<Object>await(cb -> RestApi.get().mineExchangeCouponRuleTicket(uid, "2", cb));
        // Adds a second delivery address. The picker then lists two, while the order screen first
        // shows the address it already had.
        AppTestSupport.<Object>await(cb -> RestApi.get().userAddDeliverAddress(uid, "李雷", "13700000000", "广东省", "广州市",
                "天河区", "0", "体育西路2号", cb));
        addToCart(1001, 1);
        addToCart(2001, 1);
        // Only the first row is checked, so one item goes into the order and both lines stay in
        // the cart.
        OrderDetailActivity order = checkout(false);
        // Address, points and free-shipping count come from separate replies, so all three are
        // awaited together.
        waitFor(() -> "张三".equals(text(order, R.id.name)) && text(order, R.id.order_integeration).contains("1299")
                && "1张可用".equals(text(order, R.id.avaliable_free_deliver_ticket)));
        assertEquals(1, ((RecyclerView) order.findViewById(R.id.item_list_rv)).getAdapter().getItemCount());
        // The cart behind still lists the unchecked row.
        assertEquals(2, ((RecyclerView) cartView(R.id.shoping_cart)).getAdapter().getItemCount());
        // The larger coupon goes first, and the total keeps it whichever reply comes last.
        assertEquals("-50.0", text(order, R.id.avaliable_amount_ticket_num));
        // One 1299.0 item less the 50.0 coupon gives 1249.0.
        assertTrue(text(order, R.id.totalAmount).endsWith("1249.0"));

        tap(order.findViewById(R.id.deliver_address_layout));
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        ManageAddressActivity manage = open(ManageAddressActivity.class, pick.intent);
        RecyclerView addresses = (RecyclerView) manage.findViewById(R.id.address_list_recyclerview);
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        // The test does not fix the list order, so it taps whichever row holds the added receiver.
        DTOManageAddress first = (DTOManageAddress) ((BaseQuickAdapter) addresses.getAdapter()).getData().get(0);
        tap(row(addresses, "李雷".equals(first.getReciver()) ? 0 : 1));
        // Robolectric does not pass results between separately built activities. The picker's
        // result code and intent are therefore handed to the order screen by hand.
        shadowOf(order).receiveResult(pick.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        assertEquals("李雷", text(order, R.id.name));

        tap(order.findViewById(R.id.avaliable_amount_ticket_layout));
        // Row 1 is the smaller coupon. Choosing it changes the discount to -10.0 and the total to
        // 1299 − 10 = 1289.0.
        View coupon = row(popupList(), 1);
        assertEquals("有效期30天", text(coupon.findViewById(R.id.limit_day)));
        tap(coupon);
        assertEquals("-10.0", text(order, R.id.avaliable_amount_ticket_num));
        assertTrue(text(order, R.id.totalAmount).endsWith("1289.0"));
        tap(order.findViewById(R.id.avaliable_free_deliver_ticket_layout));
        View ticket = row(popupList(), 0);
        assertEquals("有效期15天", text(ticket.findViewById(R.id.limit_day)));
        tap(ticket);
        assertEquals("免邮", text(order, R.id.avaliable_free_deliver_ticket));

        ((TextView) order.findViewById(R.id.remark_text)).setText("周末送货");
        // Submitting must finish the order screen and open the order list with sortType "3".
        tap(order.findViewById(R.id.purcharse_btn));
        waitFor(order::isFinishing);
        Intent list = next(order, MineOrderActivity.class);
        assertEquals("3", list.getStringExtra("sortType"));
        // Reads the order back from the server under id "1001". Receiver, paid amount 1289.00,
        // remark and free shipping must all have arrived. The unchecked 2001 line must be all that
        // remains in the cart.
        DTOPurcharseOrderDetail placed = AppTestSupport.<DTOPurcharseOrderDetail>await(cb -> RestApi.get().orderGetOrderDetail("1001", cb));
        assertEquals("李雷", placed.getReciver());
        assertEquals("1289.00", placed.getPayedAmount());
        assertEquals("周末送货", placed.getRemark());
        assertEquals(1, placed.getIsFreeShipping());
        assertEquals(2001, serverCart().get(0).getSkuId());
    }

    @Test
    public void withoutAddressOrCouponsNothingIsSubmitted() {
        // A second account that has no addresses or coupons.
        login("13900000000", "654321");
        addToCart(2001, 1);
        // Checking all rows is enough here, since this cart holds a single 2001 line.
        OrderDetailActivity order = checkout(true);
        waitFor(() -> order.findViewById(R.id.add_new_address).getVisibility() == View.VISIBLE
                && "暂无可用".equals(text(order, R.id.avaliable_amount_ticket_num)));
        // With no coupon, the total is just the price of 2001, 199.0.
        assertTrue(text(order, R.id.totalAmount).endsWith("199.0"));
        // With no coupons, the coupon row only shows a toast and opens no popup.
        tap(order.findViewById(R.id.avaliable_amount_ticket_layout));
        assertTrue(ShadowToast.showedToast("暂无可用"));
        // With no address, submitting only shows a toast and starts no activity.
        tap(order.findViewById(R.id.purcharse_btn));
        assertTrue(ShadowToast.showedToast("请先添加收货地址"));
        assertNull(shadowOf(order).getNextStartedActivity());

        // An address added meanwhile is picked through "add new address" and fills this order.
        String uid = UserProfileService.getUserId();
        // The address is added on the server after the order screen has loaded. It can reach the
        // order only through the picker.
        AppTestSupport.<Object>await(cb -> RestApi.get().userAddDeliverAddress(uid, "韩梅梅", "13600000000", "广东省", "广州市",
                "越秀区", "1", "北京路3号", cb));
        tap(order.findViewById(R.id.add_new_address));
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        ManageAddressActivity manage = open(ManageAddressActivity.class, pick.intent);
        RecyclerView addresses = (RecyclerView) manage.findViewById(R.id.address_list_recyclerview);
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        tap(row(addresses, 0));
        shadowOf(order).receiveResult(pick.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        assertEquals("韩梅梅", text(order, R.id.name));
        // With an address filled in, the same submit now goes through and finishes the screen.
        tap(order.findViewById(R.id.purcharse_btn));
        waitFor(order::isFinishing);
    }

    @Test
    public void orderScreenOpenedWhileNoCartTabExistsShowsNoRows() {
        login();
        // Clearing the static reference leaves no cart fragment. The order screen must still load
        // the address, list zero rows and show a total ending in 0.0.
        CartTwoFragment.mInstance = null;
        OrderDetailActivity order = open(OrderDetailActivity.class, null);
        waitFor(() -> "张三".equals(text(order, R.id.name)) && text(order, R.id.totalAmount).endsWith("0.0"));
        assertEquals(0, ((RecyclerView) order.findViewById(R.id.item_list_rv)).getAdapter().getItemCount());
    }

    /** Opens the cart tab, checks all rows or the first, and settles. */
    private static OrderDetailActivity checkout(boolean all) {
        // Builds its own MainActivity, so callers need only a logged-in user and server cart
        // lines.
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.main_tab_cart));
        // mInstance is read after the tab tap, so the cart fragment must exist by then.
        View cart = CartTwoFragment.mInstance.get().getView();
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.shoping_cart);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        tap(all ? cart.findViewById(R.id.all_check) : row(rows, 0).findViewById(R.id.checkBox));
        tap(cart.findViewById(R.id.action_btn));
        // Robolectric records started intents without launching them. The settle intent is
        // therefore replayed into a newly built OrderDetailActivity.
        return open(OrderDetailActivity.class, next(main, OrderDetailActivity.class));
    }

    private static RecyclerView popupList() {
        // The coupon list inside the most recent popup the application showed. It must be read
        // right after the tap that opened that popup.
        return (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.coupon_recyclerview);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /**
     * Posts add_car for the logged-in user with branch "1" and blocks until the success callback
     * fires. The one-element array lets the lambda set a flag it can only capture as effectively
     * final.
     */
    static void addToCart(long skuId, int qty) {
        Map<String, String> line = new HashMap<>();
        line.put("clientId", UserProfileService.getUserId());
        line.put("skuId", "" + skuId);
        line.put("skuBranchId", "1");
        line.put("qty", "" + qty);
        final boolean[] added = {false};
        new NetUtils().httpPost(RuntimeEnvironment.getApplication(), Api.add_car, line, false, false).setOnLoadSuccess(r -> added[0] = true);
        waitFor(() -> added[0]);
    }

    /**
     * Posts get_car and parses the reply with fastjson. Null data comes back as an empty list, so
     * callers can call size or isEmpty without a null check.
     */
    static List<CarShopInfo.DataBean> serverCart() {
        Map<String, String> who = new HashMap<>();
        who.put("clientId", UserProfileService.getUserId());
        final CarShopInfo[] cart = {null};
        new NetUtils().httpPost(RuntimeEnvironment.getApplication(), Api.get_car, who, false, false)
                .setOnLoadSuccess(result -> cart[0] = JSON.parseObject(result, CarShopInfo.class));
        waitFor(() -> cart[0] != null);
        return cart[0].getData() == null ? new ArrayList<>() : cart[0].getData();
    }

    static View row(RecyclerView list, int position) {
        // An exact 720 by 5000 measure and layout makes the RecyclerView bind holders for the
        // positions that fit. findViewHolderForAdapterPosition returns null for positions not laid
        // out, and the call would then throw, so callers scroll first for later positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so views and their first
        // requests exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The cast is unchecked. A wrong target type fails with ClassCastException where the caller
     * uses the view.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V cartView(int id) {
        return (V) CartTwoFragment.mInstance.get().getView().findViewById(id);
    }
}
