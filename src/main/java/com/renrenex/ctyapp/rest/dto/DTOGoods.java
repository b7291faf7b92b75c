/*
 * Holds one goods list item: the sku, image, name, price, branch and stock.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 商品列表中的一项
 */
public class DTOGoods extends BaseDataTransferObject {
    //    sku id
    private int id;
    private String image;
    private String name;
    private double price;
    //    分店id
    private int branchId;
    //    库存
    private int stockQty;

    public int getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    public int getID() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getBranchId() {
        return branchId;
    }

    /**
     * Stock as an int.
     */
    public int getStockQty() {
        return stockQty;
    }
}
