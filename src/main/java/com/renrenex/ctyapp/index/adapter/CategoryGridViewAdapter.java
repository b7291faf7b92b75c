package com.renrenex.ctyapp.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOIndex;

import java.util.List;

/**
 * Grid adapter for the home page's category icons: icon and name.
 */
public class CategoryGridViewAdapter extends BaseAdapter {

    private List<DTOIndex.CategoryListBean> list;

    public void setList(List<DTOIndex.CategoryListBean> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_index_item_category_gridview_item, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DTOIndex.CategoryListBean item = list.get(position);
        ImageLoaderManager.displayImage(item.getImage(), viewHolder.image);
        viewHolder.title.setText(item.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
