/*
 * Binds each subject bean into a row that shows its mobile image above a nested two-column grid of
 * that bean's items. Every bind builds a new HotSaleDownInAdapter and fills it from
 * model.getItems(), so a recycled row never shows the grid of the bean it held before.
 * setClickPosition stores a selected index and forces every row to rebind.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.nostra13.universalimageloader.core.ImageLoader;

public class IndexDownAdapter extends BaseRecyclerAdapter<DTOIndex.DownSubjectListBean> {


    public int clickPosition = 0;

    public IndexDownAdapter(Context context) {
        super(context);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(mInflater.inflate(R.layout.index_down, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, DTOIndex.DownSubjectListBean model, int position) {
        final MViewHolder mHolder = (MViewHolder) holder;
        ImageLoader.getInstance().displayImage(model.getMobileImage(), mHolder.iv_pic);
        // The layout manager and the inner adapter are replaced on every bind rather than reused
        // from the holder, so the nested list always matches the current model.
        mHolder.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        HotSaleDownInAdapter adapter = new HotSaleDownInAdapter(mContext);
        mHolder.recyclerview.setAdapter(adapter);
        adapter.cleanDates();
        adapter.addAll(model.getItems());

    }


    private OnItemViewClick click;

    public interface OnItemViewClick {
        void onClick(int position);
    }

    /**
     * Changing the selected index rebinds every visible row through notifyDataSetChanged, and each
     * rebind rebuilds that row's nested grid adapter too.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public void setOnItemViewClick(OnItemViewClick mClick) {
        this.click = mClick;
    }


    /**
     * Caches the picture view and the nested RecyclerView from the index_down layout, so binding
     * does not repeat the lookups.
     */
    private class MViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        RecyclerView recyclerview;


        MViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            recyclerview = view.findViewById(R.id.recyclerview);

        }
    }
}
