/*
 * These Robolectric tests cover the goods detail screen and the screens it leads to: the info tab,
 * following, adding to the cart, the spec popup, the comments tab with paging and filters, writing
 * a comment, the share box and the poster. Each test starts from a fresh stub server with storage
 * permission granted, and logs in itself, because one test checks the logged-out path. openDetail
 * opens a detail and waits until its tab pager has an adapter. placedOrder uses RestApi calls
 * through await to produce a paid order that comment tests can confirm and review. tag, checked
 * and viewWithText find views inside popups and dialogs.
 */
package com.renrenex.ctyapp.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.cart.DTOSureOrderWrapper;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.widget.NoScrollViewPager;
import com.renrenex.ctyapp.rest.DTOCommentWrapper;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOComment;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.Consumer;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.jzvd.JZVideoPlayerStandard;

import stubserver.StubServer;

import static com.renrenex.ctyapp.AppTestSupport.await;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.row;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.renrenex.ctyapp.goods.GoodsBrowseTest.idleFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        // The permission is granted for every test before any activity is built; the poster test
        // saves into the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void infoTabFollowsAddsToCartAndSwitchesTabs() {
        login();
        // The goodsId extra holds SKU 1001, which belongs to item 1.
        GoodsDetailActivity detail = openDetail("1001").get();
        assertTrue(text(detail, R.id.tv_goods_title).startsWith("星光智能手机X1"));
        assertEquals("1299.0", text(detail, R.id.tv_new_price));
        TextView oldPrice = (TextView) detail.findViewById(R.id.tv_old_price);
        assertEquals("1499.0", oldPrice.getText().toString());
        // isShown and the strike-through paint bit must both hold, so an old price that is hidden
        // or drawn plain fails.
        assertTrue(oldPrice.isShown() && (oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The default seed gives this item two comments.
        assertEquals("评价(2)", text(detail, R.id.comment));

        TextView follow = (TextView) detail.findViewById(R.id.attention_btn);
        tap(follow);
        // The follow state is read from the view's tag: 1 after following, 0 after unfollowing.
        // The icon is the top compound drawable, index 1.
        waitFor(() -> Integer.valueOf(1).equals(follow.getTag()));
        assertEquals(detail.getDrawable(R.mipmap.icon_selector_attentioned).getConstantState(), follow.getCompoundDrawables()[1].getConstantState());
        tap(follow);
        waitFor(() -> Integer.valueOf(0).equals(follow.getTag()));

        BGABadgeTextView cart = (BGABadgeTextView) detail.findViewById(R.id.cart_btn);
        tap(detail.findViewById(R.id.join_cart));
        idleFor(1100);
        // Each poll also idles 100 ms, so delayed posts keep running while the badge is awaited.
        waitFor(() -> {
            idleFor(100);
            return "1".equals(cart.getBadgeViewHelper().getBadgeText());
        });
        tap(cart);
        next(detail, CartActivity.class);

        NoScrollViewPager pages = (NoScrollViewPager) detail.findViewById(R.id.vp_content);
        // The detail and pull-up tabs select pager pages 1 and 2.
        tap(detail.findViewById(R.id.ll_detail));
        assertEquals(1, pages.getCurrentItem());
        tap(detail.findViewById(R.id.ll_pull_up));
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void twoQuickAddsLeaveNoSpinnerUp() {
        login();
        GoodsDetailActivity detail = openDetail("1001").get();
        BGABadgeTextView cart = (BGABadgeTextView) detail.findViewById(R.id.cart_btn);
        tap(detail.findViewById(R.id.join_cart));
        // Both taps land before any reply. The badge must reach 2, and every dialog ever shown
        // must be closed, so no per-add spinner is left open.
        tap(detail.findViewById(R.id.join_cart));
        idleFor(1100);
        waitFor(() -> {
            idleFor(100);
            return "2".equals(cart.getBadgeViewHelper().getBadgeText());
        });
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void detailOpenedWithoutUserLoadsAfterLogin() {
        // No login in this test, so opening the detail must start LoginActivity first.
        ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", "1003")).setup();
        GoodsDetailActivity detail = controller.get();
        next(detail, LoginActivity.class);
        login();
        // After login, the pause and resume pass is what lets the detail load.
        controller.pause().resume();
        waitFor(() -> ((NoScrollViewPager) detail.findViewById(R.id.vp_content)).getAdapter() != null);
        idleFor(100);
        // Sold out and without an original price: no add button, no old price.
        assertTrue(detail.findViewById(R.id.join_cart_empty).isShown());
        assertFalse(detail.findViewById(R.id.join_cart).isShown() || detail.findViewById(R.id.tv_old_price).isShown());
    }

    @Test
    public void specPopupPreselectsTheCurrentSkuAndConfirmFillsTheServerCart() {
        login();
        GoodsDetailActivity detail = openDetail("1001").get();
        // The sheet looks up its preselected SKU as it opens; that reply must not land after a tap's.
        boolean[] preselected = {false};
        // The flag is a one-element array so the lambda can set it, and |= keeps it true once any
        // finished request hit getSkuBySpecParamIds.
        AppTestSupport.requestQueue().addRequestFinishedListener(request -> preselected[0] |= request.getUrl().contains("getSkuBySpecParamIds"));
        tap(detail.findViewById(R.id.ll_current_goods));
        waitFor(() -> preselected[0]);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sheet = popup.getContentView();
        TextView price = (TextView) sheet.findViewById(R.id.real_price_tv);
        TextView ok = (TextView) sheet.findViewById(R.id.ok_tv);
        LinearLayout groups = (LinearLayout) sheet.findViewById(R.id.mSpecialLayout);
        assertEquals(2, groups.getChildCount());
        // The sheet opens with the first tag of each of the two groups checked, matching the
        // current SKU.
        assertTrue(checked(groups, 0, 0) && checked(groups, 1, 0));

        tap(tag(groups, 0, 1));
        // With only the first group changed, the test expects the confirm button to turn disabled.
        waitFor(() -> !ok.isEnabled());
        tap(tag(groups, 1, 1));
        // Changing the second group as well re-enables confirm and shows that combination's price,
        // 1599.0.
        waitFor(() -> ok.isEnabled() && "1599.0".equals(price.getText().toString()));
        tap(tag(groups, 0, 0));
        waitFor(() -> ((TextView) sheet.findViewById(R.id.title)).getText().toString().contains("黑色 128G"));
        // At quantity 1, reduce leaves the count at 1; the next add raises it to 2.
        tap(sheet.findViewById(R.id.pop_reduce));
        assertEquals("1", ((TextView) sheet.findViewById(R.id.pop_num)).getText().toString());
        tap(sheet.findViewById(R.id.pop_add));
        tap(ok);
        idleFor(1100);
        // After confirm and the idle, the sheet must be closed, the badge must read 2 and the
        // current-goods label must name the chosen spec.
        assertFalse(popup.isShowing());
        BGABadgeTextView cart = (BGABadgeTextView) detail.findViewById(R.id.cart_btn);
        waitFor(() -> "2".equals(cart.getBadgeViewHelper().getBadgeText()));
        assertTrue(text(detail, R.id.tv_current_goods).contains("黑色 128G"));

        // A new MainActivity reads the cart again, so its cart-tab badge of 2 shows the add
        // reached the cart the server holds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_cart));
        BGABadgeRadioButton cartTab = (BGABadgeRadioButton) main.findViewById(R.id.main_tab_cart);
        waitFor(() -> cartTab.isShowBadge() && "2".equals(cartTab.getBadgeViewHelper().getBadgeText()));
    }

    @Test
    public void commentsTabShowsAllSelectedPagesAndFilters() {
        login();
        // Nine orders are each confirmed as received and then commented on. With the two seeded
        // comments this gives 11, one more than a page.
        for (int i = 0; i < 9; i++) {
            String order = placedOrder();
            await(cb -> RestApi.get().orderConfirmReceipt(order, cb));
            await(cb -> RestApi.get().addComment(UserProfileService.getUserId(), "1", order, "u", "好评" + order, "5", "0", cb));
        }
        GoodsDetailActivity detail = openDetail("1001").get();
        View tab = null;
        // The comments tab is found by fragment type, and its root view is searched for the
        // filters and list.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof GoodsCommentFragment) tab = f.getView();
        TagFlowLayout filters = (TagFlowLayout) tab.findViewById(R.id.filter_tag);
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.comment_list);
        BaseQuickAdapter comments = (BaseQuickAdapter) list.getAdapter();
        assertEquals("评价(11)", ((TextView) tab.findViewById(R.id.comment)).getText().toString());
        idleFor(600);
        assertTrue(((Checkable) filters.getChildAt(0)).isChecked());
        // The first page of at least ten loads; scrolling to the last row fetches page two and
        // brings the total to 11.
        waitFor(() -> comments.getData().size() >= 10);
        list.scrollToPosition(comments.getItemCount() - 1);
        waitFor(() -> comments.getData().size() == 11);

        // Filter index 2 matches only the one seeded comment with that text; filter 3 matches
        // none.
        tap(filters.getChildAt(2));
        waitFor(() -> comments.getData().size() == 1);
        assertEquals("发货有点慢", ((DTOComment) comments.getItem(0)).getContent());
        tap(filters.getChildAt(3));
        waitFor(() -> comments.getData().isEmpty());
    }

    /** Item 1 (SKUs 1001-1004) gets 12 comments, two pages; item 4 (SKU 4001) gets one. */
    private static final Consumer<JsonObject> TWELVE_COMMENTS = seed -> {
        JsonArray rows = seed.getAsJsonArray("comments");
        // Copies row 0 as ids 3 to 13. Ids 3 to 12 go to item 1, adding ten to its two seeded
        // comments. Id 13 goes to item 4. For example, i = 12 gives item 1 and i = 13 gives item
        // 4.
        for (int i = 3; i <= 13; i++) {
            JsonObject comment = rows.get(0).getAsJsonObject().deepCopy();
            comment.addProperty("id", i);
            comment.addProperty("itemId", i < 13 ? 1 : 4);
            comment.addProperty("content", "好评" + i);
            rows.add(comment);
        }
    };

    @Test
    public void commentsPageThatFailedIsFetchedAgainAndShown() throws Exception {
        StubServer server = AppTestSupport.freshServer(TWELVE_COMMENTS);
        login();
        RecyclerView list = commentList(openDetail("1001").get());
        BaseQuickAdapter comments = (BaseQuickAdapter) list.getAdapter();
        // The first page holds ten comments; the counter is taken after it, so only page two's
        // rows count.
        waitFor(() -> comments.getData().size() == 10);
        int[] inserted = AppTestSupport.insertedRows(comments);

        server.stop();
        // Position 10 is the footer; showing it with the server down makes page two fail.
        list.scrollToPosition(10);
        View footer = row(list, "加载失败");
        waitFor(() -> "数据加载出错".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.freshServer(TWELVE_COMMENTS);
        tap(footer);
        waitFor(() -> comments.getData().size() == 12);
        // Page two holds two comments, inserted once after the retry.
        assertEquals(2, inserted[0]);
    }

    @Test
    public void aSecondDetailLeavesTheFirstOnesCommentPagesAlone() throws Exception {
        AppTestSupport.freshServer(TWELVE_COMMENTS);
        login();
        RecyclerView list = commentList(openDetail("1001").get());
        BaseQuickAdapter comments = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> comments.getData().size() == 10);
        // SKU 4001 belongs to item 4, which has one comment. Opening it must not disturb the first
        // list, which still pages to 12.
        RecyclerView second = commentList(openDetail("4001").get());
        waitFor(() -> ((BaseQuickAdapter) second.getAdapter()).getData().size() == 1);

        list.scrollToPosition(10);
        waitFor(() -> comments.getData().size() == 12);
    }

    @Test
    public void goodsWhoseOnlyMediaIsAVideoShowsThePlayer() throws Exception {
        AppTestSupport.freshServer(seed -> {
            // Index 3 is the seed's earphones item. Its video_url is cleared and its only SKU
            // image is replaced with an mp4 path, so the sole media is a video.
            JsonObject earphones = seed.getAsJsonArray("items").get(3).getAsJsonObject();
            earphones.addProperty("video_url", "");
            earphones.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("images", "{host}/static/b5.mp4");
        });
        login();
        GoodsDetailActivity detail = openDetail("4001").get();
        ViewPager banner = (ViewPager) detail.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof JZVideoPlayerStandard);
    }

    @Test
    public void writeCommentIsRefusedUntilTheOrderIsReceived() {
        login();
        String order = placedOrder();
        Bundle extras = new Bundle();
        // The item id "1" matches SKU 1001 in the order placed above.
        extras.putSerializable(AddGoodsCommentActivity.KEY_ITEM_ID, "1");
        extras.putSerializable(AddGoodsCommentActivity.KEY_ORDER_ID, order);
        AddGoodsCommentActivity write = Robolectric.buildActivity(AddGoodsCommentActivity.class, new Intent().putExtras(extras)).setup().get();
        ((TextView) write.findViewById(R.id.content)).setText("屏幕清楚");
        tap(write.findViewById(R.id.commit));
        assertEquals("请选择评级", ShadowToast.getTextOfLatestToast());

        // Child 3 of the rank group is read back as rank 4; the checkbox makes the comment
        // anonymous, read back as 1.
        tap(((ViewGroup) write.findViewById(R.id.rank)).getChildAt(3));
        tap(write.findViewById(R.id.iv_checkbox));
        tap(write.findViewById(R.id.commit));
        waitFor(() -> "确认收货后才能评价".equals(ShadowToast.getTextOfLatestToast()));
        // The server refuses the comment before receipt, and the screen stays open.
        assertFalse(write.isFinishing());

        await(cb -> RestApi.get().orderConfirmReceipt(order, cb));
        tap(write.findViewById(R.id.commit));
        waitFor(write::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The cast fixes await's type parameter so getRows() is typed. Row 0 is expected to be the
        // comment just written.
        DTOComment latest = await((Consumer<RequestCallback<DTOCommentWrapper>>) cb -> RestApi.get().getCommentList("1", "0", "1", cb)).getRows().get(0);
        assertEquals("屏幕清楚", latest.getContent());
        assertEquals(4, latest.getRank());
        assertEquals(1, latest.getIs_anonymity());
    }

    @Test
    public void shareOffersThePosterWhichSavesToTheGallery() {
        login();
        GoodsDetailActivity detail = openDetail("1001").get();
        tap(detail.findViewById(R.id.ll_share));
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The detail's share box has no copy entry, only the poster option.
        assertNull(viewWithText(box, "复制"));
        tap(viewWithText(box, "生成海报"));
        Intent poster = next(detail, ShareScreenShotActivity.class);

        ShareScreenShotActivity card = Robolectric.buildActivity(ShareScreenShotActivity.class, poster).setup().get();
        assertTrue(text(card, R.id.name).startsWith("星光智能手机X1"));
        assertEquals("¥1299.0", text(card, R.id.price));
        // The save waits until the poster image has loaded into the view.
        waitFor(() -> ((ImageView) card.findViewById(R.id.image)).getDrawable() != null);
        idleFor(100);
        tap(card.findViewById(R.id.save_local));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        ShadowContentResolver gallery = shadowOf(card.getContentResolver());
        // The save inserted into the external images collection and deleted nothing.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertTrue(gallery.getDeleteStatements().isEmpty());
    }

    @Test
    public void posterWithoutItsImageNeitherSavesNorShares() {
        StubServer server = AppTestSupport.freshServer();
        // Stopping the server before the card opens means its image URL never loads; baseUrl is
        // still read afterwards to build that URL.
        server.stop();
        DTOGoodsDetail goods = new DTOGoodsDetail();
        goods.setName("星光智能手机X1");
        goods.setImages(server.baseUrl() + "/static/poster.png");
        ShareScreenShotActivity card = Robolectric.buildActivity(ShareScreenShotActivity.class,
                new Intent().putExtra(ShareScreenShotActivity.BUNDLE_GOODS_DETAIL, goods)).setup().get();
        idleFor(100);
        tap(card.findViewById(R.id.share_wechat));
        tap(card.findViewById(R.id.share_friends));
        tap(card.findViewById(R.id.save_local));
        // Both share taps and the save fail without the image: the save shows its failure toast,
        // the card stays open and nothing is inserted.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
        assertTrue(shadowOf(card.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void copyLinkFromTheShareBoxFillsTheClipboard() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The share link is fetched once MainActivity starts, and the copy entry needs it.
        waitFor(() -> UserProfileService.getShareLink() != null);
        tap(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> main.findViewById(R.id.share) != null && main.findViewById(R.id.share).isShown());
        tap(main.findViewById(R.id.share));
        tap(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制"));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(UserProfileService.getShareLink().getLink(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static ActivityController<GoodsDetailActivity> openDetail(String goodsId) {
        ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup();
        // The pager gets its adapter only after the detail reply arrives, so this wait marks a
        // loaded screen; the extra 100 ms runs posts that follow. The controller is returned so a
        // caller can drive the lifecycle.
        waitFor(() -> ((NoScrollViewPager) controller.get().findViewById(R.id.vp_content)).getAdapter() != null);
        idleFor(100);
        return controller;
    }

    private static RecyclerView commentList(GoodsDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsCommentFragment) return (RecyclerView) f.getView().findViewById(R.id.comment_list);
        }
        // Returns null when no GoodsCommentFragment is attached.
        return null;
    }

    /** A paid order of one SKU 1001. */
    private static String placedOrder() {
        DTOSureOrderWrapper wrapper = new DTOSureOrderWrapper();
        // The user id string must be numeric; it is parsed as the client id. Address 1 comes from
        // the seed.
        wrapper.setClientId(Integer.parseInt(UserProfileService.getUserId()));
        wrapper.setAddressId(1);
        DbCartItem line = new DbCartItem();
        line.setSkuId(1001);
        line.setQty(1);
        wrapper.setItems(Collections.singletonList(line));
        // cartAddOrder replies with the order id as a Long, which is turned into the string the
        // later calls take.
        String order = String.valueOf(await((Consumer<RequestCallback<Long>>) cb -> RestApi.get().cartAddOrder(wrapper, cb)));
        // The paid amount 1299 matches SKU 1001's price of 1299.0 for a quantity of 1.
        await(cb -> RestApi.get().orderPayBank("", UserProfileService.getUserId(), "1", order, "1299", cb));
        return order;
    }

    private static View tag(LinearLayout groups, int group, int position) {
        // Each group's child holds a special_tags flow layout, and position picks the tag within
        // it.
        return ((TagFlowLayout) groups.getChildAt(group).findViewById(R.id.special_tags)).getChildAt(position);
    }

    private static boolean checked(LinearLayout groups, int group, int position) {
        return ((Checkable) tag(groups, group, position)).isChecked();
    }

    private static View viewWithText(View root, String text) {
        // The search is depth-first and returns the first view whose whole text equals text, or
        // null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
