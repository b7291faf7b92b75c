/*
 * DialogFragment base that inflates the layout id from inflateContentView, binds it with
 * ButterKnife and then calls onInitializeView, so subclasses set up views that are already bound.
 */
package com.renrenex.core.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Basic DialogFragment: inflates and binds its content, then lets the subclass set it up.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(inflateContentView(), container, false);
        ButterKnife.bind(this, view);
        onInitializeView();
        return view;
    }

    protected abstract int inflateContentView();

    protected abstract void onInitializeView();
}
