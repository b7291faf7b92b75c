/*
 * Connects StartLiveActivity's @BindView fields and @OnClick methods to views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. Each lookup throws when its id is missing or has the wrong type, and the quoted text names
 * the field or method involved. Both clicks go through DebouncingOnClickListener. unbind works
 * once, and a second call throws.
 */
package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartLiveActivity_ViewBinding implements Unbinder {
  private StartLiveActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View liveClickView;
  private View closeClickView;

  @UiThread
  public StartLiveActivity_ViewBinding(StartLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLiveActivity_ViewBinding(final StartLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderImage'", CircleImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    // The start_live view serves as both a field and a click source, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.start_live, "field 'mStartLiveView' and method 'onLiveEvent'");
    target.mStartLiveView = Utils.castView(view, R.id.start_live, "field 'mStartLiveView'", TextView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveEvent();
      }
    });
    target.mBackGroundView = Utils.findRequiredViewAsType(source, R.id.mBackGroundView, "field 'mBackGroundView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseEvent'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.mHeaderImage = null;
    target.mNameView = null;
    target.mTitleView = null;
    target.mStartLiveView = null;
    target.mBackGroundView = null;

    // Removing the listeners drops their anonymous classes' hold on the activity that was bound.
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
