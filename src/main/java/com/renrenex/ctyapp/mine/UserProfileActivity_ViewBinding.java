/*
 * Binds UserProfileActivity to its layout. For each of the five profile labels it finds one view,
 * stores it in the screen's field and gives it a click listener that calls the matching handler.
 * Handlers that take a TextView get the clicked view cast to that type, while the area handler
 * takes no argument. Each view is also kept here so unbind can detach its listener before clearing
 * the screen's fields and its own.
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

public class UserProfileActivity_ViewBinding implements Unbinder {
    private UserProfileActivity target;

    /**
     * Views kept only so unbind can remove their listeners.
     */
    private View view2131230841;
    private View view2131230845;
    private View view2131231075;
    private View view2131230766;
    private View view2131230878;

    @UiThread
    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        // The window's decor view serves as the root when no other is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the label shown and the view
        // clicked are the same object.
        view = Utils.findRequiredView(source, R.id.company_name, "field 'mCompanyName' and method 'onCompanyClick'");
        // castView throws if the view is not a TextView, with the field name in the message.
        target.mCompanyName = Utils.castView(view, R.id.company_name, "field 'mCompanyName'", TextView.class);
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the handler's TextView parameter before the
                // call.
                target.onCompanyClick(Utils.castParam(p0, "doClick", 0, "onCompanyClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.contactor_name, "field 'mContactorName' and method 'onContactorClick'");
        target.mContactorName = Utils.castView(view, R.id.contactor_name, "field 'mContactorName'", TextView.class);
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactorClick(Utils.castParam(p0, "doClick", 0, "onContactorClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_number, "field 'mPhoneView' and method 'onPhoneClick'");
        target.mPhoneView = Utils.castView(view, R.id.phone_number, "field 'mPhoneView'", TextView.class);
        view2131231075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClick(Utils.castParam(p0, "doClick", 0, "onPhoneClick", 0));
            }
        });
        view = Utils.findRequiredView(source, R.id.area, "field 'mAreaView' and method 'onAreaClick'");
        target.mAreaView = Utils.castView(view, R.id.area, "field 'mAreaView'", TextView.class);
        view2131230766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onAreaClick takes no parameter, so nothing is cast here.
                target.onAreaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_address, "field 'mDetailAddressView' and method 'mAddressClick'");
        target.mDetailAddressView = Utils.castView(view, R.id.detail_address, "field 'mDetailAddressView'", TextView.class);
        view2131230878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mAddressClick(Utils.castParam(p0, "doClick", 0, "mAddressClick", 0));
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserProfileActivity target = this.target;
        // A second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the screen's label fields so the screen cannot reach the views after unbind.
        target.mCompanyName = null;
        target.mContactorName = null;
        target.mPhoneView = null;
        target.mAreaView = null;
        target.mDetailAddressView = null;

        view2131230841.setOnClickListener(null);
        view2131230841 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131231075.setOnClickListener(null);
        view2131231075 = null;
        view2131230766.setOnClickListener(null);
        view2131230766 = null;
        view2131230878.setOnClickListener(null);
        view2131230878 = null;
    }
}
