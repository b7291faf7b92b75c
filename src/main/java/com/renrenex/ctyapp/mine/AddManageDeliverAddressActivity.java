/*
 * Add-address screen whose successful save only closes, skipping the order detail screen.
 */
package com.renrenex.ctyapp.mine;

public class AddManageDeliverAddressActivity extends AddDeliverAddressActivity {

    @Override
    protected boolean isAllowBackToList() {
        return true;
    }
}
