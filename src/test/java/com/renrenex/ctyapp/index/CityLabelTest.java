/*
 * Checks the two ways MainActivity's province label comes to read 深圳市. In the first, a simulated
 * GPS fix is reverse-geocoded through a Robolectric shadow. In the second, the user makes two taps
 * in SelectAreaActivity and the result is handed back to MainActivity by hand. Each test starts
 * from a fresh stub server. The second test also checks that the choice is stored in the
 * "location" preference, not only shown on screen.
 */
package com.renrenex.ctyapp.index;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrenex.core.location.NDBLocation;
import com.renrenex.core.preferences.GlobalPreference;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mine.SelectAreaActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.renrenex.ctyapp.AppTestSupport.next;
import static com.renrenex.ctyapp.AppTestSupport.tap;
import static com.renrenex.ctyapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityLabelTest {

    @Rule
    public final TestRule settles = AppTestSupport.settlesItsReplies();

    /** A geocoder that places every fix in Shenzhen. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("广东省");
            a.setLocality("深圳市");
            a.setSubLocality("南山区");
            return Collections.singletonList(a);
        }
    }

    @Before
    public void setUp() {
        // The returned server handle is not kept, because no test here stops the server.
        AppTestSupport.freshServer();
    }

    @Test
    @Config(shadows = ShenzhenGeocoder.class)
    public void aLocationFixSetsTheCityLabel() {
        // The permissions are granted on the application before MainActivity is built, so they are
        // already in place when the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix simulated below goes through this same shadowed LocationManager, with providers
        // switched on.
        shadowOf(lm).setLocationEnabled(true);
        // setup() is run before the fix is simulated, so anything the activity registers while
        // starting can receive it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The coordinates only need to be valid, because the shadow geocoder answers the same
        // address for any point.
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        shadowOf(lm).simulateLocation(fix);
        TextView city = (TextView) main.findViewById(R.id.province);
        // The label is polled rather than asserted once. Checking straight after simulateLocation
        // could still see the old text.
        waitFor(() -> "深圳市".equals(city.getText().toString()));
    }

    @Test
    public void choosingACityThroughSelectAreaSetsTheLabel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.province));
        // next returns the intent the tap launched, checked to target SelectAreaActivity.
        Intent pick = next(main, SelectAreaActivity.class);
        assertTrue(pick.getBooleanExtra("locationChoice", false));
        // Robolectric does not start the launched screen itself. The captured intent builds it, so
        // it gets the same extras.
        SelectAreaActivity areas = Robolectric.buildActivity(SelectAreaActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) areas.findViewById(R.id.select_address_recyclerview);
        // The first level holds two rows. Tapping the first row reloads the same RecyclerView with
        // the next level, which the next wait detects by its first row reading 深圳市.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildCount() == 2 && ((TextView) list.getChildAt(0)).getText().toString().equals("深圳市"));
        list.getChildAt(0).performClick();
        // A tap on the city-level row ends the pick: the activity is finishing with RESULT_OK.
        assertTrue(areas.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        // Results are not passed between hand-built activities. The code and intent are fed to
        // MainActivity through receiveResult, paired with the original launch intent.
        shadowOf(main).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        waitFor(() -> "深圳市".equals(((TextView) main.findViewById(R.id.province)).getText().toString()));
        // The label alone is not enough: the stored "location" object, read as an NDBLocation,
        // must also name the city.
        assertEquals("深圳市", ((NDBLocation) GlobalPreference.getInstance().getObject("location")).getAddress().getCity());
    }
}
