/*
 * Holds the hot-sale ranking reply as a list of goods. Each entry carries the sku id, branch id,
 * image, name and price.
 */
package com.renrenex.ctyapp.model;

import java.util.List;

/**
 * 热销排行中的商品（rank/getItems 的整个应答，fastjson 解析）
 */
public class HotSaleDetilsInfo {
    /**
     * Null when the reply has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ranked goods entry, with the same fields as a goods list item.
     */
    public static class DataBean {
        //    sku id
        private int id;
        //    分店id
        private int branchId;
        private String image;
        private String name;
        private double price;

        /**
         * Returns the sku id, not an item id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Together with the sku id it identifies the goods at one branch.
         */
        public int getBranchId() {
            return branchId;
        }

        public void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
