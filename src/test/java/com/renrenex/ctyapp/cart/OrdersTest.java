/*
 * Covers order list paging, order detail, the payment screens, invoice requests, company accounts
 * and crowdfund flows against a new server with a logged-in user. Orders are placed straight
 * through RestApi.cartAddOrder, skipping the cart screens, and read back through
 * orderGetOrderDetail to check server state. Screens are chained by taking each started intent
 * with next and building the target activity from it. Picker results are handed back with
 * receiveResult. Paging tests rely on pages of ten, and some stop the server to reach the list's
 * failure and retry row.
 */
package com.renrenex.ctyapp.cart;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.crowfund.CrowFundGoodsDetailActivity;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.crowfund.CrowFundPurcharseOrderDetailActivity;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.AddGoodsCommentActivity;
import com.renrenex.ctyapp.mrsunadd.OpenBillActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPurcharseOrderDetail;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.wxapi.PayConstant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static com.renrenex.ctyapp.cart.CartTest.addToCart;
import static com.renrenex.ctyapp.cart.CartTest.open;
import static com.renrenex.ctyapp.cart.CartTest.row;
import static com.renrenex.ctyapp.cart.CartTest.serverCart;
import static com.renrenex.ctyapp.cart.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        // Login runs after the new server is up, so every helper below sends that user's id.
        login();
    }

    @Test
    public void myOrdersPageRefreshAndOpenDetailOrPay() {
        MineOrderActivity mine = twelveOrdersToPay();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.order_recyclerview);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Position 10 is the load-more row after the first page. Laying it out triggers the next
        // page, which brings the data to 12.
        list.scrollToPosition(10);
        row(list, 10);
        waitFor(() -> adapter.getData().size() == 12);
        list.scrollToPosition(11);
        // The last row is the oldest order, whose id ends in 1001, while row 0 below is 1012, so
        // the list is newest first.
        assertTrue(text(row(list, 11).findViewById(R.id.orderId)).endsWith("1001"));
        // A refresh drops back to the first page of ten.
        mine.onRefresh();
        waitFor(() -> adapter.getData().size() == 10);

        list.scrollToPosition(0);
        View first = row(list, 0);
        tap(first.findViewById(R.id.orderId));
        Intent detail = next(mine, PurcharseOrderDetailActivity.class);
        assertEquals("1012", detail.getStringExtra("orderId"));
        tap(first.findViewById(R.id.pay_btn));
        // The pay button carries the order amount, 199.00 for one 2001.
        assertEquals("199.00", next(mine, PayOrderActivity.class).getStringExtra("totalAmount"));
    }

    @Test
    public void bankTransferWithAChosenAccountPaysTheOrder() {
        // One 1001 item, so the bank screen shows 1299.00.
        String id = placeOrder(1001);
        PurcharseOrderDetailActivity detail = open(PurcharseOrderDetailActivity.class, new Intent().putExtra("orderId", id));
        waitFor(() -> detail.findViewById(R.id.pay_btn).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.pay_btn));
        PayOrderActivity payOrder = open(PayOrderActivity.class, next(detail, PayOrderActivity.class));
        tap(payOrder.findViewById(R.id.bankpay));
        BankPayActivity bank = open(BankPayActivity.class, next(payOrder, BankPayActivity.class));
        assertEquals("¥1299.00", text(bank.findViewById(R.id.orderAmount)));

        tap(bank.findViewById(R.id.select_bank_name));
        ShadowActivity.IntentForResult pick = shadowOf(bank).getNextStartedActivityForResult();
        PayAccountActivity accounts = open(PayAccountActivity.class, pick.intent);
        RecyclerView rows = (RecyclerView) accounts.findViewById(R.id.accountRV);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Picks the second of the two accounts, and the bank screen then shows its name.
        tap(row(rows, 1));
        shadowOf(bank).receiveResult(pick.intent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        assertEquals("招商银行", text(bank.findViewById(R.id.select_bank_name)));

        ((TextView) bank.findViewById(R.id.payAmount)).setText("1299");
        tap(bank.findViewById(R.id.ok_tv));
        // Other intents may have been started first, so each check pulls the next one until the
        // order list arrives with afterPay set.
        waitFor(() -> {
            Intent after = shadowOf(bank).getNextStartedActivity();
            return after != null && MineOrderActivity.class.getName().equals(after.getComponent().getClassName())
                    && after.getBooleanExtra("afterPay", false);
        });
        // The server now marks the order paid with status "1".
        assertEquals("1", detail(id).getPayStatus());
    }

    @Test
    public void paidOrderIsReceivedThenCommentedAndInvoiced() {
        String id = placeOrder(1001);
        String uid = UserProfileService.getUserId();
        // Pays through the bank-pay call directly, so the paid order appears in the list for
        // sortType "5".
        AppTestSupport.<Object>await(cb -> RestApi.get().orderPayBank("", uid, "1", id, "1299.00", cb));
        RecyclerView list = (RecyclerView) open(MineOrderActivity.class, new Intent().putExtra("sortType", "5"))
                .findViewById(R.id.order_recyclerview);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        // A paid order hides its prepay actions in the list.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.prepay_action_layout).getVisibility());
        tap(row(list, 0).findViewById(R.id.receivedAction));
        // Confirming receipt moves the order to status "8".
        waitFor(() -> "8".equals(detail(id).getStatus()));

        PurcharseOrderDetailActivity detail = open(PurcharseOrderDetailActivity.class, new Intent().putExtra("orderId", id));
        // Once received, the detail screen offers an invoice and no longer offers payment.
        waitFor(() -> detail.findViewById(R.id.ll_open_bill).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.pay_btn).getVisibility());
        tap(row((RecyclerView) detail.findViewById(R.id.cart_list), 0).findViewById(R.id.comment_btn));
        Intent comment = next(detail, AddGoodsCommentActivity.class);
        assertEquals(id, comment.getExtras().getString("order_id"));

        tap(detail.findViewById(R.id.ll_open_bill));
        OpenBillActivity bill = open(OpenBillActivity.class, next(detail, OpenBillActivity.class));
        ((TextView) bill.findViewById(R.id.et_content)).setText("商品明细");
        ((TextView) bill.findViewById(R.id.et_start)).setText("单位");
        ((TextView) bill.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) bill.findViewById(R.id.et_email)).setText("a@b.cn");
        // With the header type set to 单位, the form asks for a company name and refuses to submit.
        // Switching to 个人 lets the same fields submit and the screen finish.
        tap(bill.findViewById(R.id.tv_sub));
        assertTrue(ShadowToast.showedToast("单位名称不能为空"));
        ((TextView) bill.findViewById(R.id.et_start)).setText("个人");
        tap(bill.findViewById(R.id.tv_sub));
        waitFor(bill::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功,请留意短信或电子邮箱通知"));
    }

    @Test
    public void weChatPayAsksTheServerAndTheOrderStaysUnpaid() {
        String id = placeOrder(2001);
        // The extras, not the placed order priced at 199, give the pay screens their amounts. The
        // WeChat screen shows a figure of its own derived from them.
        PayOrderActivity payOrder = open(PayOrderActivity.class, new Intent().putExtra("orderId", id)
                .putExtra("orderAmount", "¥1000").putExtra("totalAmount", "1000.00").putExtra("isCrowFund", false));
        tap(payOrder.findViewById(R.id.wxpay));
        WxPayActivity wx = open(WxPayActivity.class, next(payOrder, WxPayActivity.class));
        assertEquals("1006.0", text(wx.findViewById(R.id.totalAmount)));
        tap(wx.findViewById(R.id.ok_tv));
        next(wx, MineOrderActivity.class);
        // Waits until the static app id has been set, which shows the server was asked. The order
        // stays unpaid because no payment completes here.
        waitFor(() -> "wx0000000000000000".equals(PayConstant.WXPAY_APP_ID));
        assertEquals("0", detail(id).getPayStatus());
    }

    @Test
    public void companyAccountsOpenFromTheMineTab() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.main_tab_mine));
        // The mine tab fills in after the tap, so the test waits until bank_info exists and is
        // shown.
        waitFor(() -> main.findViewById(R.id.bank_info) != null && main.findViewById(R.id.bank_info).isShown());
        tap(main.findViewById(R.id.bank_info));
        LookUpPayAccountActivity look = open(LookUpPayAccountActivity.class, next(main, LookUpPayAccountActivity.class));
        RecyclerView rows = (RecyclerView) look.findViewById(R.id.accountRV);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("对公账户", text(row(rows, 0).findViewById(R.id.bankName)));
        tap(row(rows, 0));
        // Tapping an account in this lookup screen must not close it.
        assertFalse(look.isFinishing());
    }

    @Test
    public void crowdfundListLoadsTheNextPageAndOpensAnItem() throws Exception {
        AppTestSupport.freshServer(OrdersTest::twelveCrowdfundItems);

        CrowFundListActivity list = open(CrowFundListActivity.class, null);
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) grid.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // insertedRows counts rows the adapter reports as inserted. Load-more must add exactly the
        // remaining two instead of reloading the list.
        int[] inserted = AppTestSupport.insertedRows(adapter);
        grid.scrollToPosition(10);
        row(grid, 10);
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals(2, inserted[0]);
        grid.scrollToPosition(0);
        tap(row(grid, 0));
        Intent detail = next(list, CrowFundGoodsDetailActivity.class);
        // The first grid item opens sku 6001.
        assertEquals("6001", detail.getStringExtra("goodsId"));
    }

    @Test
    public void crowdfundListRecoversFromAFailedRefreshAndLoadMore() throws Exception {
        StubServer server = AppTestSupport.freshServer(OrdersTest::twelveCrowdfundItems);
        CrowFundListActivity list = open(CrowFundListActivity.class, null);
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) grid.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // With the server stopped, the refresh fails, yet the refresh indicator must still be
        // cleared.
        server.stop();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.findViewById(R.id.refreshLayout);
        refresh.setRefreshing(true);
        list.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        grid.scrollToPosition(10);
        // The load-more row shows the failure text. A tap while the server is still down must fail
        // again and show the same text.
        waitFor(() -> "加载失败，点击重试".equals(text(row(grid, 10))));
        tap(row(grid, 10));
        waitFor(() -> "加载失败，点击重试".equals(text(row(grid, 10))));
        // A new server with the same seed lets the next tap's retry succeed. The extra row call
        // lays the list out so the new rows get bound.
        AppTestSupport.freshServer(OrdersTest::twelveCrowdfundItems);
        tap(row(grid, 10));
        row(grid, 10);
        waitFor(() -> adapter.getData().size() == 12);
    }

    /** Twelve orders of L2 placed, and the list of orders to pay once it shows its first page of ten. */
    private static MineOrderActivity twelveOrdersToPay() {
        for (int i = 0; i < 12; i++) {
            placeOrder(2001);
        }
        MineOrderActivity mine = open(MineOrderActivity.class, new Intent().putExtra("sortType", "3"));
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.order_recyclerview);
        // Returns only once the first page of ten is shown, so callers can scroll straight to the
        // load-more row.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 10);
        return mine;
    }

    @Test
    public void myOrdersPageThatFailedIsFetchedAgainByOneRetry() {
        // A second new server on top of setUp's, so the login must be repeated for the user id the
        // helpers send.
        StubServer server = AppTestSupport.freshServer();
        login();
        RecyclerView list = (RecyclerView) twelveOrdersToPay().findViewById(R.id.order_recyclerview);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        server.stop();
        list.scrollToPosition(10);
        waitFor(() -> "加载失败，点击重试".equals(text(row(list, 10))));
        // The restarted server has none of the earlier orders, so twelve are placed again before
        // the retry tap.
        AppTestSupport.freshServer();
        login();
        for (int i = 0; i < 12; i++) {
            placeOrder(2001);
        }
        tap(row(list, 10));
        row(list, 10);
        waitFor(() -> adapter.getData().size() == 12);
    }

    @Test
    public void crowdfundOrderListsOnlyTheItemWithoutCouponAndLeadsToItsOrder() {
        // A checked cart line is set up so the crowdfund order can be shown to ignore it.
        addToCart(1001, 1);
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.main_tab_cart));
        View cart = CartTwoFragment.mInstance.get().getView();
        waitFor(() -> ((RecyclerView) cart.findViewById(R.id.shoping_cart)).getAdapter().getItemCount() == 1);
        tap(cart.findViewById(R.id.all_check));

        CrowFundGoodsDetailActivity goods = open(CrowFundGoodsDetailActivity.class, new Intent().putExtra("goodsId", "6001"));
        waitFor(() -> goods.findViewById(R.id.join_cart) != null && goods.findViewById(R.id.join_cart).isShown());
        // A crowdfund item's cart button reads 下单 and places the order directly.
        assertEquals("下单", text(goods.findViewById(R.id.join_cart)));
        tap(goods.findViewById(R.id.join_cart));
        // Confirms in the popup that the tap opened.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok_tv));
        CrowFundOrderDetailActivity order = open(CrowFundOrderDetailActivity.class, next(goods, CrowFundOrderDetailActivity.class));
        // The order lists only the crowdfund item at 359, with no coupon, even though a cart line
        // is checked.
        waitFor(() -> "张三".equals(text(order.findViewById(R.id.name)))
                && text(order.findViewById(R.id.order_integeration)).contains("359"));
        RecyclerView items = (RecyclerView) order.findViewById(R.id.item_list_rv);
        assertEquals(1, items.getAdapter().getItemCount());
        assertTrue(text(row(items, 0).findViewById(R.id.description)).contains("空气炸锅"));
        assertEquals("¥359.0", text(order.findViewById(R.id.totalAmount)));

        tap(order.findViewById(R.id.purcharse_btn));
        waitFor(order::isFinishing);
        Intent list = next(order, CrowdFundOrderListActivity.class);
        // Placing the crowdfund order leaves the cart line in place.
        assertEquals(1, serverCart().size());
        CrowdFundOrderListActivity orders = open(CrowdFundOrderListActivity.class, list);
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.order_recyclerview);
        waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        tap(row(rows, 0).findViewById(R.id.orderId));
        CrowFundPurcharseOrderDetailActivity detail = open(CrowFundPurcharseOrderDetailActivity.class, next(orders, CrowFundPurcharseOrderDetailActivity.class));
        // The delivery time shows once the detail loads, ending with the shipping-start text, and
        // the paid amount is 359.00.
        waitFor(() -> detail.findViewById(R.id.deliver_time).getVisibility() == View.VISIBLE);
        assertTrue(text(detail.findViewById(R.id.deliver_time)).endsWith("开始发货"));
        assertEquals("¥359.00", text(detail.findViewById(R.id.realPay)));
    }

    /** The crowdfund item in twelve skus, 6001 to 6012: a page and two rows. */
    private static void twelveCrowdfundItems(JsonObject seed) {
        for (JsonElement item : seed.getAsJsonArray("items")) {
            JsonArray skus = item.getAsJsonObject().getAsJsonArray("skus");
            // The crowdFund check sits in the loop condition, so other items get no copies. Copies
            // take ids 6002 through 6012 from 6000 + n. deepCopy keeps each one separate from the
            // first sku, which is the source every time.
            for (int n = 2; item.getAsJsonObject().has("crowdFund") && n <= 12; n++) {
                JsonObject sku = skus.get(0).getAsJsonObject().deepCopy();
                sku.addProperty("id", 6000 + n);
                skus.add(sku);
            }
        }
    }

    private static String placeOrder(int skuId) {
        // One line of quantity 1 sent to address id 1. Integer.parseInt throws
        // NumberFormatException if the user id is not numeric. The returned Long id comes back as
        // a string.
        DbCartItem item = new DbCartItem();
        item.setSkuId(skuId);
        item.setQty(1);
        DTOSureOrderWrapper order = new DTOSureOrderWrapper();
        order.setClientId(Integer.parseInt(UserProfileService.getUserId()));
        order.setAddressId(1);
        order.setItems(Collections.singletonList(item));
        return "" + AppTestSupport.<Long>await(cb -> RestApi.get().cartAddOrder(order, cb));
    }

    private static DTOPurcharseOrderDetail detail(String id) {
        // Blocks until the server returns the order's current detail, so callers see the state
        // after their last action.
        return AppTestSupport.<DTOPurcharseOrderDetail>await(cb -> RestApi.get().orderGetOrderDetail(id, cb));
    }
}
