/*
 * Drives the account screens under Robolectric against a StubServer: login with a right and a
 * wrong password, registration with an SMS code and a picked area, password reset, logout from
 * settings, the city-level area picker, and the WeChat login and bind paths. Each test builds its
 * activities directly, feeding each screen the Intent that the previous screen started, as read
 * with next. It types and taps through the AppTestSupport helpers and polls with waitFor until the
 * asynchronous reply shows. Results are read from UserProfileService, toasts, text in the window's
 * view tree, finishing state and the flags of started intents. On the stub server, 13800000000
 * logs in as user 1 and 13900000000 as user 2.
 */
package com.renrenex.ctyapp.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.TianYuApp;
import com.renrenex.ctyapp.mine.SelectAreaActivity;
import com.renrenex.ctyapp.mine.SettingsActivity;
import com.renrenex.ctyapp.model.WxLoginInfo;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stubserver.StubServer;

import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.pickArea;
import static com.renrenex.ctyapp.AppTestSupport.row;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();
    /**
     * Set anew in setUp from AppTestSupport.freshServer before each test. Tests read the last SMS
     * code it issued for a phone through lastCode, and the last test stops it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshServer();
    }

    @Test
    public void rightPasswordStoresTheSessionAndGoesBackToTheCaller() {
        // Starts from the home screen, so LoginActivity is reached by a real tap and the Intent it
        // was opened with is the app's own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_mine));
        // The mine tab fills in asynchronously, so tapping mine_order before it exists and is
        // shown would hit a null or hidden view.
        waitFor(() -> main.findViewById(R.id.mine_order) != null && main.findViewById(R.id.mine_order).isShown());
        // Here the orders entry leads to LoginActivity; next asserts that and returns the started
        // Intent for the built screen.
        tap(main.findViewById(R.id.mine_order));
        Intent opened = next(main, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        shadowOf(login).setIsTaskRoot(false);
        logIn(login, "13800000000", "123456");
        waitFor(login::isFinishing);
        // The session is read back through UserProfileService; the stub server's account for
        // 13800000000 has id 1.
        assertEquals("1", UserProfileService.getUserId());
        assertEquals("13800000000", UserProfileService.getUserName());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        // Built without an Intent, so no caller screen is involved.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13800000000", "000000");
        // The toast carries the server's own message for the wrong password; waitFor keeps polling
        // until it is the latest toast.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserProfileService.getUserId());
        // A refused login leaves the screen open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registersWithTheSentCodeAndAPickedArea() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.register));
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, next(login, RegisterActivity.class)).setup().get();
        type(reg, R.id.et_phone, "13700000000");
        // A phone number alone enables the send-code button; none of the other fields is filled
        // yet.
        assertTrue(reg.findViewById(R.id.get_register_code_btn).isEnabled());
        tap(reg.findViewById(R.id.get_register_code_btn));
        // The stub server records the code it sends for each phone, and the test reads it instead
        // of an SMS.
        waitFor(() -> server.lastCode("13700000000") != null);
        type(reg, R.id.valid_code, server.lastCode("13700000000"));
        type(reg, R.id.et_password, "secret");
        type(reg, R.id.company_name_text, "Acme");
        type(reg, R.id.contactor_name, "Li");
        ((CheckBox) reg.findViewById(R.id.iv_checkbox)).setChecked(true);
        // Everything but the area is filled and the button stays off, so the area is required as
        // well.
        assertFalse(reg.findViewById(R.id.register_btn).isEnabled());
        tap(reg.findViewById(R.id.location_area_text));
        pickArea(reg, "广东省", "深圳市", "南山区");
        // Each picked name is followed by a space, so the text ends with a trailing space; the
        // later test sets the same form by hand.
        assertEquals("广东省 深圳市 南山区 ", ((TextView) reg.findViewById(R.id.location_area_text)).getText().toString());
        assertTrue(reg.findViewById(R.id.register_btn).isEnabled());
        // A wrong code is sent first. The refusal must appear somewhere in the window, and shows
        // searches every TextView under the decor view for it.
        type(reg, R.id.valid_code, "0");
        tap(reg.findViewById(R.id.register_btn));
        waitFor(() -> shows(reg.getWindow().getDecorView(), "验证码错误"));
        type(reg, R.id.valid_code, server.lastCode("13700000000"));
        tap(reg.findViewById(R.id.register_btn));
        // A successful registration also logs the new account in, with the phone as user name.
        waitFor(() -> UserProfileService.getUserId() != null);
        assertEquals("13700000000", UserProfileService.getUserName());
        Intent home = next(reg, MainActivity.class);
        // Home must open with FLAG_ACTIVITY_CLEAR_TASK, clearing the task it lands in instead of
        // stacking on the register screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void sendingACodeForARegisteredPhoneShowsTheRefusal() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13800000000");
        tap(reg.findViewById(R.id.get_register_code_btn));
        // 13800000000 is already an account on the stub server, so the code request is refused
        // with a message on screen.
        waitFor(() -> shows(reg.getWindow().getDecorView(), "该手机号已注册"));
    }

    /**
     * Fills every field but the password, then changes each of the others last. A check hooked to
     * only some fields would turn the button on; only typing a password may enable it, and
     * clearing the password disables it again.
     */
    @Test
    public void registerStaysOffWithoutAPasswordWhicheverFieldChangesLast() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View button = reg.findViewById(R.id.register_btn);
        type(reg, R.id.et_phone, "13700000000");
        type(reg, R.id.valid_code, "123456");
        type(reg, R.id.company_name_text, "Acme");
        ((TextView) reg.findViewById(R.id.location_area_text)).setText("广东省 深圳市 南山区 ");
        type(reg, R.id.contactor_name, "Li");
        ((CheckBox) reg.findViewById(R.id.iv_checkbox)).setChecked(true);
        assertFalse(button.isEnabled());
        type(reg, R.id.company_name_text, "Acme2");
        assertFalse(button.isEnabled());
        ((TextView) reg.findViewById(R.id.location_area_text)).setText("广东省 广州市 天河区 ");
        assertFalse(button.isEnabled());
        type(reg, R.id.contactor_name, "Wang");
        assertFalse(button.isEnabled());
        type(reg, R.id.et_password, "secret");
        assertTrue(button.isEnabled());
        type(reg, R.id.et_password, "");
        assertFalse(button.isEnabled());
    }

    @Test
    public void resetPasswordThenTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.find_password));
        FindPasswordActivity reset = Robolectric.buildActivity(FindPasswordActivity.class, next(login, FindPasswordActivity.class)).setup().get();
        type(reset, R.id.et_phone, "13800000000");
        tap(reset.findViewById(R.id.get_register_code_btn));
        waitFor(() -> server.lastCode("13800000000") != null);
        type(reset, R.id.valid_code, server.lastCode("13800000000"));
        // A valid code alone is not enough; the new password is what enables the button.
        assertFalse(reset.findViewById(R.id.register_btn).isEnabled());
        type(reset, R.id.et_password, "newpass");
        assertTrue(reset.findViewById(R.id.register_btn).isEnabled());
        tap(reset.findViewById(R.id.register_btn));
        // The reset screen finishes on success. The same login screen built at the start is then
        // reused with the new password.
        waitFor(reset::isFinishing);
        logIn(login, "13800000000", "newpass");
        waitFor(() -> "1".equals(UserProfileService.getUserId()));
    }

    @Test
    public void logoutFromSettingsOpensLoginInANewTaskAndLoggingInAgainOpensHome() {
        // A session is created first, so quitting has one to clear.
        AppTestSupport.login();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.quit));
        assertNull(UserProfileService.getUserId());
        Intent opened = next(settings, LoginActivity.class);
        // Logout opens login with FLAG_ACTIVITY_CLEAR_TASK, so login stands alone in its task.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        logIn(login, "13900000000", "654321");
        waitFor(login::isFinishing);
        assertEquals("2", UserProfileService.getUserId());
        // From a login screen opened this way, a successful login starts MainActivity; next fails
        // if nothing of that class was started.
        next(login, MainActivity.class);
    }

    @Test
    public void cityChoiceStopsAtTheCity() {
        // The locationChoice extra makes the picker stop at the city instead of going on to a
        // district.
        Intent intent = new Intent().putExtra("locationChoice", true);
        SelectAreaActivity areas = Robolectric.buildActivity(SelectAreaActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) areas.findViewById(R.id.select_address_recyclerview);
        tap(row(list, "广东省"));
        tap(row(list, "广州市"));
        assertTrue(areas.isFinishing());
        // The result holds the path picked so far as DTOArea items, the province first and the
        // city second.
        List<?> picked = (List<?>) shadowOf(areas).getResultIntent().getSerializableExtra("selectArea");
        assertEquals(2, picked.size());
        assertEquals("广州市", ((DTOArea) picked.get(1)).getName());
    }

    @Test
    public void wechatLoginGoesToTheSdkAndABindResultReachesSettings() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // TianYuApp.isWechatLogin is static and outlives a test, so it is cleared first to prove
        // that the tap sets it.
        TianYuApp.isWechatLogin = false;
        tap(login.findViewById(R.id.wechat_login));
        assertTrue(TianYuApp.isWechatLogin);

        AppTestSupport.login("13900000000", "654321");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Settings stays open so a later bind result can update it; the unbound status loads
        // asynchronously.
        waitFor(() -> settings.tv_bind_status.getText().toString().startsWith("未绑定"));
        // create() alone is enough to call the screen's methods; it is never started or resumed.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WxLoginInfo info = new WxLoginInfo();
        info.setUnionid("wx-union-2");
        // The WeChat app and its web API can't run here: start where their reply would lead.
        Method bindUser = WXEntryActivity.class.getDeclaredMethod("bindUser", WxLoginInfo.class);
        bindUser.setAccessible(true);
        // bindUser is private and is reached by reflection, with the unionid that WeChat's reply
        // would carry.
        bindUser.invoke(entry, info);
        waitFor(entry::isFinishing);
        // The settings instance that was already open now reads bound, so the bind result reaches
        // an existing screen.
        assertEquals("已绑定", settings.tv_bind_status.getText().toString());
    }

    @Test
    public void aCancelledOrFailedWechatAuthorizationClosesItsScreenWithAMessage() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        entry.onResp(resp);
        // A cancelled authorization finishes the screen synchronously, which is why no waitFor is
        // needed here.
        assertTrue(entry.isFinishing());

        // WeChat's web API can't be reached from here: a stand-in answers its address.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "used-code";
        // OkHttpUtils keeps its client in a static field named client. Swapping it routes the
        // app's requests through an interceptor, and the finally block puts the real one back for
        // the steps and tests after this.
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient real = OkHttpUtils.getOkHttpClient();
        // A one-element array lets the lambda see later changes. Null makes the interceptor throw
        // an IOException, which plays the offline case.
        String[] wechatApi = {"{\"errcode\":40163,\"errmsg\":\"code been used\"}"};
        client.set(null, real.newBuilder().addInterceptor(chain -> {
            // Requests to any other host, the stub server included, pass through unchanged.
            if (!chain.request().url().host().equals("api.weixin.qq.com")) return chain.proceed(chain.request());
            if (wechatApi[0] == null) throw new IOException("offline");
            // A 200 reply carrying the JSON error body is built in place, so no network is
            // touched.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), wechatApi[0])).build();
        }).build());
        try {
            WXEntryActivity refused = Robolectric.buildActivity(WXEntryActivity.class).create().get();
            refused.onResp(resp);
            waitFor(refused::isFinishing);
            // A reply with an errcode ends in the authorization-failed toast once the screen has
            // finished.
            waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
            // From here the interceptor throws, so the network-error toast is expected instead.
            wechatApi[0] = null;
            WXEntryActivity offline = Robolectric.buildActivity(WXEntryActivity.class).create().get();
            offline.onResp(resp);
            waitFor(offline::isFinishing);
            waitFor(() -> "网络连接异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            client.set(null, real);
        }

        // The app's own server down when the login is posted.
        server.stop();
        WXEntryActivity serverDown = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WxLoginInfo info = new WxLoginInfo();
        info.setUnionid("wx-union-1");
        // getuser is private and is called by reflection, as the authorization reply would lead to
        // it.
        Method getuser = WXEntryActivity.class.getDeclaredMethod("getuser", WxLoginInfo.class);
        getuser.setAccessible(true);
        getuser.invoke(serverDown, info);
        waitFor(serverDown::isFinishing);
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        tap(login.findViewById(R.id.login_btn));
    }

    /**
     * setText on the EditText fires the screen's text watchers just as typing would, and the
     * button-state checks rely on that.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * contentEquals compares against any CharSequence, spanned text included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
