/*
 * Base screen that wraps each subclass layout in a shared shell holding a title bar and an
 * optional translucent status bar. onCreate fixes the order: inflate the shell, apply status-bar
 * settings, find the title bar, pass intent extras to onHandleArguments, let the subclass
 * configure the title bar, add the subclass layout into the content frame, bind views with
 * ButterKnife, then call onViewInitialized. turnToFragment switches fragments by hiding the last
 * one and adding or showing the next. A back-stack listener keeps mLastFragment in step when Back
 * pops a switch.
 */
package com.renrenex.core.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.renrenex.core.R;

/**
 * Basic Activity
 */

public abstract class BaseActivity extends LifeCycleActivity implements TitleBarLayout.OnTitleBarClickListener {
    /** debug tag */
    public String DEBUG_TAG = "";
    /** intent id */
    public static final String BUNDLE_KEY_ID = "id";

    protected View viewStatusbarBackground;

    public TitleBarLayout mTitleBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each subclass gets its own tag without overriding anything.
        DEBUG_TAG = getLocalClassName();
        // The shell is set as content first, because the title bar and content_view_layout looked
        // up below only exist after setContentView.
        View mRoot = LayoutInflater.from(this).inflate(R.layout.basic_activity_layout, null);
        setContentView(mRoot);
        setTransparentStatusBar(mRoot);
        mTitleBarLayout = (TitleBarLayout) findViewById(R.id.mTitleBarLayout);
        // Extras are handed over before the title bar and subclass layout are set up, so those
        // steps can already use argument values; an intent without extras skips the hook.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            onHandleArguments(bundle);
        }

        onConfigNavigationMenu(mTitleBarLayout);
        // Must run before ButterKnife.bind, which looks up the subclass's views and fails on
        // required ones that are absent.
        setSubContentView(this);
        ButterKnife.bind(this);
        getSupportFragmentManager().addOnBackStackChangedListener(mBackStackListener);
        onViewInitialized();
    }

    protected void setStatusbarBackgroundGone() {
        // Visibility is only changed when the view exists and is not already GONE.
        if(viewStatusbarBackground!=null && viewStatusbarBackground.getVisibility()!=View.GONE)viewStatusbarBackground.setVisibility(View.GONE);
    }

    /**
     * Returns true only when it painted the status-bar drawable; on API 23 and up it returns false
     * and leaves dark text to the light-status-bar flag set in setTransparentStatusBar.
     */
    public boolean fixTransparentStatusBarWhiteTextColor(View mRoot, View viewStatusbarBackground){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0
            //Automatic adjustment status bar font color
            return false;
        } else if (viewStatusbarBackground!=null && viewStatusbarBackground.getVisibility()==View.VISIBLE) {
            viewStatusbarBackground.setBackgroundResource(R.drawable.status_bar_background);
            return true;
        }
        return false;
    }

    /** setting transparent status bar */
    public void setTransparentStatusBar(View mRoot) {
        // The path depends on API level: 21 and up draws its own status-bar color, 19 to 20 uses
        // the translucent flag, and older devices just hide the background view; subclasses opt in
        // through isFixTransparentStatusBar.
        if(isFixTransparentStatusBar()){
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, hence the nested check.
                // For example, an API 23 device gets all three flags, while an API 21 device gets
                // only fullscreen layout plus stable.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(flags);
                // setStatusBarColor on the next line only takes effect while this flag is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#88676767"));
                // With fullscreen layout, content is drawn under the status bar; subclasses
                // override fixTransparentStatusBar to push it down.
                fixTransparentStatusBar(mRoot);
                fixTransparentStatusBarWhiteTextColor(mRoot,viewStatusbarBackground);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                fixTransparentStatusBar(mRoot);
                fixTransparentStatusBarWhiteTextColor(mRoot,viewStatusbarBackground);
            }else{
                setStatusbarBackgroundGone();
            }
        }else{
            setStatusbarBackgroundGone();
        }
    }
    /** to fix the left of the viewGroup paddingTop */
    protected void fixTransparentStatusBar(View mRoot){

    }

    /** setting whether to adapt to clear status bar */
    protected boolean isFixTransparentStatusBar(){
        // Default false: the status bar stays opaque and only the background view is hidden.
        return false;
    }

    /** handle intent传递的值 */
    protected void onHandleArguments(Bundle arguments) {

    }

    /** Replace the navigation bar */
    public void replaceTitleBar(View view) {

    }

    /** inflate contentView layout id */
    protected abstract int inflateContentView();

    private void setSubContentView(Context context) {
        int layoutId = inflateContentView();
        // Every subclass must return a real layout id; 0 throws and aborts onCreate.
        if (layoutId == 0) {
            throw new IllegalArgumentException("Did you forget override the #inflateLayout() method for content view?");
        }
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // The subclass view goes into the frame from the shell layout, below the title bar.
        ViewGroup frameLayout = (ViewGroup) findViewById(R.id.content_view_layout);
        frameLayout.addView(view);
    }

    /** init contentView & assignment and other operations */
    protected abstract void onViewInitialized();

    /**
     * configure toolbar
     */
    protected abstract void onConfigNavigationMenu(TitleBarLayout toolbar);

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(String title) {
        // All overloads funnel into the five-argument version, passing 0 or null for parts they
        // don't set. For example, configNavigationMenu("Orders") becomes (0, back text, "Orders",
        // 0, null).
        configNavigationMenu(0, getString(R.string.back), title, 0, null);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(int navigationIcon, String navigationDescription, String title) {
        configNavigationMenu(navigationIcon, navigationDescription, title, 0, null);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(String navigationDescription, String title, int menuId) {
        configNavigationMenu(0, navigationDescription, title, menuId, null);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(String title, int menuId, String right) {
        configNavigationMenu(0, getString(R.string.back), title, menuId, right);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(int titleId, int menuId, String titleRight) {
        // Resource ids are resolved with getString here, so they must name existing string
        // resources.
        configNavigationMenu(0, getString(R.string.back), getString(titleId), menuId, titleRight);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(int titleId, int menuId, int titleRightId) {
        configNavigationMenu(0, getString(R.string.back), getString(titleId), menuId, getString(titleRightId));
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(String navigationDescription, String titleRight) {
        // The title is left empty.
        configNavigationMenu(0, navigationDescription, "", 0, titleRight);
    }

    /** configure toolbar icon, title, right menu item */
    protected final void configNavigationMenu(int navigationIcon, String navigationDescription, String title, int menuId, String titleRight) {
        mTitleBarLayout.configTitleBar(navigationIcon, navigationDescription, title, menuId, titleRight);
        // This activity becomes the click listener, so title-bar taps reach
        // onNavigationLeftClicked and onNavigationRightClicked.
        mTitleBarLayout.setOnTitleBarClickListener(this);
    }

    protected BGABadgeImageView getRightIcon(){
        // Valid only after onCreate has looked up mTitleBarLayout.
        return  mTitleBarLayout.getRightImage();
    }

    protected void setToolbarEnable(boolean enable){
        // Only hides; passing true does not show a hidden title bar again.
        if(!enable){
            mTitleBarLayout.setVisibility(View.GONE);
        }
    }

    /** click navigation item left */
    @Override
    public void onNavigationLeftClicked() {
        // Calls the superclass's onBackPressed directly, so an override of onBackPressed in a
        // subclass is not run by this tap.
        super.onBackPressed();
    }

    /** click navigation item right */
    @Override
    public void onNavigationRightClicked() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The replaced fragment is restored by Back because the transaction goes on the back stack,
     * unnamed.
     */
    protected void replace(int containerId, BaseFragment baseFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(containerId, baseFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * No back-stack entry, so Back does not undo this add.
     */
    protected void add(int containerId, BaseFragment baseFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(containerId, baseFragment)
                .commit();
    }

    /**
     * The fragment last shown by turnToFragment, hidden on the next switch. Back undoes a switch,
     * so it then becomes the fragment of the back stack's new top entry.
     */
    private BaseFragment mLastFragment;

    /**
     * Works because turnToFragment uses the same string as fragment tag and back-stack name. An
     * empty stack, or a top that is no BaseFragment, gives null, so the next switch hides nothing.
     */
    private final FragmentManager.OnBackStackChangedListener mBackStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            FragmentManager mFManager = getSupportFragmentManager();
            int count = mFManager.getBackStackEntryCount();
            // Example: after switching to A and then B the stack holds "A" and "B"; Back pops "B",
            // count becomes 1, and the lookup of "A" makes A the last fragment again.
            Fragment top = count > 0 ? mFManager.findFragmentByTag(mFManager.getBackStackEntryAt(count - 1).getName()) : null;
            mLastFragment = top instanceof BaseFragment ? (BaseFragment) top : null;
        }
    };

    /** Fragment Manager */
    public void turnToFragment(int containerId, Class<? extends BaseFragment> fragment, Bundle arguments) {
        FragmentManager mFManager = this.getSupportFragmentManager();
        // The simple class name is both tag and back-stack name, so each fragment class has at
        // most one instance here, reused on later calls.
        String claName = fragment.getSimpleName();

        Fragment tempFragment;
        // Taken before this.mLastFragment is overwritten below, so the hide applies to the
        // previously shown fragment.
        final BaseFragment mLastFragment = this.mLastFragment;
        tempFragment = mFManager.findFragmentByTag(claName);
        if (tempFragment == null) {
            try {
                // newInstance needs a public no-argument constructor in the fragment class.
                tempFragment = fragment.newInstance();
                // Never null, so a later switch with arguments can add to it.
                tempFragment.setArguments(arguments != null ? arguments : new Bundle());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // New arguments are merged into the existing bundle: same keys are overwritten, others
        // stay. For example, {id=1} and then {name=x} gives {id=1, name=x}.
        if (arguments != null && !arguments.isEmpty()) {
            tempFragment.getArguments().putAll(arguments);
        }
        FragmentTransaction fTransaction = mFManager.beginTransaction();
        // The same fade is used for enter, exit, pop-enter and pop-exit, so Back fades as well.
        fTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        // A fragment not yet added is added under its tag; an existing one is shown. Both paths
        // hide the previous fragment first.
        if (!tempFragment.isAdded()) {
            if (mLastFragment != null) {
                fTransaction.hide(mLastFragment);
            }
            fTransaction.add(containerId, tempFragment, claName);
            this.mLastFragment = (BaseFragment) tempFragment;
        } else {
            if (mLastFragment != null) {
                fTransaction.hide(mLastFragment);
            }
            fTransaction.show(tempFragment);
            this.mLastFragment = (BaseFragment) tempFragment;
        }
        // Lets Back reverse this hide and show; the back-stack listener then resets mLastFragment.
        fTransaction.addToBackStack(claName);
        // Does not throw when called after the state was saved, but this transaction may then be
        // lost on restore.
        fTransaction.commitAllowingStateLoss();
    }
}
