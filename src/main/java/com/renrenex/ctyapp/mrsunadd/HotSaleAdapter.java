/*
 * Renders a numbered list of hot-sale goods, each row with image, name, price and an add-to-cart
 * control. Binding writes a one-based index into tv_left and routes taps on the cart control to a
 * single host callback with the row position.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.model.HotSaleDetilsInfo;

public class HotSaleAdapter extends BaseRecyclerAdapter<HotSaleDetilsInfo.DataBean> {
    public int clickPosition = 0;
    private OnItemViewClick click;

    public HotSaleAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(mInflater.inflate(R.layout.adapter_goods_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HotSaleDetilsInfo.DataBean item, final int position) {
        MViewHolder mViewHolder = (MViewHolder) holder;
        ImageLoaderManager.displayImage(item.getImage(), mViewHolder.goods_item_image);
        mViewHolder.description.setText(item.getName());
        mViewHolder.goods_item_price.setText(String.valueOf(item.getPrice()));
        // The cart listener is attached only if a callback was set before this row was bound; a
        // callback set later reaches rows only once they are bound again.
        if (click != null) {
            mViewHolder.join_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is the one captured when the row was bound.
                    click.onClick(position);
                }
            });
        }
        mViewHolder.tv_left.setVisibility(View.VISIBLE);

        // The index shown is one-based: position 0 shows "1", position 4 shows "5".
        mViewHolder.tv_left.setText(""+(position+1));
    }

    private class MViewHolder extends RecyclerView.ViewHolder {
        ImageView goods_item_image ;        // 图片

        TextView description ;// 描述
        TextView goods_item_price ; // 价格
        TextView join_cart ;
        TextView tv_left ;

        MViewHolder(View view) {
            super(view);
            goods_item_image = (ImageView) view.findViewById(R.id.goods_item_image);
            description =(TextView) view.findViewById(R.id.description);
            goods_item_price =(TextView) view.findViewById(R.id.goods_item_price);
            join_cart = (TextView) view.findViewById(R.id.join_cart);
            tv_left = (TextView) view.findViewById(R.id.tv_left);

        }
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which binds every visible row again.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public void setOnItemViewClick(OnItemViewClick click) {
        this.click = click;
    }

    /**
     * Called with the bound row position when the cart control in that row is tapped.
     */
    public interface OnItemViewClick {
        public void onClick(int position);
    }
}
