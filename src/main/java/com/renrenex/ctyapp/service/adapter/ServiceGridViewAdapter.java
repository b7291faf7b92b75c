package com.renrenex.ctyapp.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOService;

import java.util.List;

/**
 * Grid adapter for the service tiles: icon resource and text.
 */
public class ServiceGridViewAdapter extends BaseAdapter {

    private List<DTOService> list;

    public void setList(List<DTOService> list) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_gridview_item, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DTOService item = list.get(position);
        viewHolder.image.setImageResource(item.getServiceImageResource());
        viewHolder.title.setText(item.getServiceText());
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
