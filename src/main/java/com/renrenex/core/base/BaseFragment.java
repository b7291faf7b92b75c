/*
 * Fragment base that inflates the subclass layout, binds it with ButterKnife, optionally adjusts
 * it for a transparent status bar, then hands off to onInitializeView. It also gives subclasses
 * helpers to reach the host activity, read the status bar height and start other activities with
 * an optional Bundle of extras, all built through one private intent builder.
 */
package com.renrenex.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Basic Fragment: inflates and binds its content, then lets the subclass set it up.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(inflateContentView(), container, false);
        ButterKnife.bind(this, view);
        // On by default; a subclass returns false from isFixTransparentStatusBar to skip the hook,
        // which always runs before onInitializeView.
        if (isFixTransparentStatusBar()) {
            fixTransparentStatusBar(view);
        }
        onInitializeView();
        return view;
    }

    protected abstract int inflateContentView();

    protected abstract void onInitializeView();

    protected boolean isFixTransparentStatusBar() {
        return true;
    }

    /**
     * Empty by default; a subclass overrides it to adjust the content view.
     */
    protected void fixTransparentStatusBar(View contentView) {
    }

    protected void onBackPressed() {
        getHostActivity().onBackPressed();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    protected int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension; when the identifier is not found
        // resId is 0 and the height is reported as 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    public void launchScreen(Class<? extends Activity> clazz) {
        launchScreen(clazz, null);
    }

    public void launchScreen(Class<? extends Activity> clazz, Bundle bundle) {
        startActivity(buildIntent(clazz, bundle));
    }

    public void launchScreenForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(buildIntent(clazz, bundle), requestCode);
    }

    private Intent buildIntent(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(getHostActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
