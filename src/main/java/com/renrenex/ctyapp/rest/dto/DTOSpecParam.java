/*
 * Describes a product's spec groups and which value of each the current sku has. For example, with
 * a colour group holding values 1 and 2 and a size group holding values 3 and 4, currSpecParamIds
 * [2, 4] means the second value of each group.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 商品的规格组及当前sku选中的规格值
 */
public class DTOSpecParam extends BaseDataTransferObject {
    private List<SpecParamListBean> specParamList;
    //    当前sku在每个规格组中选中的规格值id，与 specParamList 按位置对应
    private List<Integer> currSpecParamIds;

    public List<SpecParamListBean> getSpecParamList() {
        return specParamList;
    }

    public List<Integer> getCurrSpecParamIds() {
        return currSpecParamIds;
    }

    /**
     * 规格组，如“颜色”，及其可选值
     */
    public static class SpecParamListBean extends BaseDataTransferObject {
        private String name;
        private List<ParamsBean> params;

        public String getName() {
            return name;
        }

        public List<ParamsBean> getParams() {
            return params;
        }
    }

    public static class ParamsBean extends BaseDataTransferObject {
        /**
         * Value id, the number that appears in currSpecParamIds.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
