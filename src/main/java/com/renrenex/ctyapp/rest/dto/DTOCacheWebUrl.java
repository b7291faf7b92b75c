/*
 * Carries two URL strings, kuaiHuiShouUrl and jinHuoDaiUrl, on top of BaseDataTransferObject. It
 * has only plain accessors, and either field stays null until it is set.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 接口返回dto
 */
public class DTOCacheWebUrl extends BaseDataTransferObject {
    //    快回收url
    private String kuaiHuiShouUrl;
    //    进货贷url
    private String jinHuoDaiUrl;

    public String getKuaiHuiShouUrl() {
        return kuaiHuiShouUrl;
    }

    public void setKuaiHuiShouUrl(String kuaiHuiShouUrl) {
        this.kuaiHuiShouUrl = kuaiHuiShouUrl;
    }

    public String getJinHuoDaiUrl() {
        return jinHuoDaiUrl;
    }

    public void setJinHuoDaiUrl(String jinHuoDaiUrl) {
        this.jinHuoDaiUrl = jinHuoDaiUrl;
    }
}
