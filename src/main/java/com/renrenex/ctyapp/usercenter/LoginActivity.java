/*
 * Logs a user in by phone and password, or starts WeChat login, and links to registration and
 * password reset. A successful login stores the returned session, with the user name, through
 * UserProfileService. It then closes the screen, first opening MainActivity when nothing lies
 * beneath. WeChat login needs the API object created in onViewInitialized.
 */
package com.renrenex.ctyapp.usercenter;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.TianYuApp;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.wxapi.PayConstant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Login screen: phone and password, WeChat login, links to registration and the password reset.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText mPhoneView;
    @BindView(R.id.et_password)
    EditText mPasswordView;
    /**
     * The WeChat API handle; it stays null until onViewInitialized runs.
     */
    private IWXAPI api;

    @OnClick(R.id.login_btn)
    void onLoginClick() {
        // Final so that the callback can copy it into the login record.
        final String userName = mPhoneView.getText().toString();
        String password = mPasswordView.getText().toString();
        RestApi.get().userLogin(userName, password, new RequestCallback<DTOLoginInfo>() {
            @Override
            public void onSuccess(Object o, DTOLoginInfo loginInfo) {
                // The name is set before storing, so the saved record carries it.
                loginInfo.setUserName(userName);
                UserProfileService.newOrUpdateLoginInfo(loginInfo);
                // Opened in a new task (after logout) there is nothing to go back to.
                if (isTaskRoot()) {
                    launchScreenInNewTask(MainActivity.class);
                }
                // Always finishes on success, whether or not MainActivity was opened.
                finish();
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                ToastUtil.showToast(LoginActivity.this, errorMessage);
            }
        });
    }

    @OnClick(R.id.wechat_login)
    void onWechatLoginClick() {
        // A static flag on the application class, set before the request leaves the app.
        TianYuApp.isWechatLogin = true;
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for the user's profile, not just an id.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @OnClick(R.id.register)
    void onRegisterClick() {
        launchScreen(RegisterActivity.class);
    }

    @OnClick(R.id.find_password)
    void onFindPasswordClick() {
        launchScreen(FindPasswordActivity.class);
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("", "登录", 0);
    }

    @Override
    protected void onViewInitialized() {
        // Created here, before any click can use it; registerApp then registers this app id with
        // WeChat ahead of any request.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), PayConstant.WXPAY_APP_ID, false);
        api.registerApp(PayConstant.WXPAY_APP_ID);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_login;
    }
}
