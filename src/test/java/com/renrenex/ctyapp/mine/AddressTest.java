/*
 * Tests the address screens through MineTestBase helpers against the stub server. These are
 * ManageAddressActivity in edit and select mode, the add and edit forms, and the
 * SelectAreaActivity picker. The edit-mode test keeps one ActivityController for the whole run,
 * reloading the list before each edit, and checks that exactly one address stays default after
 * adding, editing and deleting. The picker test stops and restarts the server midway, so a failed
 * tap can be followed by a good one.
 */
package com.renrenex.ctyapp.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.renrenex.ctyapp.AppTestSupport.login;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineTestBase {

    /** Reloads the list, opens the address shown under the name and waits for it to load. */
    private static EditDeliverAddressActivity openEdit(ActivityController<ManageAddressActivity> list, String name) {
        // Pausing and resuming the same controller is what makes the list reload. The activity
        // instance stays the same.
        list.pause().resume();
        ManageAddressActivity screen = list.get();
        row((RecyclerView) screen.findViewById(R.id.address_list_recyclerview), name).performClick();
        EditDeliverAddressActivity edit = follow(screen, EditDeliverAddressActivity.class);
        // The form is only treated as loaded once the name field shows the address's name.
        waitFor(() -> name.equals(text(edit, R.id.name_text)));
        return edit;
    }

    private static boolean isDefault(Activity edit) {
        return ((CheckBox) edit.findViewById(R.id.isdefault)).isChecked();
    }

    private static void save(Activity form) {
        click(form, R.id.save_btn);
        // Finishing marks the save as done, before the next list reload.
        waitFor(form::isFinishing);
    }

    @Test
    public void editModeAddsEditsAndDeletesKeepingOneDefault() {
        login();
        ActivityController<ManageAddressActivity> list = Robolectric.buildActivity(ManageAddressActivity.class,
                new Intent().putExtra("editMode", true)).setup();
        ManageAddressActivity manage = list.get();
        // The stub's existing address must be listed before anything is added.
        row((RecyclerView) manage.findViewById(R.id.address_list_recyclerview), "张三");

        click(manage, R.id.mRightIcon);
        AddManageDeliverAddressActivity add = follow(manage, AddManageDeliverAddressActivity.class);
        type(add, R.id.name_text, "李雷");
        type(add, R.id.phone_text, "13711112222");
        type(add, R.id.detail_address, "天河路1号");
        click(add, R.id.save_btn);
        // Saving without an area is refused with this toast, and the form stays open.
        assertEquals("请选择所在地区", toast());
        click(add, R.id.area_text);
        pickArea(add, "广东省", "广州市", "天河区");
        // The new address starts with its default box checked.
        assertTrue(isDefault(add));
        save(add);
        assertNull(shadowOf(add).getNextStartedActivity());

        EditDeliverAddressActivity old = openEdit(list, "张三");
        assertEquals("广东省 深圳市 南山区", text(old, R.id.area_text));
        // With 李雷 now default, the old address is not, and renaming it leaves that unchanged.
        assertFalse(isDefault(old));
        type(old, R.id.name_text, "张三丰");
        save(old);
        assertFalse(isDefault(openEdit(list, "张三丰")));

        EditDeliverAddressActivity added = openEdit(list, "李雷");
        assertTrue(isDefault(added));
        assertEquals("13711112222", text(added, R.id.phone_text));
        // mRightText deletes the address. Once the default 李雷 is gone, the remaining 张三丰 becomes
        // default, so one default always remains.
        click(added, R.id.mRightText);
        waitFor(added::isFinishing);
        assertTrue(isDefault(openEdit(list, "张三丰")));
    }

    @Test
    public void areaTappedAgainAfterAFailedRequestTakesItsPlace() {
        SelectAreaActivity picker = open(SelectAreaActivity.class);
        RecyclerView areas = (RecyclerView) picker.findViewById(R.id.select_address_recyclerview);
        // The first level must load before the server stops.
        row(areas, "北京市");
        server.stop();
        row(areas, "北京市").performClick();
        waitFor(() -> toast() != null);
        // The field is replaced, so any later stop reaches the running server.
        server = freshServer();
        // The new path replaces the failed tap: 广东省, 广州市, 天河区 gives a three-entry result starting
        // at 广东省, with no 北京市 in it.
        row(areas, "广东省").performClick();
        row(areas, "广州市").performClick();
        // Two levels leave the picker open. Only the third tap ends it.
        assertFalse(picker.isFinishing());
        row(areas, "天河区").performClick();
        List<DTOArea> path = (List<DTOArea>) shadowOf(picker).getResultIntent().getSerializableExtra("selectArea");
        assertEquals("广东省", path.get(0).getName());
        assertEquals(3, path.size());
    }

    @Test
    public void selectModeReturnsTheTappedAddress() {
        login();
        ManageAddressActivity manage = open(ManageAddressActivity.class);
        // Opened without the editMode extra, a tapped row is returned: RESULT_OK, with the address
        // under "choiceAddress".
        row((RecyclerView) manage.findViewById(R.id.address_list_recyclerview), "张三").performClick();
        waitFor(manage::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        DTOManageAddress chosen = (DTOManageAddress) shadowOf(manage).getResultIntent().getSerializableExtra("choiceAddress");
        assertEquals(1, chosen.getId());
        assertEquals("13800000000", chosen.getMobileno());
    }
}
