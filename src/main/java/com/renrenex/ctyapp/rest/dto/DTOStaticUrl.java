/*
 * Groups four URL strings (afterService, kuaiHuiShou, jinHuoDai, lottery) in one response object.
 * Each is a plain String with no format check, and each stays null when it is not supplied.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * DTOCacheWebUrl carries similar values under the names kuaiHuiShouUrl and jinHuoDaiUrl, so the
 * two classes are not interchangeable when properties are mapped by name.
 */
public class DTOStaticUrl extends BaseDataTransferObject {
//    售后服务url
    private String afterService;
//    快回收url
    private String kuaiHuiShou;
//    进货贷url
    private String jinHuoDai;
//    抽奖url
    private String lottery;

    public String getAfterService() {
        return afterService;
    }

    public void setAfterService(String afterService) {
        this.afterService = afterService;
    }

    public String getKuaiHuiShou() {
        return kuaiHuiShou;
    }

    public void setKuaiHuiShou(String kuaiHuiShou) {
        this.kuaiHuiShou = kuaiHuiShou;
    }

    public String getJinHuoDai() {
        return jinHuoDai;
    }

    public void setJinHuoDai(String jinHuoDai) {
        this.jinHuoDai = jinHuoDai;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }
}
