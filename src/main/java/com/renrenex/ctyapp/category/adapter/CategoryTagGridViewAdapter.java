package com.renrenex.ctyapp.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;

import java.util.List;

/**
 * Grid of third-level categories: one cell (image and name) per child, in list order.
 */
public class CategoryTagGridViewAdapter extends BaseAdapter {

    private List<DTOCategorySecondLevel.ChildrenBean> list;

    public void setList(List<DTOCategorySecondLevel.ChildrenBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_tag_grid, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.category_tag_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.category_tag_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DTOCategorySecondLevel.ChildrenBean item = list.get(position);
        ImageLoaderManager.displayImage(item.getImage(), viewHolder.image);
        viewHolder.name.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView name;
    }
}
