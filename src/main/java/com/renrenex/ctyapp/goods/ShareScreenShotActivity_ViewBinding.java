/*
 * Binds ShareScreenShotActivity's card views under a root view and forwards touches on the card to
 * onScreenShotTouchEvent. Clicks on the two share buttons, save and cancel go to the matching
 * activity methods. Views carrying a listener are also kept here, so unbind, which may run only
 * once, can clear the activity's fields and detach the touch listener and all four click
 * listeners.
 */
package com.renrenex.ctyapp.goods;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class ShareScreenShotActivity_ViewBinding implements Unbinder {
  private ShareScreenShotActivity target;

  private View screenShotView;

  private View shareWechatView;

  private View shareFriendsView;

  private View saveLocalView;

  private View cancelActionView;

  @UiThread
  public ShareScreenShotActivity_ViewBinding(ShareScreenShotActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Suppresses lint's accessibility check for a touch listener set on a view.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ShareScreenShotActivity_ViewBinding(final ShareScreenShotActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the touch handler, and the description names both in
    // the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.screen_shot, "field 'mScreenShotLayout' and method 'onScreenShotTouchEvent'");
    target.mScreenShotLayout = Utils.castView(view, R.id.screen_shot, "field 'mScreenShotLayout'", LinearLayout.class);
    screenShotView = view;
    // Touches use a plain listener rather than a debounced one, and the handler's return value
    // becomes the consumed flag, so the activity decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onScreenShotTouchEvent(p0, p1);
      }
    });
    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mBottomShareLayout = Utils.findRequiredViewAsType(source, R.id.bottom_share_layout, "field 'mBottomShareLayout'", RelativeLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onWeChatClick'");
    shareWechatView = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped,
    // so a quick double tap triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friends, "method 'onFriendsClick'");
    shareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_local, "method 'onSaveLocal'");
    saveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveLocal();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onCancel'");
    cancelActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareScreenShotActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScreenShotLayout = null;
    target.mBottomShareLayout = null;
    target.mImage = null;
    target.mName = null;
    target.mDescription = null;
    target.mPrice = null;

    // The touch listener is removed with setOnTouchListener and the click listeners with
    // setOnClickListener; each listener captures the activity.
    screenShotView.setOnTouchListener(null);
    screenShotView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareFriendsView.setOnClickListener(null);
    shareFriendsView = null;
    saveLocalView.setOnClickListener(null);
    saveLocalView = null;
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
  }
}
