/*
 * These Robolectric tests drive the goods browsing screens against a stub server: the category tab
 * of MainActivity, GoodsListActivity opened by category or search term, and ItemSearchActivity.
 * setUp gives every test a fresh default server and a logged-in user. A test that needs more goods
 * replaces the server with a seed edit and logs in again. Replies arrive asynchronously, so each
 * test taps a view and then waits on adapter contents, or moves the paused main looper on with
 * idleFor. The helpers order, icon and arrow turn adapter data and drawables into values that can
 * be compared.
 */
package com.renrenex.ctyapp.goods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;
import com.renrenex.ctyapp.rest.dto.DTOGoods;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Consumer;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.row;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        // The default seed is used here. The server must exist before login, and tests that swap
        // servers repeat both calls in that same order.
        AppTestSupport.freshServer();
        login();
    }

    @Test
    public void categoryTabShowsLevelsAndTheThirdLevelGridOpensTheGoodsList() {
        // setup() runs create, start and resume, so the activity is live and its first requests
        // are already sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_category));
        // Waits for three first-level rows, because the right-hand list is filled only after the
        // left one has loaded.
        waitFor(() -> main.findViewById(R.id.main_left_rv) != null
                && ((RecyclerView) main.findViewById(R.id.main_left_rv)).getAdapter().getItemCount() == 3);
        RecyclerView left = (RecyclerView) main.findViewById(R.id.main_left_rv);
        RecyclerView right = (RecyclerView) main.findViewById(R.id.main_right_rv);
        // Moves the paused main looper clock on 600 ms so that work posted with a delay runs
        // before the right list is read.
        idleFor(600);
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        assertEquals("手机", secondLevel(right, 0).getName());
        // A further 100 ms lets the first right-hand row be bound and laid out, since
        // findViewHolderForAdapterPosition returns null for unbound rows.
        idleFor(100);
        GridView grid = (GridView) right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_main_right_taglayout);
        assertEquals(2, grid.getAdapter().getCount());
        // performItemClick with a freshly built view for position 0 calls the grid's item listener
        // the way a tap would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent list = next(main, GoodsListActivity.class);
        assertEquals("111", list.getStringExtra("categoryId"));

        // The crowd-fund row opens its list and asks no children for its made-up id.
        tap(left.findViewHolderForAdapterPosition(0).itemView);
        next(main, CrowFundListActivity.class);
        // The wait is a fixed 1500 ms of real time rather than a condition, because the point is
        // that nothing changes; a late child request would replace the two rows.
        long replied = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertEquals(2, right.getAdapter().getItemCount());
        assertEquals("手机", secondLevel(right, 0).getName());
    }

    @Test
    public void goodsListByCategoryAddsToCartAndOpensTheCartOnce() {
        // The permission is granted before setup, so the activity starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("categoryId", "111");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView siblings = (RecyclerView) list.findViewById(R.id.goods_category_type);
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        // The sibling list holds the two second-level categories; the goods list for 111 shows
        // only the model X1.
        waitFor(() -> siblings.getAdapter().getItemCount() == 2);
        idleFor(600);
        waitFor(() -> order(goods).equals("X1"));

        // Tapping the second sibling reloads the goods list for that category, which holds only
        // L2.
        tap(siblings.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> order(goods).equals("L2"));

        BGABadgeImageView cart = (BGABadgeImageView) list.findViewById(R.id.cart_image);
        tap(((BaseQuickAdapter) goods.getAdapter()).getViewByPosition(goods, 0, R.id.join_cart));
        // Idles past the delayed work that follows an add, then waits for the badge count to reach
        // 1.
        idleFor(1100);
        waitFor(() -> cart.isShowBadge() && "1".equals(cart.getBadgeViewHelper().getBadgeText()));

        tap(cart);
        next(list, CartActivity.class);
        // The cart must have opened exactly once; a second started activity here would mean the
        // tap fired twice.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Ten more goods, 测试机0 to 测试机9, in category 111 after X1: eleven there, two pages. */
    private static final Consumer<JsonObject> ELEVEN = seed -> {
        JsonArray items = seed.getAsJsonArray("items");
        for (int i = 0; i < 10; i++) {
            // deepCopy keeps edits away from item 0. Each copy keeps only its first SKU,
            // renumbered 9000+i so no SKU id repeats. For example, i = 0 gives item 101 with SKU
            // 9000, named 测试机0.
            JsonObject item = items.get(0).getAsJsonObject().deepCopy();
            JsonObject sku = item.getAsJsonArray("skus").get(0).getAsJsonObject();
            sku.addProperty("id", 9000 + i);
            item.add("skus", new JsonArray());
            item.getAsJsonArray("skus").add(sku);
            item.addProperty("id", 101 + i);
            item.addProperty("name", "测试机" + i);
            items.add(item);
        }
    };

    /** Category 111's goods list once its first page (ten rows and the footer) shows. */
    private static GoodsListActivity openCategory111() {
        Bundle extras = new Bundle();
        extras.putString("categoryId", "111");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        idleFor(600);
        // The item count includes the load-more footer, so 11 means a full first page of ten
        // goods; the eleventh good waits for page two.
        waitFor(() -> goods.getAdapter().getItemCount() == 11);
        return list;
    }

    @Test
    public void goodsListPageThatFailedIsFetchedAgainAndShown() throws Exception {
        // This server replaces the one from setUp, so login is repeated against it.
        StubServer server = AppTestSupport.freshServer(ELEVEN);
        login();
        GoodsListActivity list = openCategory111();
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        // A one-slot counter read at the end; it is taken after the first page so that only later
        // inserts count.
        int[] inserted = AppTestSupport.insertedRows(goods.getAdapter());

        // With the server down, scrolling to the footer makes the page-two fetch fail and the
        // footer switch to its failure text.
        server.stop();
        goods.scrollToPosition(10);
        View footer = row(goods, "加载失败");
        waitFor(() -> AppTestSupport.find(list.getWindow().getDecorView(), "数据加载出错") != null);
        // A new server with the same seed and a new login come before the retry, so the retried
        // fetch can succeed.
        AppTestSupport.freshServer(ELEVEN);
        login();
        tap(footer);
        row(goods, "测试机9");
        // Exactly one row was inserted: the eleventh good, added once and not duplicated by the
        // retry.
        assertEquals(1, inserted[0]);
    }

    @Test
    public void aSecondGoodsListLeavesTheFirstOnesPagingAlone() throws Exception {
        AppTestSupport.freshServer(ELEVEN);
        login();
        GoodsListActivity list = openCategory111();
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        Bundle search = new Bundle();
        search.putString("searchTag", "充电器");
        GoodsListActivity second = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtras(search)).setup().get();
        // The search list shows a single good whose first word ends in 电器. Its paging must not
        // take over the first list's next page.
        waitFor(() -> order((RecyclerView) second.findViewById(R.id.goods_list)).equals("电器"));

        goods.scrollToPosition(10);
        row(goods, "测试机9");
    }

    @Test
    public void sortByTimeAndPriceTogglesAscendingAndDescendingWithArrows() {
        Bundle extras = new Bundle();
        extras.putString("searchTag", "机");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        TextView time = (TextView) list.findViewById(R.id.sort_time);
        TextView price = (TextView) list.findViewById(R.id.sort_price);
        assertEquals("机", ((TextView) list.findViewById(R.id.img_search)).getText().toString());
        // The term 机 matches three goods, listed in default order X1 L2 B5.
        waitFor(() -> order(goods).equals("X1 L2 B5"));

        tap(price);
        waitFor(() -> order(goods).equals("L2 B5 X1"));
        // Constant states are compared because drawables loaded from the same resource share one,
        // so identity shows which icon is set.
        assertSame(icon(list, R.mipmap.icon_sort_up), arrow(price));
        tap(price);
        // A second tap on the same key flips ascending to descending: L2 B5 X1 becomes X1 B5 L2.
        waitFor(() -> order(goods).equals("X1 B5 L2"));
        assertSame(icon(list, R.mipmap.icon_sort_down), arrow(price));

        tap(time);
        waitFor(() -> order(goods).equals("L2 X1 B5"));
        assertSame(icon(list, R.mipmap.icon_sort_up), arrow(time));
        // Picking the time key resets the price arrow to the cancel icon, so only one key shows a
        // direction at a time.
        assertSame(icon(list, R.mipmap.icon_sort_cancel), arrow(price));
        tap(time);
        waitFor(() -> order(goods).equals("B5 X1 L2"));
        assertSame(icon(list, R.mipmap.icon_sort_down), arrow(time));

        tap(list.findViewById(R.id.sort_normal));
        // The normal key restores the unsorted order and clears the time arrow.
        waitFor(() -> order(goods).equals("X1 L2 B5"));
        assertSame(icon(list, R.mipmap.icon_sort_cancel), arrow(time));
    }

    @Test
    public void searchWithHotWordsHistoryAndAnEmptyTerm() {
        ActivityController<ItemSearchActivity> controller = Robolectric.buildActivity(ItemSearchActivity.class).setup();
        ItemSearchActivity search = controller.get();
        TagFlowLayout hot = (TagFlowLayout) search.findViewById(R.id.hot_search_tag);
        TagFlowLayout history = (TagFlowLayout) search.findViewById(R.id.search_history);
        // Four hot words come from the server; history starts empty on a fresh install.
        waitFor(() -> hot.getChildCount() == 4);
        assertEquals(0, history.getChildCount());

        // An empty term starts nothing and only shows the prompt toast.
        tap(search.findViewById(R.id.search_btn));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.img_search)).setText("充电器");
        tap(search.findViewById(R.id.search_btn));
        assertEquals("充电器", next(search, GoodsListActivity.class).getStringExtra("searchTag"));
        tap(hot.getChildAt(0));
        assertEquals("手机", next(search, GoodsListActivity.class).getStringExtra("searchTag"));
        // pause and resume make the screen reread its history, which now holds the two terms
        // searched.
        controller.pause().resume();
        waitFor(() -> history.getChildCount() == 2);

        tap(search.findViewById(R.id.clear_hisotry_tag));
        // After clearing, a resume shows no history entries.
        controller.pause().resume();
        assertEquals(0, history.getChildCount());
    }

    private static DTOCategorySecondLevel secondLevel(RecyclerView right, int position) {
        return (DTOCategorySecondLevel) ((BaseQuickAdapter) right.getAdapter()).getItem(position);
    }

    /** Listed goods in order by model, e.g. "X1 L2 B5". */
    @SuppressWarnings("unchecked")
    private static String order(RecyclerView goods) {
        StringBuilder out = new StringBuilder();
        for (DTOGoods g : ((BaseQuickAdapter<DTOGoods, ?>) goods.getAdapter()).getData()) {
            // The model is the last two characters of the name's first space-separated word; a
            // first word ending in X1 gives X1. Every first word must have at least two
            // characters, or substring throws.
            String name = g.getName().split(" ")[0];
            out.append(out.length() > 0 ? " " : "").append(name.substring(name.length() - 2));
        }
        return out.toString();
    }

    private static Object icon(Activity activity, int res) {
        return activity.getDrawable(res).getConstantState();
    }

    private static Object arrow(TextView sort) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the sort arrow sits.
        return sort.getCompoundDrawables()[2].getConstantState();
    }

    static void idleFor(long ms) {
        // Runs the main-looper tasks that fall due within ms on the paused clock. It is
        // package-private so GoodsDetailTest can reuse it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
