/*
 * Connects AddGoodsCommentActivity to its layout. It finds the rating bar, text field and checkbox
 * by id and assigns them to the activity's fields. It routes checkbox changes and commit clicks to
 * the activity's handlers. unbind reverses all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.renrenex.ctyapp.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.hedgehog.ratingbar.RatingBar;

public class AddGoodsCommentActivity_ViewBinding implements Unbinder {
  private AddGoodsCommentActivity target;

  /**
   * Kept so that unbind can detach the listeners set on these views.
   */
  private View checkBoxView;
  private View commitView;

  @UiThread
  public AddGoodsCommentActivity_ViewBinding(AddGoodsCommentActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsCommentActivity_ViewBinding(final AddGoodsCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRankRating = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRankRating'", RatingBar.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", EditText.class);
    // findRequiredView fails with the given description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'mCheckBox' and method 'onCheckedChanged'");
    target.mCheckBox = Utils.castView(view, R.id.iv_checkbox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked boolean is dropped; the handler reads the state from the button itself.
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankRating = null;
    target.mContentView = null;
    target.mCheckBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
