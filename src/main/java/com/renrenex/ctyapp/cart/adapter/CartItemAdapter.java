/*
 * Binds cart items to rows that show an image, name, price, quantity and a selection check box,
 * with plus and minus buttons that change the quantity. A tap first stores the row's adapter
 * position in currentPosition. addEvent or reduceEvent then reads the count shown on screen, adds
 * or subtracts one and passes the result to updateCount. updateCount removes the row at zero or
 * writes the new quantity into the item and into the same index of CartFragment's list. The
 * OnGoodsCountListener hears of every count and check change, so it must be set before any row is
 * bound or tapped.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartFragment;
import com.renrenex.ctyapp.db.DbCartItem;

import java.util.List;

public class CartItemAdapter extends BaseQuickAdapter<DbCartItem, BaseViewHolder> {

    /**
     * When true, each row shows the editable count controls instead of the read-only count;
     * setEditMode rebinds every row so the switch shows at once.
     */
    private boolean isEditMode;
    private CartItemAdapter.OnGoodsCountListener onGoodsCountListener;
    /**
     * Position of the row whose plus or minus button was tapped last. updateDb and removeItem use
     * it as the index into both this adapter and CartFragment's list, so those two lists must stay
     * in the same order.
     */
    private int currentPosition = 0;

    public CartItemAdapter(@Nullable List<DbCartItem> data) {
        super(R.layout.adapter_cart_item, data);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * INVISIBLE rather than GONE keeps space for both layouts, so the row height does not change
     * between modes.
     */
    private void displayMode(BaseViewHolder holder) {
        LinearLayout countLayout = holder.getView(R.id.count_layout);
        LinearLayout showCountLayout = holder.getView(R.id.show_count_layout);
        if (isEditMode) {
            countLayout.setVisibility(View.VISIBLE);
            showCountLayout.setVisibility(View.INVISIBLE);
        } else {
            showCountLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setNewData(@Nullable List<DbCartItem> data) {

        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DbCartItem item) {
        String image = item.getImage();
        // The image field may hold several comma-separated URLs; when it passes
        // TextUtil.isValidate only the first is loaded, otherwise the raw value is passed on.
        ImageLoaderManager.displayImage(TextUtil.isValidate(item.getImage())? image.split(",")[0]:image, (ImageView) helper.getView(R.id.goods_item_image));
        helper.setText(R.id.description, (item != null ? "" + item.getName() : "null"));
        helper.setText(R.id.goods_item_price, (item != null ? "" + item.getPrice() : "0.0"));
        // pop_num is the editable counter that addEvent and reduceEvent read back;
        // goods_item_count is the copy shown outside edit mode.
        helper.setText(R.id.pop_num, (item != null ? "" + item.getQty() : "0"));
        helper.setText(R.id.goods_item_count, (item != null ? "" + item.getQty() : "0"));
        // A recycled row still holds the previous item's listener; drop it before setChecked.
        helper.setOnCheckedChangeListener(R.id.checkBox, null);
        helper.setChecked(R.id.checkBox, item.isSelected());
        helper.setOnCheckedChangeListener(R.id.checkBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position reported is the shared currentPosition field, which is set only by
                // the plus and minus taps.
                onGoodsCountListener.onGoodsCheckChanged(item, isChecked, getCurrentPosition());
            }
        });
        final TextView popReduce = helper.getView(R.id.pop_reduce);
        final TextView mCountView = helper.getView(R.id.pop_num);
        popReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, because removing a
                // row shifts the rows after it.
                setCurrentPosition(helper.getAdapterPosition());
                reduceEvent(mCountView, item);
            }
        });
        TextView popAdd = helper.getView(R.id.pop_add);
        popAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPosition(helper.getAdapterPosition());
                addEvent(mCountView, item);
            }
        });
        displayMode(helper);

    }

    /**
     * Example: the counter shows 1 and minus is tapped, so count is 0, the row is dropped from
     * both lists, and the listener still gets 0 along with DbCartItem.getTotalItemCount().
     */
    private void updateCount(TextView countView, int count, DbCartItem item) {
        if (count == 0) {
            removeItem(item);
        } else {
            updateDb(item, count);
        }
        onGoodsCountListener.onGoodsCountChanged(item, count, DbCartItem.getTotalItemCount());
        countView.setText("" + count);
    }

    private void updateDb(DbCartItem item, int count) {
        item.setQty(count);

        // Keeps the fragment's copy of the item at the same index in step with the adapter's item.
        CartFragment.mInstance.get().list.get(getCurrentPosition()).setQty(count);
    }

    private void removeItem(DbCartItem item) {
        // The fragment's list is shortened first, then the adapter's row at the same index is
        // removed.
        CartFragment.mInstance.get().list.remove(getCurrentPosition());
        remove(getCurrentPosition());
    }


    private void addEvent(TextView countView, DbCartItem item) {
        // The current quantity is taken from the counter text, so the view is where the count is
        // held between taps.
        int count = NumberUtils.parseInt(countView.getText().toString()) + 1;
        updateCount(countView, count, item);
    }

    private void reduceEvent(TextView countView, DbCartItem item) {
        int count = NumberUtils.parseInt(countView.getText().toString()) - 1;
        updateCount(countView, count, item);
    }

    public interface OnGoodsCountListener {
        //数量改变
        void onGoodsCountChanged(DbCartItem item, int counts, int totalCounts);

        void onGoodsCheckChanged(DbCartItem item, boolean isChecked, int position);
    }

    public OnGoodsCountListener getOnGoodsCountListener() {
        return onGoodsCountListener;
    }

    public void setOnGoodsCountListener(OnGoodsCountListener onGoodsCountListener) {
        this.onGoodsCountListener = onGoodsCountListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
