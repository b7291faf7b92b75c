package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds FinishedLiveActivity's four annotated view fields and its back-button click from a root
 * view, and undoes both in unbind. The one-argument constructor uses the window's decor view as
 * the root.
 */
public class FinishedLiveActivity_ViewBinding implements Unbinder {
  private FinishedLiveActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131230777;

  @UiThread
  public FinishedLiveActivity_ViewBinding(FinishedLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedLiveActivity_ViewBinding(final FinishedLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view is not
    // of the stated type; the quoted text names the field in that message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RoundedImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.count_live, "field 'mCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_live_list, "method 'onBackEvent'");
    view2131230777 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so onBackEvent does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedLiveActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mNameView = null;
    target.mStatusView = null;
    target.mCountView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
