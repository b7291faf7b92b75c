/*
 * Holds the whole third-party binding reply. The WeChat and QQ union ids sit inside the data
 * object.
 */
package com.renrenex.ctyapp.model;

/**
 * 第三方账号绑定状态（client/getThirdBindInfo 的整个应答，fastjson 解析）
 */
public class BindStatusInfo {
    /**
     * Stays null if the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as received. Each id is null when the reply omits it.
         */
        private String wxUnionId;
        private String qqUnionId;

        public String getWxUnionId() {
            return wxUnionId;
        }

        public void setWxUnionId(String wxUnionId) {
            this.wxUnionId = wxUnionId;
        }

        public String getQqUnionId() {
            return qqUnionId;
        }

        public void setQqUnionId(String qqUnionId) {
            this.qqUnionId = qqUnionId;
        }
    }
}
