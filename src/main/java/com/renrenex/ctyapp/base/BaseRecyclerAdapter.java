/*
 * Base RecyclerView adapter that keeps a list of items, lets subclasses create and bind holders,
 * and wires item clicks to optional listeners. Each created holder's root view stores the holder
 * as its tag and shares the same two click listeners. On a click, a listener reads the holder back
 * from the tag to get the position and id, then forwards them to whichever item listener is
 * registered at that moment. Every list mutator sends the matching RecyclerView change
 * notification, so the items should be changed through these methods.
 */
package com.renrenex.ctyapp.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Backing list for every count, lookup and bind; getItems returns this same list, so any
     * change made to it directly sends no notification.
     */
    protected List<T> mItems = new ArrayList<>();
    private OnClickListener onClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemClickListener onItemClickListener;
    private OnLongClickListener onLongClickListener;
    protected LayoutInflater mInflater;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // The shared listeners are created once here and look up the item listeners only when a
        // click happens, so a listener set after holders exist still receives clicks.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
        onLongClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(int position, long id) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongClick(position, id);
                    // True consumes the long press only when a listener is registered; returning
                    // false leaves the press unconsumed.
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        // A subclass may return null, in which case no tag or listeners are attached.
        if (holder != null) {
            //holder的ItemView来获取View将其传递出去
            holder.itemView.setTag(holder);
            holder.itemView.setOnLongClickListener(onLongClickListener);
            holder.itemView.setOnClickListener(onClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched with get(position), so position must be within the list or the call
        // throws.
        onBindDefaultViewHolder(holder, getItems().get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The base payload version calls the two-argument onBindViewHolder, so the full bind runs
        // first and onBindLocalDate then sees the payloads.
        super.onBindViewHolder(holder, position, payloads);
        onBindLocalDate(holder, getItems().get(position), position, payloads);
    }

    /**
     * Shrinks the view to 80% at once, then after 500 ms scales both axes back to 1 over 500 ms
     * with an overshoot; new Handler() binds to the calling thread's looper, so call this on the
     * main thread.
     */
    public void setAnimation(final View convertView) {
        ViewHelper.setScaleX(convertView, 0.8f);
        ViewHelper.setScaleY(convertView, 0.8f);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimator.animate(convertView).scaleX(1).setDuration(500)
                        .setInterpolator(new OvershootInterpolator());
                ViewPropertyAnimator.animate(convertView).scaleY(1).setDuration(500)
                        .setInterpolator(new OvershootInterpolator());
            }
        }, 500);
    }

    public abstract static class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and that value is forwarded unchanged.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public abstract static class OnLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            return onLongClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract boolean onLongClick(int position, long id);
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, T bean, final int position);

    /**
     * Optional hook for payload binds; it does nothing unless a subclass overrides it.
     */
    public void onBindLocalDate(final RecyclerView.ViewHolder holder, T bean, final int position, List payloads) {
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public int getCount() {
        return mItems.size();
    }

    public final List<T> getItems() {
        return mItems;
    }

    /**
     * Appends and notifies only the new range: with 3 items, adding 2 calls
     * notifyItemRangeInserted(3, 2); a null list changes nothing.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            int start = mItems.size();
            mItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    /**
     * Same effect as clear(), but subclasses may override it.
     */
    public void cleanDates() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public final void addItem(T item) {
        if (item != null) {
            mItems.add(item);
            // The new item is always last, so its index is size - 1 after the add.
            notifyItemInserted(mItems.size() - 1);
        }
    }

    public void addItem(int position, T item) {
        if (item != null) {
            // Position may be 0 to size inclusive; anything else makes the list throw before any
            // notification.
            mItems.add(position, item);
            notifyItemInserted(position);
        }
    }


    public void replaceItem(int position, T item) {
        if (item != null) {
            mItems.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void updateItem(int position) {
        // Notifies only when position is below the item count.
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }

    public final void removeItem(T item) {
        // indexOf finds the first match and remove(Object) removes that same one: for [a, b, a],
        // removing a takes index 0 and leaves [b, a].
        if (mItems.contains(item)) {
            int position = mItems.indexOf(item);
            mItems.remove(item);
            notifyItemRemoved(position);
        }
    }

    public final void removeItem(int position) {
        // position is an int, so List.remove(int) removes by index, not by value.
        if (getItemCount() > position) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 根据下标获取item
     */
    public final T getItem(int position) {
        // Out-of-range positions return null instead of throwing, unlike the bind path.
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);

        }
        return null;
    }

    public final void resetItem(List<T> items) {
        if (items != null) {
            // Sends a full refresh from clear(), then an insert of every new item from index 0; a
            // null list leaves the current items in place.
            clear();
            addAll(items);
        }
    }

    public final void clear() {
        mItems.clear();
        this.notifyDataSetChanged();
    }

    /**
     * A null listener is allowed; clicks are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    protected Resources getResource() {
        return mContext.getResources();
    }


    public interface OnItemLongClickListener {
        void onLongClick(int position, long id);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
