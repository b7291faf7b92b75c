package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.renrenex.ctyapp.R;

/**
 * Finds the player view by R.id.video_player under the root view and assigns it to mVideoPlayer;
 * the one-argument constructor uses the window's decor view as the root. unbind clears the field
 * and throws if the bindings were already cleared.
 */
public class FullVideoPlayActivity_ViewBinding implements Unbinder {
  private FullVideoPlayActivity target;

  @UiThread
  public FullVideoPlayActivity_ViewBinding(FullVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullVideoPlayActivity_ViewBinding(FullVideoPlayActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a JZVideoPlayerStandard.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JZVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
