/*
 * Robolectric tests of the video hub, its video and live lists, the player screens, the
 * presenter's start and stop flow, and lifecycle cleanup. The hub's tabs are fragments whose lists
 * are found through the fragment manager, and rows are bound by scrolling and idling the main
 * looper. Screens are built from the intents earlier screens started, taken with next(). Two tests
 * put their own player or recorder into a screen's private field by reflection and record which of
 * its methods the lifecycle calls.
 */
package com.renrenex.ctyapp.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.livecloud.live.RecordingMediaRecorder;
import com.alivc.player.AliVcMediaPlayer;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPrepareLive;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;
import com.renrenex.ctyapp.video.ExternalLiveActivity;
import com.renrenex.ctyapp.video.FinishedLiveActivity;
import com.renrenex.ctyapp.video.LiveActivity;
import com.renrenex.ctyapp.video.LiveListFragment;
import com.renrenex.ctyapp.video.LivePlayerActivity;
import com.renrenex.ctyapp.video.StartLiveActivity;
import com.renrenex.ctyapp.video.VideoListActivity;
import com.renrenex.ctyapp.video.VideoListFragment;
import com.renrenex.ctyapp.video.VideoPlayActivity;
import com.renrenex.ctyapp.video.adapter.LiveItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static com.renrenex.ctyapp.service.ServiceTest.footer;
import static com.renrenex.ctyapp.service.ServiceTest.loadedUrl;
import static com.renrenex.ctyapp.service.ServiceTest.scrollUntilShown;
import static com.renrenex.ctyapp.service.ServiceTest.serverWithTwoPages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    private static RecyclerView tabList(VideoListActivity hub, Class<? extends Fragment> tab) {
        // Only fragments that already have a view are searched. The lookup fails with an
        // AssertionError if no tab of that class matches.
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static View row(RecyclerView list, int position) {
        // The loop scrolls and idles until the row is bound. The row is then read again from the
        // same position.
        waitFor(() -> {
            list.scrollToPosition(position);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static VideoListActivity openHub(int page) {
        VideoListActivity hub = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Tapping the tab switches the pager. The one-second idle lets the fragment show and send
        // its first page request.
        tab(hub, page).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return hub;
    }

    private static View tab(VideoListActivity hub, int page) {
        // The tab strip's first child holds the tab views, so page indexes into its children.
        return ((ViewGroup) ((ViewGroup) hub.findViewById(R.id.sliding_tab)).getChildAt(0)).getChildAt(page);
    }

    /** Ends the fly-to-cart animation and waits until the server's cart holds the SKU. */
    private static void waitForCart(Activity screen, String skuId) {
        // The idle runs longer than the animation, so whatever runs when it ends has run before
        // the cart is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The cart starts as an empty string so contains() can run before the first reply.
        String[] cart = {""};
        waitFor(() -> {
            // The cart is asked for again on every poll, because the add may land after an earlier
            // read.
            new NetUtils().httpPost(screen, Api.get_car, Collections.singletonMap("clientId", UserProfileService.getUserId()), false, false)
                    .setOnLoadSuccess(content -> cart[0] = content);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return cart[0].contains("\"skuId\":" + skuId);
        });
    }

    @Test
    public void hubTabsLoadTheirListsPageByPage() throws Exception {
        serverWithTwoPages(seed -> { });
        login();
        VideoListActivity hub = openHub(0);
        // Twelve rows on the video tab means both of its pages have loaded.
        scrollUntilShown(tabList(hub, VideoListFragment.class), 12, "电饭煲使用教程");
        // The second tab's label is checked before switching to it.
        assertEquals("直播", ((TextView) tab(hub, 1).findViewById(android.R.id.text1)).getText().toString());
        tab(hub, 1).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        scrollUntilShown(tabList(hub, LiveListFragment.class), 12, "往期回顾");
    }

    @Test
    public void failedVideoAndLivePagesStopTheSpinnerAndLetTheFooterRetry() throws Exception {
        StubServer server = serverWithTwoPages(seed -> { });
        login();
        VideoListActivity hub = openHub(0);
        RecyclerView videos = tabList(hub, VideoListFragment.class);
        RecyclerView lives = tabList(hub, LiveListFragment.class);
        // Both tabs load when the hub opens, each showing a first page of 10 plus its footer.
        waitFor(() -> videos.getAdapter().getItemCount() == 11 && lives.getAdapter().getItemCount() == 11);
        server.stop();
        waitFor(() -> "加载失败，点击重试".equals(footer(videos).getText().toString()));
        // On this screen the load error shows as a toast.
        waitFor(() -> "数据加载出错".equals(ShadowToast.getTextOfLatestToast()));

        server = serverWithTwoPages(seed -> { });
        login();
        footer(videos).performClick();
        scrollUntilShown(videos, 12, "电饭煲使用教程");

        server.stop();
        // The list's parent is the pull-to-refresh layout.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) videos.getParent();
        pull.setRefreshing(true);
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            // onRefresh is called on the video fragment directly, with the spinner set as a pull
            // would set it.
            if (f instanceof VideoListFragment) ((VideoListFragment) f).onRefresh();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !pull.isRefreshing());

        tab(hub, 1).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the server still stopped, scrolling the live list to its footer fails its next page
        // too, and the list stays at 11 items.
        waitFor(() -> lives.getAdapter().getItemCount() == 11 && "加载失败，点击重试".equals(footer(lives).getText().toString()));
    }

    @Test
    public void watchAVideoAndAddItsGoodsToTheCart() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoListActivity hub = openHub(0);
        row(tabList(hub, VideoListFragment.class), 0).performClick();
        Intent open = next(hub, VideoPlayActivity.class);
        // The first video row opens the player with that row's VideoId.
        assertEquals("v1", open.getStringExtra("id"));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        waitFor(() -> "X1开箱".equals(((TextView) play.findViewById(R.id.title)).getText().toString()));
        // The player's URL must end with the video's static file path.
        assertTrue(((JCVideoPlayerStandard) play.findViewById(R.id.vide_player)).url.endsWith("/static/v1.mp4"));
        RecyclerView goods = (RecyclerView) play.findViewById(R.id.recyclerview);
        // This video lists two goods.
        assertEquals(2, goods.getAdapter().getItemCount());
        row(goods, 0).findViewById(R.id.join_cart).performClick();
        waitForCart(play, "1001");
    }

    @Test
    public void liveListOpensTheScreenForEachLivesTypeAndStatus() {
        login();
        VideoListActivity hub = openHub(1);
        RecyclerView lives = tabList(hub, LiveListFragment.class);
        // The empty loop drains the activities started while the hub opened.
        while (shadowOf(hub).getNextStartedActivity() != null) {
        }
        row(lives, 1).performClick();
        // The second row must start no activity.
        assertNull(shadowOf(hub).getNextStartedActivity());
        row(lives, 2).performClick();
        Intent external = next(hub, ExternalLiveActivity.class);
        // The third row opens the external live screen, which loads its static page.
        assertTrue(loadedUrl(Robolectric.buildActivity(ExternalLiveActivity.class, external).setup().get()).endsWith("/static/live3.html"));
        row(lives, 0).performClick();
        assertEquals("1", next(hub, LivePlayerActivity.class).getStringExtra("id"));
        LiveItemAdapter adapter = (LiveItemAdapter) lives.getAdapter();
        BaseViewHolder recycled = adapter.onCreateViewHolder(lives, 0);
        // One holder is bound to row 0 and then reused for row 2. The empty count shows that a
        // value left from row 0 is cleared.
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 2);
        assertEquals("", ((TextView) recycled.getView(R.id.count)).getText().toString());

        // The finished-live screen is built directly with id 3 rather than from a row.
        Intent ended = new Intent(RuntimeEnvironment.getApplication(), FinishedLiveActivity.class).putExtra("id", "3");
        FinishedLiveActivity finished = Robolectric.buildActivity(FinishedLiveActivity.class, ended).setup().get();
        // Name and count come from two replies, in either order.
        waitFor(() -> "30人看过".equals(((TextView) finished.findViewById(R.id.count_live)).getText().toString())
                && "主播小美".equals(((TextView) finished.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void watchALiveWithItsViewersAndGoods() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoListActivity hub = openHub(1);
        row(tabList(hub, LiveListFragment.class), 0).performClick();
        LivePlayerActivity live = Robolectric.buildActivity(LivePlayerActivity.class, next(hub, LivePlayerActivity.class)).setup().get();
        waitFor(() -> "X1新品直播".equals(((TextView) live.findViewById(R.id.title)).getText().toString())
                && ((TextView) live.findViewById(R.id.count)).getText().toString().matches("1[23] 在看"));
        assertEquals("主播小美", ((TextView) live.findViewById(R.id.name)).getText().toString());
        live.findViewById(R.id.choose_goods).performClick();
        // The goods list opens in a popup whose qty field reads 2.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("2", ((TextView) popup.getContentView().findViewById(R.id.qty)).getText().toString());
        RecyclerView goods = (RecyclerView) popup.getContentView().findViewById(R.id.recyclerview);
        row(goods, 1).findViewById(R.id.join_cart).performClick();
        // Adding from the popup must close it before the cart is checked.
        assertFalse(popup.isShowing());
        waitForCart(live, "4001");
    }

    @Test
    public void presenterStartsALiveAndStopsIt() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoListActivity hub = openHub(0);
        ViewPager pager = (ViewPager) hub.findViewById(R.id.viewpager);
        waitFor(() -> {
            // Each poll taps the tab not currently shown, since 1 - current flips between 0 and 1.
            // This repeats until the title bar's right image is visible.
            tab(hub, 1 - pager.getCurrentItem()).performClick();
            return hub.mTitleBarLayout.getRightImage().getVisibility() == View.VISIBLE;
        });
        hub.mTitleBarLayout.getRightImage().performClick();
        StartLiveActivity start = Robolectric.buildActivity(StartLiveActivity.class, next(hub, StartLiveActivity.class)).setup().get();
        View startButton = start.findViewById(R.id.start_live);
        // The start button is shown only after the prepared live has arrived.
        waitFor(() -> startButton.getVisibility() == View.VISIBLE);
        assertEquals("X1新品直播", ((TextView) start.findViewById(R.id.title)).getText().toString());
        startButton.performClick();
        LiveActivity push = Robolectric.buildActivity(LiveActivity.class, next(start, LiveActivity.class)).setup().get();
        assertEquals("X1新品直播", ((TextView) push.findViewById(R.id.title)).getText().toString());
        push.findViewById(R.id.close).performClick();
        PopupWindow stop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(stop.isShowing());
        // Closing the push asks for confirmation in a popup that names the presenter. Stopping
        // returns to the hub.
        assertEquals("主播小美", ((TextView) stop.getContentView().findViewById(R.id.name)).getText().toString());
        stop.getContentView().findViewById(R.id.stop_live).performClick();
        next(push, VideoListActivity.class);
    }

    /** Puts the stand-in given in place of the one the screen made, to note what the screen calls on it. */
    private static void replace(Activity screen, String field, Object with) throws Exception {
        // getDeclaredField looks only at the screen's own class, so the field must be declared
        // there. setAccessible allows writing it even when it is private.
        Field made = screen.getClass().getDeclaredField(field);
        made.setAccessible(true);
        made.set(screen, with);
    }

    @Test
    public void leavingALiveDestroysItsPlayer() throws Exception {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity.class).putExtra("id", "1");
        ActivityController<LivePlayerActivity> live = Robolectric.buildActivity(LivePlayerActivity.class, open).setup();
        // The player is replaced only after setup and loading, so it is not overwritten by the one
        // the screen makes itself.
        waitFor(() -> "X1新品直播".equals(((TextView) live.get().findViewById(R.id.title)).getText().toString()));
        boolean[] destroyed = {false};
        // This subclass records the destroy() call instead of running it.
        replace(live.get(), "mPlayer", new AliVcMediaPlayer(live.get(), null) {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        });
        // The full teardown must reach the player's destroy().
        live.pause().stop().destroy();
        assertTrue(destroyed[0]);
    }

    @Test
    public void stopWorksWithoutPermissionsAndThePushLetsTheCameraGoWhenPausedOrLeft() throws Exception {
        login();
        // A prepared live is fetched through the API and passed as the extra, so the start screen
        // is bypassed.
        DTOPrepareLive prepared = AppTestSupport.await(callback -> RestApi.get().prepareLive("1", callback));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("live", prepared);
        // No camera or audio permission is granted yet, and closing then stopping must still
        // return to the hub.
        LiveActivity denied = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        denied.findViewById(R.id.close).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.stop_live).performClick();
        next(denied, VideoListActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LiveActivity> push = Robolectric.buildActivity(LiveActivity.class, open).setup();
        RecordingMediaRecorder recorder = new RecordingMediaRecorder();
        replace(push.get(), "mMediaRecorder", recorder);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) push.get().findViewById(R.id.camera_surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // surfaceCreated is fired by hand, which leads the screen to call prepare on the
            // recorder.
            callback.surfaceCreated(holder);
        }
        push.pause();
        // Pausing stops recording and resets the recorder but does not release it. Release comes
        // only with destroy.
        assertEquals(Arrays.asList("prepare", "stopRecord", "reset"), recorder.calls);
        push.stop().destroy();
        assertEquals(Arrays.asList("prepare", "stopRecord", "reset", "release"), recorder.calls);
    }

    @Test
    public void noLiveToStartLeavesTheButtonDisabled() throws Exception {
        serverWithTwoPages(seed -> {
            // Every live, padded ones included, is given status "3", and the start screen then
            // finds none it can start.
            for (com.google.gson.JsonElement l : seed.getAsJsonArray("lives")) ((JsonObject) l).addProperty("status", "3");
        });
        login();
        StartLiveActivity start = Robolectric.buildActivity(StartLiveActivity.class).setup().get();
        View startButton = start.findViewById(R.id.start_live);
        waitFor(() -> startButton.getVisibility() == View.VISIBLE);
        assertEquals("当前无可用直播", ((TextView) start.findViewById(R.id.title)).getText().toString());
        assertFalse(startButton.isEnabled());
    }
}
