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
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;
import com.renrenex.ctyapp.rest.dto.DTOGoods;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import static android.os.Looper.getMainLooper;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
        login();
    }

    @Test
    public void categoryTabShowsLevelsAndTheThirdLevelGridOpensTheGoodsList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_category));
        waitFor(() -> main.findViewById(R.id.main_left_rv) != null
                && ((RecyclerView) main.findViewById(R.id.main_left_rv)).getAdapter().getItemCount() == 3);
        RecyclerView left = (RecyclerView) main.findViewById(R.id.main_left_rv);
        RecyclerView right = (RecyclerView) main.findViewById(R.id.main_right_rv);
        idleFor(600);
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        assertEquals("手机", secondLevel(right, 0).getName());
        idleFor(100);
        GridView grid = (GridView) right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_main_right_taglayout);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent list = next(main, GoodsListActivity.class);
        assertEquals("111", list.getStringExtra("categoryId"));

        // The crowd-fund row opens its list and asks no children for its made-up id.
        click(left.findViewHolderForAdapterPosition(0).itemView);
        assertNotNull(next(main, CrowFundListActivity.class));
        settle();
        assertEquals(2, right.getAdapter().getItemCount());
        assertEquals("手机", secondLevel(right, 0).getName());
    }

    @Test
    public void goodsListByCategoryAddsToCartAndOpensTheCartOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("categoryId", "111");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView siblings = (RecyclerView) list.findViewById(R.id.goods_category_type);
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list);
        waitFor(() -> siblings.getAdapter().getItemCount() == 2);
        idleFor(600);
        waitFor(() -> order(goods).equals("X1"));

        click(siblings.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> order(goods).equals("L2"));

        BGABadgeImageView cart = (BGABadgeImageView) list.findViewById(R.id.cart_image);
        click(((BaseQuickAdapter) goods.getAdapter()).getViewByPosition(goods, 0, R.id.join_cart));
        idleFor(1100);
        waitFor(() -> cart.isShowBadge() && "1".equals(cart.getBadgeViewHelper().getBadgeText()));

        click(cart);
        assertNotNull(next(list, CartActivity.class));
        assertNull(next(list, CartActivity.class));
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
        waitFor(() -> order(goods).equals("X1 L2 B5"));

        click(price);
        waitFor(() -> order(goods).equals("L2 B5 X1"));
        assertSame(icon(list, R.mipmap.icon_sort_up), arrow(price));
        click(price);
        waitFor(() -> order(goods).equals("X1 B5 L2"));
        assertSame(icon(list, R.mipmap.icon_sort_down), arrow(price));

        click(time);
        waitFor(() -> order(goods).equals("L2 X1 B5"));
        assertSame(icon(list, R.mipmap.icon_sort_up), arrow(time));
        assertSame(icon(list, R.mipmap.icon_sort_cancel), arrow(price));
        click(time);
        waitFor(() -> order(goods).equals("B5 X1 L2"));
        assertSame(icon(list, R.mipmap.icon_sort_down), arrow(time));

        click(list.findViewById(R.id.sort_normal));
        waitFor(() -> order(goods).equals("X1 L2 B5"));
        assertSame(icon(list, R.mipmap.icon_sort_cancel), arrow(time));
    }

    @Test
    public void searchWithHotWordsHistoryAndAnEmptyTerm() {
        ActivityController<ItemSearchActivity> controller = Robolectric.buildActivity(ItemSearchActivity.class).setup();
        ItemSearchActivity search = controller.get();
        TagFlowLayout hot = (TagFlowLayout) search.findViewById(R.id.hot_search_tag);
        TagFlowLayout history = (TagFlowLayout) search.findViewById(R.id.search_history);
        waitFor(() -> hot.getChildCount() == 4);
        assertEquals(0, history.getChildCount());

        click(search.findViewById(R.id.search_btn));
        assertNull(next(search, GoodsListActivity.class));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.img_search)).setText("充电器");
        click(search.findViewById(R.id.search_btn));
        assertEquals("充电器", next(search, GoodsListActivity.class).getStringExtra("searchTag"));
        click(hot.getChildAt(0));
        assertEquals("手机", next(search, GoodsListActivity.class).getStringExtra("searchTag"));
        controller.pause().resume();
        waitFor(() -> history.getChildCount() == 2);

        click(search.findViewById(R.id.clear_hisotry_tag));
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
            String name = g.getName().split(" ")[0];
            out.append(out.length() > 0 ? " " : "").append(name.substring(name.length() - 2));
        }
        return out.toString();
    }

    private static Object icon(Activity activity, int res) {
        return activity.getDrawable(res).getConstantState();
    }

    private static Object arrow(TextView sort) {
        return sort.getCompoundDrawables()[2].getConstantState();
    }

    static Intent next(Activity activity, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets replies to anything already sent arrive and be handled. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
