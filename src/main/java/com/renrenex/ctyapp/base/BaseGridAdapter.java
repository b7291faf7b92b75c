/*
 * A list-backed adapter for grid views. It inflates one cell layout, finds the image and title
 * views by the ids it was given, and lets the subclass fill them for each item.
 */
package com.renrenex.ctyapp.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Grid adapter over a list: one cell layout with an image and a title, filled in by the subclass.
 */
public abstract class BaseGridAdapter<T> extends BaseAdapter {
    private final int layoutId;
    private final int imageId;
    private final int titleId;
    private List<T> list;

    protected BaseGridAdapter(int layoutId, int imageId, int titleId) {
        this.layoutId = layoutId;
        this.imageId = imageId;
        this.titleId = titleId;
    }

    public void setList(List<T> list) {
        // Keeps the caller's list itself, not a copy, and redraws; later changes to that list show
        // on the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as zero items.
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
        if (null == convertView) {
            // Cells are reused, so bind must set every view it touches or the old content stays.
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        bind(list.get(position), (ImageView) convertView.findViewById(imageId), (TextView) convertView.findViewById(titleId), convertView);
        return convertView;
    }

    protected abstract void bind(T item, ImageView image, TextView title, View cell);
}
