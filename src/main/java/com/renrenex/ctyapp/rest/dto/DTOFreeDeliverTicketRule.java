/*
 * Describes one free-delivery ticket rule with three values: score, effective_days and
 * convert_score.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 免邮券规则
 */
public class DTOFreeDeliverTicketRule extends BaseDataTransferObject {
    //    积分
    private String score;
    //    有效天数
    private String effective_days;
    //    兑换积分
    private String convert_score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEffective_days() {
        return effective_days;
    }

    public void setEffective_days(String effective_days) {
        this.effective_days = effective_days;
    }

    public String getConvert_score() {
        return convert_score;
    }

    public void setConvert_score(String convert_score) {
        this.convert_score = convert_score;
    }
}
