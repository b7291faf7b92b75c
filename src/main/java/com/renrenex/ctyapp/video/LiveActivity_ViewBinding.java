package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns LiveActivity's five view fields (camera surface, chronometer, count, title and avatar)
 * from a root view, and wires the close button to onCloseEvent. The one-argument constructor uses
 * the window's decor view as the root. unbind nulls those fields and detaches the close listener,
 * and it can run only once.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * Holds the close button so that unbind can remove its listener.
   */
  private View closeView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view's type differs from the
    // field's.
    target.mCameraSurface = Utils.findRequiredViewAsType(source, R.id.camera_surface, "field 'mCameraSurface'", SurfaceView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mRoundImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'mRoundImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseEvent'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCloseEvent takes an ImageView, so the clicked view is cast first. The cast fails with
        // an exception if the close view is not an ImageView.
        target.onCloseEvent(Utils.<ImageView>castParam(p0, "doClick", 0, "onCloseEvent", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraSurface = null;
    target.mChronometer = null;
    target.mCountView = null;
    target.mTitleView = null;
    target.mRoundImageView = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
