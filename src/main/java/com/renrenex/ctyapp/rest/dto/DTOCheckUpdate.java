/*
 * Holds the result of a version check: the code, name, notes and download address.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 版本更新检查结果
 */
public class DTOCheckUpdate extends BaseDataTransferObject {
    /**
     * Held as text. As strings "10" sorts before "9", while as ints 10 is greater.
     */
    private String versionCode;
    private String versionName;
    //    更新说明
    private String release_notes;
    //    安装包下载地址
    private String apkUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The accessor keeps the underscore of the field name.
     */
    public String getRelease_notes() {
        return release_notes;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
