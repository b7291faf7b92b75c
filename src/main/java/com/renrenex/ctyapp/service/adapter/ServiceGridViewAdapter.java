/*
 * Fills the service grid cells. The base adapter gets the cell layout and the ids of its image and
 * title, and bind sets both from one DTOService.
 */
package com.renrenex.ctyapp.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseGridAdapter;
import com.renrenex.ctyapp.rest.dto.DTOService;

/**
 * Grid adapter for the service tiles: icon resource and text.
 */
public class ServiceGridViewAdapter extends BaseGridAdapter<DTOService> {

    public ServiceGridViewAdapter() {
        super(R.layout.service_gridview_item, R.id.image, R.id.title);
    }

    @Override
    protected void bind(DTOService item, ImageView image, TextView title, View cell) {
        // The value is a drawable resource id, as setImageResource requires.
        image.setImageResource(item.getServiceImageResource());
        title.setText(item.getServiceText());
    }
}
