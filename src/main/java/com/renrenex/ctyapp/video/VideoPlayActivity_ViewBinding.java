/*
 * Binds VideoPlayActivity's video player, title, quantity text and goods list into its fields, and
 * nulls them on unbind. All four are required, so any missing id among vide_player, title, qty or
 * recyclerview makes the bind fail.
 */
package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Uses the decor view as the root, so the activity's layout must be inflated first.
   */
  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.vide_player, "field 'mVideoPlayer'", JCVideoPlayerStandard.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mQty'", TextView.class);
    target.mGoodsListRV = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mGoodsListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes unbind single use; the next call throws
    // IllegalStateException.
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
    target.mTitle = null;
    target.mQty = null;
    target.mGoodsListRV = null;
  }
}
