/*
 * Holds one goods review: its anonymity flag, user, score, text and time.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 商品评价
 */
public class DTOComment extends BaseDataTransferObject {
    //    是否匿名 0否
    private int is_anonymity;
    /**
     * Kept even when is_anonymity is nonzero; the flag alone marks anonymity.
     */
    private String user_name;
    //    评分
    private int rank;
    private String content;
    /**
     * Held as text as the server sends it.
     */
    private String create_time;

    public int getIs_anonymity() {
        return is_anonymity;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getRank() {
        // The score as an int.
        return rank;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
