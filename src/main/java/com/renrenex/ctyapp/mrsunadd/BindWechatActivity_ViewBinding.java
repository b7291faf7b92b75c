/*
 * Connects BindWechatActivity to its layout. It looks up the two status labels and the two bind
 * buttons, assigns the labels into the activity's fields, and routes button clicks to bindWechat
 * and bindQQ. unbind reverses every assignment and may run only once per binding.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  private View bindWechatView;
  private View bindQqView;

  @UiThread
  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.tv_bind_status = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tv_bind_status'", TextView.class);
    target.tv_bind_statusqq = Utils.findRequiredViewAsType(source, R.id.tv_bind_statusqq, "field 'tv_bind_statusqq'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bind_wechat, "method 'bindWechat'");
    bindWechatView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap starts one authorization.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_qq, "method 'bindQQ'");
    bindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindQQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWechatActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_status = null;
    target.tv_bind_statusqq = null;

    // Removing the listeners stops the views from holding a reference to this binding and, through
    // it, the activity.
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    bindQqView.setOnClickListener(null);
    bindQqView = null;
  }
}
