/*
 * Renders shopping-cart rows and reports user actions on them to the host through four callback
 * interfaces. Each bound row shows the item's image, name, price and quantity and sets its check
 * box from the item. Check, add, reduce and image taps go to the matching callback with the row's
 * position. The adapter changes no item itself, so what a row shows changes only when the host's
 * data changes and the row is bound again.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CarShopAdapter extends BaseRecyclerAdapter<CarShopInfo.DataBean> {
    public int clickPosition = 0;
    /**
     * None of these four listeners is null-checked when invoked, so each must be set before its
     * control can be tapped.
     */
    private OnItemViewClick click;
    private onItemImageClick onItemImageClick;
    private onItemAddClick onItemAddClick;
    private OnItemCloseClick onItemCloseClick;
    public CarShopAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the parent's layout params apply
        // and RecyclerView adds the row itself.
        return new MViewHolder(mInflater.inflate(R.layout.adapter_cart_item, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CarShopInfo.DataBean item, final int position) {
        MViewHolder mViewHolder = (MViewHolder) holder;
        // The quantity editor layout is hidden on every row, yet its text views are still filled
        // below.
        mViewHolder.show_count_layout.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(item.getImage(), mViewHolder.goods_item_image);
        mViewHolder.description.setText(item.getItemName());
        // Price and quantity become text by string concatenation; a quantity of 3 becomes "3",
        // which keeps setText off its int overload that expects a resource id.
        mViewHolder.goods_item_price.setText("" + item.getPrice());
        mViewHolder.pop_num.setText(""+item.getQuantity());
        mViewHolder.goods_item_count.setText(""+item.getQuantity());
        // 复用的条目先去掉旧监听，避免 setChecked 触发上一个位置的回调
        mViewHolder.checkBox.setOnCheckedChangeListener(null);
        mViewHolder.checkBox.setChecked(item.isHasChecked());
        mViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports the position and the new state but does not change the item's hasChecked
                // flag, so the next bind shows the model value again.
                click.onClick(position, isChecked);
            }
        });
        mViewHolder.pop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time; if rows move without being bound again,
                // the callback receives the old index.
                onItemAddClick.add(position);
            }
        });
        mViewHolder.pop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reduce button reports through OnItemCloseClick.close rather than through a
                // separate reduce callback.
                onItemCloseClick.close(position);
            }
        });

        mViewHolder.goods_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemImageClick.imageClick(position);
            }
        });
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does no lookups.
     */
    private class MViewHolder extends RecyclerView.ViewHolder {

        ImageView goods_item_image ;
        TextView description ;
        TextView goods_item_price ;
        TextView goods_item_count ;
        TextView pop_num ;
        TextView pop_reduce ;
        TextView pop_add;
        CheckBox checkBox ;
        LinearLayout show_count_layout ;

        MViewHolder(View view) {
            super(view);
            goods_item_image = (ImageView) view.findViewById(R.id.goods_item_image);
            description =(TextView) view.findViewById(R.id.description);
            goods_item_price =(TextView) view.findViewById(R.id.goods_item_price);
            pop_num =(TextView) view.findViewById(R.id.pop_num);
            goods_item_count =(TextView) view.findViewById(R.id.goods_item_count);
            pop_reduce = (TextView) view.findViewById(R.id.pop_reduce);
            pop_add = (TextView) view.findViewById(R.id.pop_add);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            show_count_layout = (LinearLayout) view.findViewById(R.id.show_count_layout);
        }
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which binds every visible row again.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public void setOnItemImageClick(onItemImageClick onItemImageClick) {
        this.onItemImageClick = onItemImageClick;
    }

    public void setOnItemViewClick(OnItemViewClick click) {
        this.click = click;
    }

    public void setOnItemAddClick(onItemAddClick onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    public void setOnItemCloseClick(OnItemCloseClick onItemCloseClick) {
        this.onItemCloseClick = onItemCloseClick;
    }

    /**
     * Receives the row position and new check state when the row's check box changes while its
     * listener is attached.
     */
    public interface OnItemViewClick {
        public void onClick(int position, boolean isChecked);
    }

    /**
     * Receives the position of the row whose image was tapped.
     */
    public interface onItemImageClick {
        public void imageClick(int position);
    }

    /**
     * Receives the position of the row whose add button was tapped.
     */
    public interface onItemAddClick {
        public void add(int position);
    }

    /**
     * Receives the position of the row whose reduce button was tapped.
     */
    public interface OnItemCloseClick {
        public void close(int position);
    }

}
