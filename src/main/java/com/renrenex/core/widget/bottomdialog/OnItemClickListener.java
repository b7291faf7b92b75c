/*
 * A callback that receives the tapped Item itself, so callers can tell entries apart by its id.
 */
package com.renrenex.core.widget.bottomdialog;

/**
 * Called when a BottomDialog entry is tapped.
 */
public interface OnItemClickListener {
    void click(Item item);
}
