/*
 * Shows an order's cart items as rows with image, name, price and quantity, writing the quantity
 * into both pop_num and goods_item_count. The checkbox and count layout are hidden. The plus and
 * minus views pass the row position to the add and close listeners set through the setters below.
 * Both listeners must be set before a tap, because the handlers call them directly.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderShopAdapter extends BaseRecyclerAdapter<CarShopInfo.DataBean> {
    private OnItemViewClick click;
    private OnItemCloseClick onItemCloseClick;
    private onItemAddClick onItemAddClick;


    public int clickPosition = 0;

    public OrderShopAdapter(Context context) {
        super(context);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(mInflater.inflate(R.layout.adapter_cart_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CarShopInfo.DataBean model, final int position) {
        final MViewHolder mHolder = (MViewHolder) holder;
        ImageLoader.getInstance().displayImage(model.getImage(), mHolder.goods_item_image);
        mHolder.description.setText(model.getItemName());
        // Joining with "" turns the value into a String so it is shown as text. An int passed to
        // setText on its own would be read as a string resource id.
        mHolder.goods_item_price.setText(model.getPrice() + "");
        mHolder.pop_num.setText(model.getQuantity() + "");
        mHolder.goods_item_count.setText(model.getQuantity() + "");
        mHolder.checkBox.setVisibility(View.GONE);
        mHolder.count_layout.setVisibility(View.GONE);
        mHolder.pop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException if setOnItemAddClick was never called.
                onItemAddClick.add(position);
            }
        });
        mHolder.pop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus view reports through the close callback, and a missing listener fails
                // the same way as for add.
                onItemCloseClick.close(position);
            }
        });


    }

    /**
     * Carries the row position plus a checked flag. It is stored by setOnItemViewClick.
     */
    public interface OnItemViewClick {
        void onClick(int position, boolean isCheck);
    }

    public interface OnItemCloseClick {
        void close(int position);
    }

    public interface onItemAddClick {
        void add(int position);
    }

    /**
     * Storing a new index rebinds every row through notifyDataSetChanged, which also re-registers
     * the click listeners.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public void setOnItemViewClick(OnItemViewClick mClick) {
        this.click = mClick;
    }

    public void setOnItemAddClick(onItemAddClick mClick) {
        this.onItemAddClick = mClick;
    }

    public void setOnItemCloseClick(OnItemCloseClick onItemCloseClick) {
        this.onItemCloseClick = onItemCloseClick;
    }

    /**
     * Caches the row views from adapter_cart_item so binding does not search the view tree each
     * time.
     */
    private class MViewHolder extends RecyclerView.ViewHolder {
        ImageView goods_item_image;
        TextView description;
        TextView goods_item_price;
        TextView pop_num;
        TextView goods_item_count;
        TextView pop_reduce;
        TextView pop_add;
        CheckBox checkBox;
        LinearLayout show_count_layout;
        LinearLayout count_layout;

        MViewHolder(View view) {
            super(view);
            goods_item_image = view.findViewById(R.id.goods_item_image);
            description = view.findViewById(R.id.description);
            goods_item_price = view.findViewById(R.id.goods_item_price);
            pop_num = view.findViewById(R.id.pop_num);
            goods_item_count = view.findViewById(R.id.goods_item_count);
            pop_reduce = view.findViewById(R.id.pop_reduce);
            pop_add = view.findViewById(R.id.pop_add);
            checkBox = view.findViewById(R.id.checkBox);
            show_count_layout = view.findViewById(R.id.show_count_layout);
            count_layout = view.findViewById(R.id.count_layout);
        }
    }
}
