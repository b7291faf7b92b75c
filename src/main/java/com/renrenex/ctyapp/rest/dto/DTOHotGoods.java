/*
 * Holds one subject's list of goods.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 专题及其商品
 */
public class DTOHotGoods extends BaseDataTransferObject {
    /**
     * Null when the reply omits the list.
     */
    private List<SkuListBean> skuList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Each entry has exactly the DTOGoods fields.
     */
    public static class SkuListBean extends DTOGoods {
    }
}
