/*
 * Binds a MineFragment to its inflated layout. The constructor looks up three views into the
 * fragment's fields and puts a click listener on thirteen views, each calling one no-argument
 * handler on the fragment. Every view that gets a listener is also kept in one of the view fields
 * below, so unbind can later detach it. The constructor must run on the UI thread once the layout
 * exists; unbind may run only once, and a second call throws.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.wiget.MenuItemView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one view that got a click listener in the constructor. They are
   * kept only so unbind can remove that listener and drop the reference.
   */
  private View view2131230928;

  private View view2131231038;

  private View view2131231065;

  private View view2131231064;

  private View view2131231061;

  private View view2131231119;

  private View view2131231037;

  private View view2131231035;

  private View view2131230843;

  private View view2131230781;

  private View view2131231036;

  private View view2131230859;

  private View view2131231166;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    // The header view is both a field and a click source. It is found once as a plain View, cast
    // to LinearLayout for the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout' and method 'onHeaderClick'");
    target.mHeaderLayout = Utils.castView(view, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    view2131230928 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a task it posts
    // to the view has run. A fast double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    // mSettingsView is only looked up; it gets no listener here, so it has no matching view field.
    target.mSettingsView = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettingsView'", MenuItemView.class);
    // From here, each block finds a view by id only to attach a listener; the fragment keeps no
    // field for these views.
    view = Utils.findRequiredView(source, R.id.mine_order, "method 'onMineOrderClick'");
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pre_pay_layout, "method 'onPrepayOrderClick'");
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrepayOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pre_deliver_layout, "method 'onPreDeliverOrderClick'");
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreDeliverOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_finished_layout, "method 'onFinishedOrderClick'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishedOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.registration, "method 'onRegsitrationClick'");
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegsitrationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_integration, "method 'onMineIntegrationClick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineIntegrationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_attention, "method 'onMineAttentionClick'");
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineAttentionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_im, "method 'onMineContactClick'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_info, "method 'onBankClick'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_ticket, "method 'onMineCouponTicketClick'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineCouponTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crow_fund_item, "method 'onCrowFundOrderClick'");
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrowFundOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClick'");
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind fails at
    // the null check with IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets its views be released while the fragment itself lives
    // on.
    target.mNameText = null;
    target.mHeaderLayout = null;
    target.mSettingsView = null;

    // Each listener is removed before its field is nulled, so the views no longer hold the
    // anonymous listeners that reference the fragment.
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
  }
}
