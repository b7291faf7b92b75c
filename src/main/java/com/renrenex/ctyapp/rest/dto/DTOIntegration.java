/*
 * Holds one points record: its type, time and score.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 积分记录
 */
public class DTOIntegration extends BaseDataTransferObject {
    //    类型 1签到 2抽奖 3兑换
    private int type;
    private String createtime;
    //    积分
    private int score;

    /**
     * Under the field's rule, 1 is sign-in, 2 a draw and 3 an exchange.
     */
    public int getType() {
        return type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getScore() {
        return score;
    }
}
