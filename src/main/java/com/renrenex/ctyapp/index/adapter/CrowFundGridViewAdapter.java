/*
 * Feeds a GridView with crowdfunding items, one cell per list entry, showing image, name, price, a
 * sell progress bar, participant count and percentage. The list comes in through setList and is
 * read again on every getCount and getView call. getView inflates a cell only when no recycled
 * view is offered, and caches its child views in a ViewHolder stored as the view's tag. setList
 * only swaps the reference and does not call notifyDataSetChanged, so callers set it before the
 * grid lays out.
 */
package com.renrenex.ctyapp.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.widget.GradientTextView;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.CrowFundItem;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CrowFundGridViewAdapter extends BaseAdapter {

    private List<CrowFundItem> list;

    public void setList(List<CrowFundItem> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid can be attached before any data arrives.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means there is no recycled cell, so one is inflated and its views are
        // looked up once. Otherwise the holder saved as the tag is reused.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_index_item_crow_fund_gridview_item, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.price = (GradientTextView) convertView.findViewById(R.id.price);
            viewHolder.progressBar = (ZzHorizontalProgressBar) convertView.findViewById(R.id.progress);
            viewHolder.join_crow_fund = (TextView) convertView.findViewById(R.id.join_crow_fund);
            viewHolder.progress_crow_fund = (TextView) convertView.findViewById(R.id.progress_crow_fund);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CrowFundItem item = list.get(position);
        ImageLoaderManager.displayImage(item.getImage(), viewHolder.image);
        viewHolder.title.setText(item.getName());
        viewHolder.price.setText("¥" + item.getPrice());
        // Progress is the sold count as a truncated whole percentage of the planned count. For
        // example, 37 sold of 120 planned gives 30.83, shown as 30%. The float cast keeps the
        // division from truncating to 0 before scaling. A planned count of 0 leaves progress at 0
        // instead of dividing.
        int progress = 0;
        if (0 != item.getPlanSellCounts())
            progress = (int) (((float) item.getActual_sell_counts()) / item.getPlanSellCounts() * 100);
        viewHolder.progressBar.setProgress(progress);
        viewHolder.join_crow_fund.setText(item.getActual_sell_counts() + "人参与");
        viewHolder.progress_crow_fund.setText(progress + "%");
        return convertView;
    }

    /**
     * Child views of one cell, found once at inflation and rebound on every reuse.
     */
    static class ViewHolder {
        ImageView image;
        TextView title;
        GradientTextView price;
        ZzHorizontalProgressBar progressBar;
        TextView join_crow_fund;
        TextView progress_crow_fund;
    }

}
