/*
 * Supplies a RecyclerView adapter over string items that inflates adapter_goods_item rows,
 * remembering a chosen position and an item-click callback; setting the position rebinds every
 * row.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;

public class GoodsItemTemplateAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Holds the last value passed to setClickPosition, and is 0 until then.
     */
    public int clickPosition = 0;
    private OnItemViewClick click;
    public GoodsItemTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout params are not taken from the
        // RecyclerView.
        return new MViewHolder(mInflater.inflate(R.layout.adapter_goods_item, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, String item, final int position) {
        MViewHolder mViewHolder = (MViewHolder) holder;

    }

    private class MViewHolder extends RecyclerView.ViewHolder {

        MViewHolder(View view) {
            super(view);
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        // Rebinds all rows so any row reading clickPosition is redrawn.
        notifyDataSetChanged();
    }

    public void setOnItemViewClick(OnItemViewClick click) {
        this.click = click;
    }

    public interface OnItemViewClick {
        public void onClick(int position);
    }
}
