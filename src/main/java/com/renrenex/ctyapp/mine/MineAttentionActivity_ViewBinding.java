/*
 * Finds the followed-goods list's RecyclerView and stores it in the attention activity. unbind
 * clears the field and releases the activity.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class MineAttentionActivity_ViewBinding implements Unbinder {
  private MineAttentionActivity target;

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes this lookup fail, naming the field.
    target.mGoodsListRV = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAttentionActivity target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsListRV = null;
  }
}
