/*
 * Fills each grid cell of BaseGridAdapter with a child category's picture and name. The base class
 * supplies the cell layout and hands bind the image and title views found by the ids passed to
 * super. The whole cell view is passed as well, but it is unused here.
 */
package com.renrenex.ctyapp.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseGridAdapter;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;

/**
 * Grid of third-level categories: one cell (image and name) per child, in list order.
 */
public class CategoryTagGridViewAdapter extends BaseGridAdapter<DTOCategorySecondLevel.ChildrenBean> {

    public CategoryTagGridViewAdapter() {
        super(R.layout.item_category_tag_grid, R.id.category_tag_image, R.id.category_tag_name);
    }

    @Override
    protected void bind(DTOCategorySecondLevel.ChildrenBean item, ImageView image, TextView title, View cell) {
        ImageLoaderManager.displayImage(item.getImage(), image);
        title.setText(item.getName());
    }
}
