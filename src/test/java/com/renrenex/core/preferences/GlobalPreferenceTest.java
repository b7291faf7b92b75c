package com.renrenex.core.preferences;

import com.renrenex.core.location.NDBAddress;
import com.renrenex.core.location.NDBLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GlobalPreferenceTest {

    @Test
    public void savedObjectComesBackAndNullRemovesIt() {
        NDBLocation location = new NDBLocation();
        NDBAddress address = new NDBAddress();
        address.city = "杭州";
        location.setAddress(address);
        GlobalPreference.getInstance().saveObject("location", location);
        assertEquals("杭州", ((NDBLocation) GlobalPreference.getInstance().getObject("location")).getAddress().getCity());
        GlobalPreference.getInstance().saveObject("location", null);
        assertNull(GlobalPreference.getInstance().getObject("location"));
    }
}
