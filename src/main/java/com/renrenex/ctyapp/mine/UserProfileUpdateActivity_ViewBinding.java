/*
 * Finds the profile-update screen's title text view and stores it in the activity. unbind clears
 * it again.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class UserProfileUpdateActivity_ViewBinding implements Unbinder {
  private UserProfileUpdateActivity target;

  @UiThread
  public UserProfileUpdateActivity_ViewBinding(UserProfileUpdateActivity target) {
    // Delegates with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileUpdateActivity_ViewBinding(UserProfileUpdateActivity target, View source) {
    this.target = target;

    // Fails naming the field if the title view is absent or is not a TextView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileUpdateActivity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
