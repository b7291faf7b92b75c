/*
 * Shows one area name per row from a list of DTOArea, using adapter_select_address_item_layout.
 */
package com.renrenex.ctyapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOArea;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<DTOArea, BaseViewHolder> {

    public SelectAddressAdapter(List<DTOArea> list){
        // The list is passed to the base adapter unchanged.
        super(R.layout.adapter_select_address_item_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOArea item) {
        // Only the name is bound; no other DTOArea field is shown here.
        helper.setText(R.id.area, item.getName());
    }

}
