/*
 * Settings screen whose click handlers open the profile, address, about and binding screens, log
 * out, or start WeChat authorization for binding. On setup it registers the WeChat API and posts a
 * bind-status request. The parsed answer is kept in bindStatusInfo and sets the status label, and
 * bindWechat reads the same object to choose between a toast and a new auth request. mInstance
 * keeps a weak handle to the current screen for code outside it.
 */
package com.renrenex.ctyapp.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.TianYuApp;
import com.renrenex.ctyapp.model.BindStatusInfo;
import com.renrenex.ctyapp.mrsunadd.BindWechatActivity;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SettingsActivity extends BaseActivity {
    /**
     * Weak, so the static handle does not keep a finished screen in memory. It is replaced each
     * time a screen initializes its views.
     */
    public static WeakReference<SettingsActivity> mInstance;
    @BindView(R.id.tv_bind_status)
    public TextView tv_bind_status;
    /**
     * Null until the bind-status response is parsed, so a tap on the bind row before then goes
     * straight to authorization.
     */
    private BindStatusInfo bindStatusInfo;
    private IWXAPI api;

    @OnClick(R.id.quit)
    void mQuitClick() {
        // Opens login in a new task before the cached profile is cleared.
        launchScreenInNewTask(LoginActivity.class);
        UserProfileService.clearCache();
    }

    @OnClick(R.id.profile)
    void mProfileClick() {
        launchScreen(UserProfileActivity.class);
    }

    @OnClick(R.id.address_manage)
    void onManageAddressClick() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("editMode", true);
        launchScreen(ManageAddressActivity.class, bundle);
    }

    @OnClick(R.id.about_us)
    void onAboutClick() {
        launchScreen(AboutUsActivity.class);
    }

    @OnClick(R.id.bind_wechat)
    void bindWechat() {
        // A non-empty WeChat union id in the parsed status counts as already bound.
        if (null != bindStatusInfo && null != bindStatusInfo.getData() && !TextUtils.isEmpty(bindStatusInfo.getData().getWxUnionId())) {
            ToastUtils.show("已绑定微信账号");
        } else {
            TianYuApp.isWechatLogin = false;
            // The request asks for the user-info scope. api must already be registered, which
            // onViewInitialized does before any click can arrive.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    @OnClick(R.id.rl_bind)
    void bind() {
        launchScreen(BindWechatActivity.class);
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout navigation) {
        configNavigationMenu("设置", "", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_settings;
    }

    @Override
    protected void onViewInitialized() {
        mInstance = new WeakReference<>(this);

        // Created on the application context so the API object does not hold this screen.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        requestBindStatus();
    }

    private void requestBindStatus() {
        Map<String, Object> map = new HashMap<>();
        // The user id is sent as a string under the key clientId.
        map.put("clientId", "" + UserProfileService.getUserId());
        NetUtils netUtils = new NetUtils();
        netUtils.httpPost(this, Api.bind_status, map, false, true);
        netUtils.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String result) {
                // Fills the field that bindWechat checks, then sets the label from the same
                // union-id test.
                bindStatusInfo = JSON.parseObject(result, BindStatusInfo.class);
                if (null != bindStatusInfo.getData() && !TextUtils.isEmpty(bindStatusInfo.getData().getWxUnionId())) {
                    tv_bind_status.setText("已绑定");
                } else {
                    tv_bind_status.setText("未绑定 立即绑定");
                }
            }
        });
    }

}
