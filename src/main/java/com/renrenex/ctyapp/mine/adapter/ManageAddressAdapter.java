/*
 * Binds saved delivery addresses to rows of adapter_manage_address_item_layout, showing the
 * receiver, the phone number after NumberUtils.getHidePhoneNumber, a region line and the street
 * detail.
 */
package com.renrenex.ctyapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;

import java.util.List;

public class ManageAddressAdapter extends BaseQuickAdapter<DTOManageAddress, BaseViewHolder> {

    public ManageAddressAdapter(List<DTOManageAddress> list){
        // The list goes straight to the base adapter, which calls convert for each row.
        super(R.layout.adapter_manage_address_item_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOManageAddress item) {
        helper.setText(R.id.name, item.getReciver());
        // The phone number is shown as returned by NumberUtils.getHidePhoneNumber, not as it is
        // stored.
        helper.setText(R.id.phone, NumberUtils.getHidePhoneNumber(item.getMobileno()));
        // The province, city and district are joined with single spaces, so P, C and D give "P C
        // D".
        helper.setText(R.id.address, item.getProvince() + " " + item.getCity() + " " + item.getDistrict());
        helper.setText(R.id.address_detail, item.getAddress());
    }

}
