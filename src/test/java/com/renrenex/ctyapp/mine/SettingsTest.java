/*
 * Robolectric tests of the profile screen's edits and of the settings screen's links and logout.
 * Each edit taps a profile field, builds the editor screen from the started intent, types a value
 * and saves. The profile screen is then paused and resumed so it reloads, which shows the values
 * were stored. The settings test checks each link's started intent and that logout clears the
 * user.
 */
package com.renrenex.ctyapp.mine;

import android.app.Activity;
import android.content.Intent;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mrsunadd.BindWechatActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestBase {

    /** Taps the field, checks the editor is filled with its text, types the new value and saves. */
    private static void edit(Activity profile, int field, Class<? extends UserProfileUpdateActivity> editor, String value) {
        // The value is read before the tap so the editor can be checked to open pre-filled with
        // it.
        String old = text(profile, field);
        click(profile, field);
        UserProfileUpdateActivity screen = follow(profile, editor);
        assertEquals(old, text(screen, R.id.title));
        type(screen, R.id.title, value);
        click(screen, R.id.mRightText);
        // Saving finishes the editor. Waiting for that keeps one edit from overlapping the next.
        waitFor(screen::isFinishing);
    }

    @Test
    public void profileEditsAreSavedAndReadBack() {
        login();
        // The controller is kept so pause().resume() can run the resume step again later.
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        waitFor(() -> "张三".equals(text(profile, R.id.contactor_name)));
        assertEquals("深圳星河商贸有限公司", text(profile, R.id.company_name));
        assertEquals("13800000000", text(profile, R.id.phone_number));
        assertEquals("广东省 深圳市 南山区", text(profile, R.id.area));
        assertEquals("科技园南路1号", text(profile, R.id.detail_address));

        edit(profile, R.id.contactor_name, UserProfileUpdateContactorActivity.class, "王五");
        edit(profile, R.id.phone_number, UserProfileUpdatePhoneActivty.class, "13700000000");
        edit(profile, R.id.detail_address, UserProfileUpdateAddressActivity.class, "天河路2号");
        click(profile, R.id.area);
        // The area is picked in three levels rather than typed. It is confirmed by a toast instead
        // of a finished editor.
        pickArea(profile, "广东省", "广州市", "天河区");
        waitFor(() -> "修改区域成功".equals(toast()));

        // Pausing and resuming makes the screen load the profile again, so the values below come
        // from that reload and not from the fields just edited.
        controller.pause().resume();
        waitFor(() -> "王五".equals(text(profile, R.id.contactor_name)));
        assertEquals("13700000000", text(profile, R.id.phone_number));
        assertEquals("天河路2号", text(profile, R.id.detail_address));
        assertEquals("广东省 广州市 天河区", text(profile, R.id.area));
    }

    @Test
    public void settingsShowTheBindStatusAndOpenTheirScreens() {
        login();
        SettingsActivity settings = open(SettingsActivity.class);
        waitFor(() -> "已绑定".equals(text(settings, R.id.tv_bind_status)));
        click(settings, R.id.bind_wechat);
        assertEquals("已绑定微信账号", toast());

        click(settings, R.id.address_manage);
        // The address screen must open in edit mode.
        assertTrue(next(settings, ManageAddressActivity.class).getBooleanExtra("editMode", false));
        click(settings, R.id.profile);
        next(settings, UserProfileActivity.class);
        click(settings, R.id.rl_bind);
        next(settings, BindWechatActivity.class);
        click(settings, R.id.about_us);
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        assertTrue(text(about, R.id.version_code).startsWith("版本号"));

        click(settings, R.id.quit);
        // Logout starts the login screen with the task cleared and removes the stored user id.
        assertTrue((next(settings, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserProfileService.getUserId());
    }
}
