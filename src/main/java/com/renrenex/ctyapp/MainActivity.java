/*
 * The home screen: a radio group of five tabs swaps fragments in one content container, and
 * arguments for the next tab pass through a one-shot field. EventBus events switch tabs, and an
 * app-local invalid-token broadcast sends the user back to login. On start it fetches static URLs
 * and the share link, runs a version check and loads an optional popup. Both registrations made at
 * start are undone in onDestroy.
 */
package com.renrenex.ctyapp;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.HttpInvalidTokenReceiver;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.Trace;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.cart.CartTwoFragment;
import com.renrenex.ctyapp.category.CategoryFragment;
import com.renrenex.ctyapp.index.IndexFragment;
import com.renrenex.ctyapp.mine.MineFragment;
import com.renrenex.ctyapp.rest.DTOShareLink;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.rest.dto.DTOService;
import com.renrenex.ctyapp.rest.dto.DTOStaticUrl;
import com.renrenex.ctyapp.service.ServiceFragment;
import com.renrenex.ctyapp.system.AppVesionChecker;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;
import com.renrenex.ctyapp.wiget.MainPopWindow;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Launcher: five tabs over one container, the cart tab carrying the cart's item count.
 */
public class MainActivity extends BaseActivity implements HttpInvalidTokenReceiver.OnInvalidTokenListener {

    /**
     * A weak reference that lets other code reach the activity without keeping it alive. It is
     * reset on each initialization, so readers must handle a cleared reference.
     */
    public static WeakReference<MainActivity> mInstance;

    private BGABadgeRadioButton mCartTab;
    /**
     * Pending arguments for the next showTab, which uses them and clears them, so a later plain
     * tab tap starts with a fresh bundle.
     */
    private Bundle mTabArguments;
    private HttpInvalidTokenReceiver mInvalidTokenReceiver;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout toolbar) {
        setToolbarEnable(false);
    }

    @Override
    protected void onViewInitialized() {
        mInstance = new WeakReference<>(this);
        mCartTab = (BGABadgeRadioButton) findViewById(R.id.main_tab_cart);
        ((RadioGroup) findViewById(R.id.main_tab_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // Goes through selectTab so the home fragment shows whether or not the layout already
        // checks that button.
        selectTab(R.id.main_tab_index, null);

        // Registering makes the @Subscribe methods below receive posted category and service
        // events.
        EventBus.getDefault().register(this);
        mInvalidTokenReceiver = new HttpInvalidTokenReceiver();
        mInvalidTokenReceiver.setOnInvalidTokenListener(this);
        IntentFilter filter = new IntentFilter(HttpInvalidTokenReceiver.ACTION_INVALID_TOKEN);
        // From API 33 the export flag can be passed; not exporting keeps other apps' broadcasts
        // out of this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mInvalidTokenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mInvalidTokenReceiver, filter);
        }

        loadStaticUrls();
        AppVesionChecker checker = new AppVesionChecker();
        checker.setContext(this);
        checker.checkVesion();
        loadMainPopup();
    }

    private void showTab(int tabId) {
        // After onCategorySelected, the chosen item is delivered once; tapping the category tab
        // again later shows it with a null item.
        Bundle arguments = mTabArguments != null ? mTabArguments : new Bundle();
        mTabArguments = null;
        Class<? extends BaseFragment> tab;
        if (tabId == R.id.main_tab_category) {
            tab = CategoryFragment.class;
            // The key is always present for the category fragment, and holds null when no item was
            // chosen.
            if (!arguments.containsKey("categoryItem")) {
                arguments.putSerializable("categoryItem", null);
            }
        } else if (tabId == R.id.main_tab_cart) {
            tab = CartTwoFragment.class;
            // The cart tab always gets activityMode false.
            arguments.putBoolean("activityMode", false);
        } else if (tabId == R.id.main_tab_service) {
            tab = ServiceFragment.class;
        } else if (tabId == R.id.main_tab_mine) {
            tab = MineFragment.class;
        } else {
            // Any other id, the home tab included, falls back to the home fragment.
            tab = IndexFragment.class;
        }
        turnToFragment(R.id.main_content, tab, arguments);
    }

    private void selectTab(int tabId, Bundle arguments) {
        mTabArguments = arguments;
        RadioButton tab = (RadioButton) findViewById(tabId);
        // RadioGroup reports only changes, so re-selecting the checked tab must call showTab
        // itself to apply the new arguments. Otherwise setChecked fires the listener, which reads
        // the mTabArguments set just above.
        if (tab.isChecked()) {
            showTab(tabId);
        } else {
            tab.setChecked(true);
        }
    }

    /**
     * Zero or negative counts hide the badge; a count of 3 shows "3".
     */
    public void setBadgeCount(int count) {
        if (count > 0) {
            mCartTab.showTextBadge(String.valueOf(count));
        } else {
            mCartTab.hiddenBadge();
        }
    }

    @Subscribe
    public void onCategorySelected(DTOIndex.CategoryListBean categoryItem) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("categoryItem", categoryItem);
        selectTab(R.id.main_tab_category, arguments);
    }

    @Subscribe
    public void onServiceSelected(DTOService service) {
        selectTab(R.id.main_tab_service, null);
    }

    /**
     * Issues both requests without waiting on either. Results are stored through
     * UserProfileService, and failures are only logged.
     */
    private void loadStaticUrls() {
        RestApi.get().serviceGetStaticUrl(new RequestCallback<DTOStaticUrl>() {
            @Override
            public void onSuccess(Object tag, DTOStaticUrl response) {
                UserProfileService.newOrUpdateServiceStaticUrl(response);
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                Trace.e("static/url: " + errorMsg);
            }
        });
        RestApi.get().getShareLink(new RequestCallback<DTOShareLink>() {
            @Override
            public void onSuccess(Object tag, DTOShareLink response) {
                UserProfileService.newOrUpdateShareLink(response);
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                Trace.e("getLink: " + errorMsg);
            }
        });
    }

    private void loadMainPopup() {
        new NetUtils().httpPost(this, Api.Main_pop, new HashMap<String, String>(), false, false).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String datas) {
                // A response without data shows nothing, and the popup is also skipped once the
                // activity is finishing.
                JSONObject data = JSON.parseObject(datas).getJSONObject("data");
                if (data == null || isFinishing()) {
                    return;
                }
                final MainPopWindow popWindow = new MainPopWindow(MainActivity.this);
                popWindow.setImage(data.getString("image"));
                popWindow.setIds(data.getString("ids"));
                final View decorView = getWindow().getDecorView();
                // Showing is posted to the decor view so it happens after the window is attached.
                // Finishing is checked again because the post runs later.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            popWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onTokenInvalid(long status, String msg) {
        // Clears the cached user data before opening login in a new task, so login starts from a
        // cleared cache.
        UserProfileService.clearCache();
        launchScreenInNewTask(LoginActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity, whatever tab is shown.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onViewInitialized before the base class tears down.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mInvalidTokenReceiver);
        super.onDestroy();
    }
}
