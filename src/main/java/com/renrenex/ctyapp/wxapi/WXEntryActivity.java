/*
 * Receives WeChat SDK callbacks for login and share results, and ends each handled login and share
 * path with finish(). A successful login chains three steps: it exchanges the auth code for tokens
 * and an openid, fetches the WeChat profile with them, and then either logs in or binds the
 * account on the app server by the profile's unionid. TianYuApp.isWechatLogin chooses between
 * login and binding. The token fields carry data from the first request to the second, so info()
 * must run only after they are set. Share results only show a toast.
 */
package com.renrenex.ctyapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.TianYuApp;
import com.renrenex.ctyapp.model.WeChatLoginInfo;
import com.renrenex.ctyapp.model.WxLoginInfo;
import com.renrenex.ctyapp.mine.SettingsActivity;
import com.renrenex.ctyapp.mrsunadd.BindWechatActivity;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录与分享结果回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Filled from the token response and read by info() to build the profile URL. They live only
     * as long as this activity instance.
     */
    private String access_token;
    private String refresh_token;
    private String openid;
    /**
     * Compared with BaseResp.getType() to pick out login responses; type 2 further down is handled
     * as a share result.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    private IWXAPI api;

    /**
     * Creates the SDK handle with the configured app ID and passes the launching intent to
     * handleIntent, which dispatches to onReq or onResp with this activity as handler. No layout
     * is set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayConstant.WXPAY_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }


    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Type 1 starts the login chain and type 2 reports a share result. A response of any other
     * type is neither handled nor finished here.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {

                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast relies on type 1 responses being SendAuth.Resp. resp.code is
                        // the authorization code sent in the token request below.
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;

                        //拿到了微信返回的code,立马再去请求access_token，注意是get请求
                        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                                "appid=" + PayConstant.WXPAY_APP_ID +
                                "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                                "&grant_type=authorization_code" +
                                "&code=" + resp.code;

                        //发送请求

                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtils.show("网络连接异常，请检查网络");
                                        finish();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            // getString throws JSONException when a key is absent.
                                            // A WeChat reply lacking access_token, refresh_token
                                            // or openid therefore lands in the catch and shows the
                                            // authorization-failed toast instead of calling
                                            // info().
                                            JSONObject json = new JSONObject(response);

                                            access_token = json.getString("access_token");
                                            refresh_token = json.getString("refresh_token");
                                            openid = json.getString("openid");
                                            // Reached only after all three fields are assigned,
                                            // since info() builds its URL from access_token and
                                            // openid.
                                            info();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtils.show("授权失败");
                                            finish();
                                        }
                                    }
                                });


                        break;
                    // Any other login result, such as a user cancel, closes the activity without a
                    // message.
                    default:
                        finish();
                        break;

                }
            }
        if (baseResp.getType() == 2) {
            // Codes not listed here get no toast but still reach finish() below.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                   ToastUtil.showToast(this,"微信分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showToast(this,"微信分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.showToast(this,"微信分享被拒绝");
                    break;
            }
            finish();
        }
    }

    /**
     * Fetches the WeChat profile for the stored token and openid and parses it into WxLoginInfo.
     * The profile then goes to the login step or the bind step, depending on the app-wide flag.
     */
    private void info() {
        //          获取用户信息
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("网络连接异常，请检查网络");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("response",response);
                        final WxLoginInfo info = JSON.parseObject(response, WxLoginInfo.class);
                        if (TianYuApp.isWechatLogin){
                            getuser(info);
                        }else {
                            bindUser(info);
                        }

                    }
                });
    }

    /**
     * Posts the current user id with the WeChat unionid to Api.bind_wechat. Each of the three
     * listener outcomes shows its own toast and then finishes.
     */
    private void bindUser(final WxLoginInfo info) {
        Map<String, String> paramsMap = new HashMap<>();
        // The "" + prefix turns both values into strings, so a null id or unionid is sent as the
        // text null.
        paramsMap.put("clientId", "" + UserProfileService.getUserId());
        paramsMap.put("wxUnionId", "" + info.getUnionid());
        NetUtils netUtils = new NetUtils();
        netUtils.httpPost(this, Api.bind_wechat, paramsMap, false, true);
        netUtils.setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String result) {
                ToastUtils.show("绑定成功");
                // Both screens are reached through their static mInstance holders. Either may be
                // unset or already gone, so each is updated only when get() returns an instance.
                BindWechatActivity bindScreen = BindWechatActivity.mInstance == null ? null : BindWechatActivity.mInstance.get();
                if (bindScreen != null) bindScreen.tv_bind_status.setText("已绑定");
                SettingsActivity settings = SettingsActivity.mInstance == null ? null : SettingsActivity.mInstance.get();
                if (settings != null) settings.tv_bind_status.setText("已绑定");
                finish();
            }
        });
        netUtils.setOnLoadElse0(new NetUtils.OnLoadElse0() {
            @Override
            public void onLoadElse0(String result) {
                ToastUtils.show("绑定失败");
                finish();
            }
        });
        netUtils.setOnLoadError(new NetUtils.OnLoadError() {
            @Override
            public void onError(String result) {
                ToastUtils.show("网络连接异常，请检查网络");
                finish();
            }
        });

    }

    /**
     * Logs in on the app server by unionid alone. On success the returned token and client id are
     * stored locally. The OnLoadElse0 outcome is reported as the WeChat account having no bound
     * app account.
     */
    private void getuser(final WxLoginInfo wxLoginInfo) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("wxUnionId", wxLoginInfo.getUnionid());
        NetUtils netUtils = new NetUtils();
        netUtils.httpPost(this, Api.wecagt_login, paramsMap, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String result) {
                ToastUtils.show("登录成功");
                WeChatLoginInfo weChatLoginInfo = JSON.parseObject(result, WeChatLoginInfo.class);
                DTOLoginInfo dtoLoginInfo = new DTOLoginInfo();
                dtoLoginInfo.setAccessToken(weChatLoginInfo.getData().getAccessToken());
                // setClientId is given a String, hence the + "" conversion. The display name comes
                // from the WeChat nickname, not from the server response.
                dtoLoginInfo.setClientId(weChatLoginInfo.getData().getClientId() + "");
                dtoLoginInfo.setUserName(wxLoginInfo.getNickname());
                UserProfileService.newOrUpdateLoginInfo(dtoLoginInfo);

                Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so
                // MainActivity becomes the only activity in its task. NO_ANIMATION suppresses the
                // transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
            }
        });
        netUtils.setOnLoadElse0(new NetUtils.OnLoadElse0() {
            @Override
            public void onLoadElse0(String result) {
                ToastUtils.show("当前微信账号没有绑定账号，请绑定账号再使用微信登录");
                finish();
            }
        });
        netUtils.setOnLoadError(new NetUtils.OnLoadError() {
            @Override
            public void onError(String result) {
                ToastUtils.show("网络连接异常，请检查网络");
                finish();
            }
        });
    }
}
