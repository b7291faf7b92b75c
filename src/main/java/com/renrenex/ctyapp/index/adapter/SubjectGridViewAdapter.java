/*
 * Fills each cell of the home page's subject grid with a subject's image and name. A subject
 * carries the same id, name and image fields as a category.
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
 * Grid adapter for the home page's subjects: subject image and name.
 */
public class SubjectGridViewAdapter extends BaseGridAdapter<DTOIndex.SubjectListBean> {

    public SubjectGridViewAdapter() {
        // Gives the subject cell layout and the ids of the image and title views handed to bind.
        super(R.layout.fragment_index_item_subject_gridview_item, R.id.image, R.id.title);
    }

    @Override
    protected void bind(DTOIndex.SubjectListBean item, ImageView image, TextView title, View cell) {
        // getImage and getName are inherited from the category bean, so the binding matches the
        // category grid's.
        ImageLoaderManager.displayImage(item.getImage(), image);
        title.setText(item.getName());
    }
}
