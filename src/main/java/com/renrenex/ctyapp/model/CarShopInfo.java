/*
 * Holds the server cart reply as a list of rows. Each row keeps the sku, branch, name, image,
 * price, quantity, crowdfunding flag and a checked flag that exists only on the client.
 */
package com.renrenex.ctyapp.model;

import java.util.List;

/**
 * 服务器购物车（cart/getSkuList 的整个应答，fastjson 解析）
 */
public class CarShopInfo {
    /**
     * Null when the reply has no data array, and empty for an empty cart.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cart row. The string id names the row itself, while skuId names the goods.
     */
    public static class DataBean {
        //    购物车行id
        private String id;
        /**
         * The sku and its branch together identify what the row holds.
         */
        private int skuId;
        private int skuBranchID;
        private String itemName;
        private String image;
        /**
         * Kept as a double, as the server sends it.
         */
        private double price;
        /**
         * A count of units in this row.
         */
        private int quantity;
        //    是否众筹 1是
        private int isCrowdFund;
        //    客户端：是否勾选
        private boolean hasChecked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getSkuBranchID() {
            return skuBranchID;
        }

        public void setSkuBranchID(int skuBranchID) {
            this.skuBranchID = skuBranchID;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the raw int, so under the field's rule 0 or any value other than 1 means not
         * crowdfunded.
         */
        public int getIsCrowdFund() {
            return isCrowdFund;
        }

        public void setIsCrowdFund(int isCrowdFund) {
            this.isCrowdFund = isCrowdFund;
        }

        /**
         * The flag is false on every freshly parsed row, because a boolean field starts false.
         */
        public boolean isHasChecked() {
            return hasChecked;
        }

        /**
         * Changes only this client-side object; nothing here sends the flag back to the server.
         */
        public void setHasChecked(boolean hasChecked) {
            this.hasChecked = hasChecked;
        }
    }
}
