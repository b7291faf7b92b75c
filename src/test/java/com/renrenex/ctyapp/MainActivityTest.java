/*
 * Runs MainActivity against the StubServer with Robolectric. The tests check that the home tab
 * loads server data, that the update dialog depends on the served version code, that a failed
 * optional update download keeps the app running, and that a rejected access token ends the
 * session. setUp gives each test a fresh server, and the settles rule keeps one test's replies out
 * of the next.
 */
package com.renrenex.ctyapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.support.v7.widget.RecyclerView;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    @Before
    public void setUp() {
        AppTestSupport.freshServer();
    }

    @Test
    public void startsOnTheHomeTabWithTheServersData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView sections = (RecyclerView) main.findViewById(R.id.recycler);
        // The screen counts as loaded only once the section list has items and UserProfileService
        // holds both a static URL and a share link.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0
                && UserProfileService.getStaticUrl() != null && UserProfileService.getShareLink() != null);
        // Switching to the mine tab must show mine_order and hide the home sections.
        main.findViewById(R.id.main_tab_mine).performClick();
        waitFor(() -> main.findViewById(R.id.mine_order) != null && main.findViewById(R.id.mine_order).isShown());
        assertFalse(sections.isShown());
    }

    @Test
    public void updateIsOfferedOnlyForAVersionAboveTheInstalledOne() throws Exception {
        // The two codes straddle the app's own version code: the lower one must not offer an
        // update, the higher one must.
        assertFalse(updateOffered("17"));
        assertTrue(updateOffered("18"));
    }

    /** Starts the app against a server announcing the version code, and tells whether the update dialog shows. */
    private static boolean updateOffered(String versionCode) throws Exception {
        // Each call restarts the server from a seed whose version.versionCode is replaced by the
        // given string.
        AppTestSupport.freshServer(seed -> seed.getAsJsonObject("version").addProperty("versionCode", versionCode));
        boolean[] checked = {false};
        // Set once a request whose URL contains checkNewVersion finishes, so the dialog is looked
        // for only after the version reply has been handled.
        AppTestSupport.requestQueue().addRequestFinishedListener(request -> checked[0] |= request.getUrl().contains("checkNewVersion"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> checked[0]);
        return updateDialog() != null;
    }

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by its update button, and only while it is still
            // showing.
            if (dialog.isShowing() && dialog.findViewById(R.id.mUpdateBtn) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void failedOptionalUpdateSaysSoAndKeepsTheAppRunning() throws Exception {
        StubServer server = AppTestSupport.freshServer(seed -> seed.getAsJsonObject("version").addProperty("versionCode", "18"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> updateDialog() != null);
        // With the server stopped, the download that the click starts cannot succeed.
        server.stop();
        updateDialog().findViewById(R.id.mUpdateBtn).performClick();
        // The newest dialog after the click is taken as the download's progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "下载失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !progress.isShowing());
        // The failure must neither kill the process nor finish the activity.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()) || main.isFinishing());
    }

    @Test
    public void badTokenEndsTheSession() {
        login();
        // The token is replaced with one the server rejects and saved back, so the next request
        // carries it.
        DTOLoginInfo stale = UserProfileService.getLoginInfo();
        stale.setAccessToken("expired");
        UserProfileService.newOrUpdateLoginInfo(stale);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any authenticated call will do. The callbacks are empty because the test checks the
        // session state, not the reply.
        RestApi.get().userGetManageAddressList(UserProfileService.getUserId(), new RequestCallback<DTOManageAddress[]>() {
            @Override
            public void onSuccess(Object tag, DTOManageAddress[] response) {
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
            }
        });
        // The session counts as ended once the user id has been cleared.
        waitFor(() -> UserProfileService.getUserId() == null);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Skips other started screens the way AppTestSupport.next does, consuming them.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // The login screen must be started with FLAG_ACTIVITY_CLEAR_TASK, which clears the task's
        // existing screens.
        assertTrue(next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserProfileService.getAccessToken());
    }
}
