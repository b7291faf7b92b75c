/*
 * Connects SettingsActivity to its layout. It looks up the bind-status label and six clickable
 * views under a root view, and forwards each click to the matching handler method on the screen.
 * Each clicked view is kept in a field so unbind can detach its listener; unbind also clears the
 * label and the screen reference. The binding can be used once: after unbind, a second unbind
 * throws.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Screen the handlers are called on. It is null after unbind, which is how a repeated unbind
     * is caught.
     */
    private SettingsActivity target;

    /**
     * Each of these fields keeps one clicked view only so that unbind can remove its listener.
     */
    private View view2131231100;
    private View view2131231089;
    private View view2131230756;
    private View view2131230793;
    private View view2131231133;
    private View view2131230725;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // With only the screen given, the whole window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the label is absent or of another type, naming the
        // field in the message.
        target.tv_bind_status = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tv_bind_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quit, "method 'mQuitClick'");
        view2131231100 = view;
        // Clicks pass through DebouncingOnClickListener, which drops a repeated click arriving
        // before the first is handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mQuitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile, "method 'mProfileClick'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.address_manage, "method 'onManageAddressClick'");
        view2131230756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onManageAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_wechat, "method 'bindWechat'");
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind, "method 'bind'");
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bind();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onAboutClick'");
        view2131230725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // The check comes before any field is cleared, so a second call fails without touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the screen's field stops it from reaching the label after unbind.
        target.tv_bind_status = null;

        // Each listener is detached first, then the held view is dropped.
        view2131231100.setOnClickListener(null);
        view2131231100 = null;
        view2131231089.setOnClickListener(null);
        view2131231089 = null;
        view2131230756.setOnClickListener(null);
        view2131230756 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131230725.setOnClickListener(null);
        view2131230725 = null;
    }
}
