/*
 * Holds the WeChat app ID that WXEntryActivity hands to the WeChat SDK.
 */
package com.renrenex.ctyapp.wxapi;

import com.renrenex.core.SystemConstant;

public class PayConstant extends SystemConstant {

    /**
     * 微信开放平台申请应用的应用ID
     */
    public static String WXPAY_APP_ID = "YOUR_WECHAT_APP_ID";


}
