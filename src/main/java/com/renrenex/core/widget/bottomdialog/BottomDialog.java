/*
 * A bottom sheet built in code, with a vertical root holding a hidden title and an items row.
 * Calls chain: title shows the title, layout picks the arrangement, and addItems builds one text
 * view per item using the arrangement set at that moment. So layout must come before addItems.
 * Each tap goes to the listener, and the dialog stays open unless the listener dismisses it.
 */
package com.renrenex.core.widget.bottomdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.core.utils.DisplayUtil;

import java.util.List;

/**
 * Bottom sheet with a title and entries: layout 0 is a row with icons on top, 1 a list with icons on the left.
 */
public class BottomDialog extends BottomSheetDialog {
    /**
     * Any other layout value gives the vertical list.
     */
    public static final int GRID = 0;

    private final TextView mTitleView;
    private final LinearLayout mItemsView;
    private int mLayout = GRID;

    public BottomDialog(Context context) {
        super(context);
        int padding = DisplayUtil.dp2px(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setVisibility(View.GONE);
        mItemsView = new LinearLayout(context);
        root.addView(mTitleView);
        root.addView(mItemsView);
        setContentView(root);
    }

    public BottomDialog title(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomDialog layout(int layout) {
        mLayout = layout;
        return this;
    }

    public BottomDialog addItems(List<Item> items, final OnItemClickListener listener) {
        boolean grid = mLayout == GRID;
        int padding = DisplayUtil.dp2px(getContext(), 12);
        // Grid icons are 48dp and sit above the text; list icons are 24dp and sit to its left.
        // Bounds are set because setCompoundDrawables uses a drawable's current bounds as its
        // size, and this changes the Item's own drawable.
        int iconSize = DisplayUtil.dp2px(getContext(), grid ? 48 : 24);
        mItemsView.setOrientation(grid ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Each call appends to the items already added.
        for (final Item item : items) {
            TextView view = new TextView(getContext());
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, iconSize, iconSize);
            }
            view.setCompoundDrawables(grid ? null : icon, grid ? icon : null, null, null);
            view.setCompoundDrawablePadding(padding / 2);
            view.setGravity(grid ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            view.setPadding(padding, padding, padding, padding);
            view.setText(item.getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(item);
                }
            });
            // Grid cells take zero width with weight 1, so the items share the row equally. List
            // rows fill the width.
            mItemsView.addView(view, grid ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
}
