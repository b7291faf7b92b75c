/*
 * Shows whether the current user's account is linked to WeChat and QQ, and starts a link request
 * for either one. On start the screen registers with the WeChat SDK and posts the user id to the
 * bind-status endpoint. The reply is kept in bindStatusInfo and drives both labels and both click
 * handlers. Tapping WeChat sends a SendAuth request through the SDK. Tapping QQ logs in through
 * Tencent; the result returns via onActivityResult into BaseUiListener, which loads the QQ profile
 * and then posts the openid to the QQ bind endpoint.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Intent;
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
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.LogUtils;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 绑定微信、QQ账号
 */
public class BindWechatActivity extends BaseActivity {
    /**
     * Label for the WeChat link state, filled by the generated view binding and rewritten when the
     * status reply arrives.
     */
    @BindView(R.id.tv_bind_status)
    public TextView tv_bind_status;
    @BindView(R.id.tv_bind_statusqq)
    TextView tv_bind_statusqq;
    /**
     * WeChat SDK handle, created and registered in onViewInitialized; bindWechat sends its
     * authorization requests through it.
     */
    private IWXAPI api;
    /**
     * Created anew on each QQ bind attempt; BaseUiListener later stores the openid and token on
     * it, so it must be set before a login result arrives.
     */
    private Tencent mTencent;
    /**
     * Listener passed to the login call in qq_Bind; onActivityResult hands matching result data to
     * this same instance.
     */
    private BaseUiListener listener;
    /**
     * Null until the status request succeeds; both click handlers read it and fall into their
     * catch branch while it is still null.
     */
    private BindStatusInfo bindStatusInfo;
    /**
     * Parsed from the QQ login reply in BaseUiListener.onComplete; its openid is later posted as
     * qqUnionId.
     */
    private QQoutInfo qQoutInfo;
    /**
     * Static but weak, so holding it does not keep a finished activity in memory; readers must
     * check get() for null.
     */
    public static WeakReference<BindWechatActivity> mInstance;
    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("第三方账号绑定","",0);
    }
    @Override
    protected void onViewInitialized() {
        mInstance = new WeakReference<>(this);
        // The same app id string is passed to createWXAPI and registerApp; registering lets the
        // SDK accept sendReq calls from this app.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        requestBindStatus();
    }

    /**
     * Posts the clientId (the user id turned into a string) to the bind-status endpoint and, on
     * success, stores the parsed reply and updates both labels.
     */
    private void requestBindStatus() {
        Map map = new HashMap();
        map.put("clientId", "" + UserProfileService.getUserId());
        final NetUtils netUtils = new NetUtils();
        netUtils.httpPost(this, Api.bind_status, map, false, true);
        netUtils.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String result) {
                bindStatusInfo = JSON.parseObject(result, BindStatusInfo.class);
                // A service counts as linked only when data is present and its union id is
                // non-empty; null data or an empty id shows the "not bound, bind now" text.
                tv_bind_status.setText((bindStatusInfo.getData() != null && !TextUtils.isEmpty(bindStatusInfo.getData().getWxUnionId())) ? "已绑定" : "未绑定 立即绑定");
                tv_bind_statusqq.setText((bindStatusInfo.getData() != null && !TextUtils.isEmpty(bindStatusInfo.getData().getQqUnionId())) ? "已绑定" : "未绑定 立即绑定");
            }
        });
    }

    @OnClick(R.id.bind_wechat)
    void bindWechat() {
        try {
            // Until the status reply arrives bindStatusInfo is null, so this line throws and the
            // catch branch below sends the same authorization request.
            if (bindStatusInfo.getData() != null && !TextUtils.isEmpty(bindStatusInfo.getData().getWxUnionId())) {
                ToastUtils.show("已绑定微信账号");
            } else {
                TianYuApp.isWechatLogin = false;
                final SendAuth.Req req = new SendAuth.Req();
                // Asks for the snsapi_userinfo scope with a fixed state value; this class has no
                // handler for the SDK's reply.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }
        } catch (Exception e) {
            // Reached when reading bindStatusInfo throws, most often before the status reply has
            // arrived; the flag reset and request mirror the else branch above.
            TianYuApp.isWechatLogin = false;
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }

    }

    @OnClick(R.id.bind_qq)
    void bindQQ() {
        try {
            // Same null-status fallback as bindWechat: an exception here also starts the QQ login.
            if (bindStatusInfo.getData() != null && !TextUtils.isEmpty(bindStatusInfo.getData().getQqUnionId())) {
                ToastUtils.show("已绑定QQ账号");
            } else {
                qq_Bind();
            }
        } catch (Exception e) {
            qq_Bind();
        }
    }

    /**
     * Each attempt gets a fresh Tencent client and listener; with no valid session it logs in with
     * the "get_user_info,add_t" scope, otherwise it logs out first and logs in again with "all".
     */
    private void qq_Bind() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        listener = new BaseUiListener();
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "get_user_info,add_t", listener);
        } else {
            mTencent.logout(this);
            mTencent.login(this, "all", listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Tencent SDK with a new listener instance; the block below also
        // hands one specific request and result code pair to the listener field set in qq_Bind.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        // QQ登录返回结果
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, listener);
            }
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_bind;
    }

    /**
     * Handles the QQ login reply: stores openid and token on mTencent, loads the user profile and,
     * once that completes, posts the openid as qqUnionId with the clientId to the QQ bind
     * endpoint.
     */
    public class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {

            // The same reply string is parsed twice, into QQoutInfo for the later bind request and
            // into QQLoginInfo for the token fields.
            qQoutInfo = JSON.parseObject(o.toString(), QQoutInfo.class);
            QQLoginInfo qqLoginInfo = JSON.parseObject(o.toString(), QQLoginInfo.class);
            mTencent.setOpenId(qqLoginInfo.getOpenid());
            // The token has to be on mTencent before getQQToken below, since UserInfo is built
            // from that token.
            mTencent.setAccessToken(qqLoginInfo.getAccess_token(), qqLoginInfo.getExpires_in());

            // 获取用户信息
            QQToken qQToken = mTencent.getQQToken();
            LogUtils.D("response", qQToken.getAppId() + "::" + qQToken.getOpenId() + "::" + qQToken.getAuthSource());
            UserInfo qqUser = new UserInfo(BindWechatActivity.this.getApplicationContext(), qQToken);
            qqUser.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    LogUtils.D("response", o.toString());
                    QQInfo qQInfo = JSON.parseObject(o.toString(), QQInfo.class);
                    Map map = new HashMap();
                    // The value sent as qqUnionId is the openid from the login reply, not a field
                    // of the profile just loaded.
                    map.put("qqUnionId", qQoutInfo.getOpenid());
                    map.put("clientId", "" + UserProfileService.getUserId());
                    final NetUtils netUtils = new NetUtils();
                    netUtils.httpPost(BindWechatActivity.this, Api.bind_qq, map, false, true);
                    netUtils.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                        @Override
                        public void onSuccLoad(String result) {
                            ToastUtils.show("绑定成功");
                            tv_bind_statusqq.setText("已绑定");
                        }
                    });
                    // A reply routed to this callback shows a failure toast and closes the screen,
                    // so the user must reopen it to try again.
                    netUtils.setOnLoadElse0(new NetUtils.OnLoadElse0() {
                        @Override
                        public void onLoadElse0(String result) {
                            ToastUtils.show("绑定失败");
                            finish();
                        }
                    });
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtils.show("登录失败");
                }

                @Override
                public void onCancel() {
                    ToastUtils.show("授权失败");
                }
            });
        }

        /**
         * A login-level failure or cancel only shows a toast; the labels and bindStatusInfo stay
         * unchanged.
         */
        @Override
        public void onError(UiError uiError) {
            ToastUtils.show("授权失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show("取消授权");
        }
    }
}
