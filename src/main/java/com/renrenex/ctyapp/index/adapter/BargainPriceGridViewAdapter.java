/*
 * Fills each cell of the today's-sale grid from one bargain item by loading its image, setting its
 * name and writing its price behind a yuan sign. The base grid adapter supplies the cell together
 * with its image and title views.
 */
package com.renrenex.ctyapp.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseGridAdapter;
import com.renrenex.ctyapp.rest.dto.DTOIndex;

/**
 * Grid adapter for today's bargain goods: image, name and price.
 */
public class BargainPriceGridViewAdapter extends BaseGridAdapter<DTOIndex.TodaySalseItemBean> {

    public BargainPriceGridViewAdapter() {
        // Passes the cell layout and the ids of the image and title views that bind receives as
        // arguments.
        super(R.layout.fragment_index_item_bargain_price_gridview_item, R.id.image, R.id.title);
    }

    /**
     * The price view is looked up inside each cell on every bind. Concatenating the double keeps
     * its decimal, so a price of 12.5 shows as ¥12.5 and 12 shows as ¥12.0.
     */
    @Override
    protected void bind(DTOIndex.TodaySalseItemBean item, ImageView image, TextView title, View cell) {
        ImageLoaderManager.displayImage(item.getImage(), image);
        title.setText(item.getName());
        ((TextView) cell.findViewById(R.id.price)).setText("¥" + item.getPrice());
    }
}
