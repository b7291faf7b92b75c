/*
 * Keeps the logged-in user's login info, plus app-wide web URL, static URL, share link and
 * integration values, in static fields. Each setter writes both the field and GlobalPreference
 * under a fixed key. Getters read GlobalPreference only while the field is null, so after the
 * first load the in-memory copy is served; getCurrentIntegration alone re-reads storage on every
 * call. The user accessors derive id, name and token from getLoginInfo, and clearCache resets some
 * of these values by passing null through the setters.
 */
package com.renrenex.ctyapp.usercenter;

import com.renrenex.core.preferences.GlobalPreference;
import com.renrenex.ctyapp.rest.DTOShareLink;
import com.renrenex.ctyapp.rest.dto.DTOCacheWebUrl;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.rest.dto.DTOStaticUrl;

public class UserProfileService {

    /**
     * The field is set first, then the same object is stored under "tianyuLoginInfo", the key
     * getLoginInfo reads back when the field is null.
     */
    public static void newOrUpdateLoginInfo(DTOLoginInfo loginInfo) {
        mLoginInfo = loginInfo;
        GlobalPreference.getInstance().saveObject("tianyuLoginInfo", loginInfo);
    }

    private static DTOLoginInfo mLoginInfo;

    /**
     * A null field triggers a read from GlobalPreference; if that also yields null, the next call
     * tries again.
     */
    public static DTOLoginInfo getLoginInfo() {
        if (mLoginInfo == null) {
            mLoginInfo = (DTOLoginInfo) GlobalPreference.getInstance().getObject("tianyuLoginInfo");
        }
        return mLoginInfo;
    }


    public static void newOrUpdateServiceStaticUrl(DTOStaticUrl staticUrl) {
        mCacheServiceStaticUrl = staticUrl;
        GlobalPreference.getInstance().saveObject("staticUrl", staticUrl);
    }

    public static void newOrUpdateShareLink(DTOShareLink shareLink) {
        mShareLink = shareLink;
        GlobalPreference.getInstance().saveObject("mShareLink", shareLink);
    }

    public static void newOrUpdateCacheWebUrl(DTOCacheWebUrl cacheWebUrl) {
        mCacheWebUrl = cacheWebUrl;
        GlobalPreference.getInstance().saveObject("cacheUrl", cacheWebUrl);
    }

    /**
     * Stored with saveString rather than saveObject; clearCache passes null through here.
     */
    public static void newOrUpdateCurrentIntegration(String currentIntegration) {
        mCurrentIntegration = currentIntegration;
        GlobalPreference.getInstance().saveString("mCurrentIntegration",currentIntegration);
    }

    /**
     * Filled by the setters or lazily by the getters; null means not loaded yet.
     */
    private static DTOCacheWebUrl mCacheWebUrl;
    private static DTOStaticUrl mCacheServiceStaticUrl;
    private static DTOShareLink mShareLink;
    private static String mCurrentIntegration;


    /**
     * 可以缓存一些 不和用户 直接相关的 信息 如web 跳转地址
     */


    public static DTOCacheWebUrl getCacheWebUrl() {
        if (mCacheWebUrl == null) {
            mCacheWebUrl = (DTOCacheWebUrl) GlobalPreference.getInstance().getObject("cacheUrl");
        }
        return mCacheWebUrl;
    }
    public static DTOStaticUrl getStaticUrl() {
        if (mCacheServiceStaticUrl == null) {
            mCacheServiceStaticUrl = (DTOStaticUrl) GlobalPreference.getInstance().getObject("staticUrl");
        }
        return mCacheServiceStaticUrl;
    }
    public static DTOShareLink getShareLink() {
        if (mShareLink == null) {
            mShareLink = (DTOShareLink) GlobalPreference.getInstance().getObject("mShareLink");
        }
        return mShareLink;
    }
    /**
     * Always re-reads GlobalPreference and overwrites the field, so the field never acts as a
     * cache here.
     */
    public static String getCurrentIntegration(){
        mCurrentIntegration = GlobalPreference.getInstance().getString("mCurrentIntegration");
        return mCurrentIntegration;
    }

    public static String getKuaiHuishouUrl() {
        // Null when no web URL object is cached or stored; the second getCacheWebUrl call returns
        // the field loaded by the first.
        return getCacheWebUrl() != null ? getCacheWebUrl().getKuaiHuiShouUrl() : null;
    }

    public static String getJinHuoDaiUrl() {
        return getCacheWebUrl() != null ? getCacheWebUrl().getJinHuoDaiUrl() : null;
    }

    /*******************************获取用户信息***************************************************/
    public static String getUserId() {
        return getLoginInfo() != null ? getLoginInfo().getClientId() : null;
    }
    public static String getUserName(){
       // Returns "" rather than null when there is no login info, unlike getUserId and
       // getAccessToken.
       return getLoginInfo() != null ? getLoginInfo().getUserName(): "";
    }


    //获取token
    public static String getAccessToken() {
        return getLoginInfo() != null ? getLoginInfo().getAccessToken() : null;
    }


    /**
     * 清理登录信息、web 地址和积分缓存
     */
    public static void clearCache() {

        // Only login info, web URL and integration are reset; the static URL and share link keep
        // their values.
        newOrUpdateLoginInfo(null);
        newOrUpdateCacheWebUrl(null);
        newOrUpdateCurrentIntegration(null);
    }
}
