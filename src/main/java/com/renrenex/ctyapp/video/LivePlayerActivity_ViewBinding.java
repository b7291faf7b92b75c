/*
 * Binds LivePlayerActivity's views and click handlers, and undoes both on unbind. The constructor
 * fills the five view fields and mChooseGoodsView by required lookups. It then wires choose_goods
 * to onChooseGoods and close to onCloseEvent through debouncing listeners, and keeps those two
 * views so unbind can clear their listeners. unbind may run only once; a second call throws.
 */
package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePlayerActivity_ViewBinding implements Unbinder {

  private LivePlayerActivity target;

  private View chooseGoodsView;
  private View closeView;

  @UiThread
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayerActivity_ViewBinding(final LivePlayerActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils
        .findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", SurfaceView.class);
    target.mNameView = Utils
        .findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mTitle = Utils
        .findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mHeaderImage = Utils
        .findRequiredViewAsType(source, R.id.roundedImageView, "field 'mHeaderImage'",
            CircleImageView.class);
    target.mCount = Utils
        .findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    View view;
    // This view is both a bound field and a click source, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils
        .findRequiredView(source, R.id.choose_goods, "field 'mChooseGoodsView' and method 'onChooseGoods'");
    target.mChooseGoodsView =
        Utils.castView(view, R.id.choose_goods, "field 'mChooseGoodsView'", ImageView.class);
    chooseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView to match the parameter of onChooseGoods.
        target.onChooseGoods(Utils.castParam(p0, "doClick", 0, "onChooseGoods", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseEvent'");
    closeView = view;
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
    LivePlayerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVideoView = null;
    target.mNameView = null;
    target.mTitle = null;
    target.mHeaderImage = null;
    target.mCount = null;
    target.mChooseGoodsView = null;

    // Listeners are removed as well as fields, so the retained views no longer call into the
    // cleared activity.
    chooseGoodsView.setOnClickListener(null);
    chooseGoodsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
