/*
 * Fills each cell of the home page's category grid with one category's icon and name. The base
 * grid adapter supplies the cell's image and title views to bind.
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
 * Grid adapter for the home page's category icons: icon and name.
 */
public class CategoryGridViewAdapter extends BaseGridAdapter<DTOIndex.CategoryListBean> {

    public CategoryGridViewAdapter() {
        // Gives the category cell layout and the ids of the image and title views handed to bind.
        super(R.layout.fragment_index_item_category_gridview_item, R.id.image, R.id.title);
    }

    @Override
    protected void bind(DTOIndex.CategoryListBean item, ImageView image, TextView title, View cell) {
        // The icon comes from the category's image address. The name goes into the title view.
        ImageLoaderManager.displayImage(item.getImage(), image);
        title.setText(item.getName());
    }
}
