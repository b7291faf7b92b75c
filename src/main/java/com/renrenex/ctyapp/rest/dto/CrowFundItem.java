/*
 * Holds one crowd-funding listing as flat fields: display data (image, name, price) next to
 * funding figures (crowd_fund_amount, planned and actual sell counts, plan_crowd_fund_qty) and
 * identifiers. It is a plain mutable bean with no logic of its own. Values come either from the
 * nine-argument constructor or from the setters, and are read back unchanged. DTOCrowFundWrapper
 * carries a list of these items.
 */
package com.renrenex.ctyapp.rest.dto;

/**
 * 众筹项目
 */
public class CrowFundItem {
    // 倒计时日期
    private long count_down_date;

    //  图片地址
    private String image;
    // 众筹金额
    private double crowd_fund_amount;
    // 预计众筹份数
    private int plan_sell_counts;
    // 商品售价
    private double price;
    // 众筹编号
    private int crowd_fund_no;

    // 商品名称
    private String name;
    /**
     * sku_id, actual_sell_counts and plan_crowd_fund_qty are not validated, so zero or negative
     * values are stored as given.
     */
    private int sku_id;
    private int actual_sell_counts;
    private int plan_crowd_fund_qty;

    /**
     * Leaves every field at its Java default (null strings, zero numbers) for code that fills the
     * object through setters.
     */
    public CrowFundItem() {
    }

    /**
     * Sets every field except count_down_date, which stays 0 until setCount_down_date is called.
     */
    public CrowFundItem(String image, double crowd_fund_amount, int plan_sell_counts, double price, int crowd_fund_no, String name, int sku_id, int actual_sell_counts, int plan_crowd_fund_qty) {
        this.image = image;
        this.crowd_fund_amount = crowd_fund_amount;
        this.plan_sell_counts = plan_sell_counts;
        this.price = price;
        this.crowd_fund_no = crowd_fund_no;
        this.name = name;
        this.sku_id = sku_id;
        this.actual_sell_counts = actual_sell_counts;
        this.plan_crowd_fund_qty = plan_crowd_fund_qty;
    }

    public long getCount_down_date() {
        return count_down_date;
    }

    public void setCount_down_date(long count_down_date) {
        this.count_down_date = count_down_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getCrowd_fund_amount() {
        return crowd_fund_amount;
    }

    public void setCrowd_fund_amount(double crowd_fund_amount) {
        this.crowd_fund_amount = crowd_fund_amount;
    }

    /**
     * This accessor pair uses camel case (PlanSellCounts), while the field and the other accessors
     * use underscores, so bean-style mapping exposes it as planSellCounts.
     */
    public int getPlanSellCounts() {
        return plan_sell_counts;
    }

    public void setPlanSellCounts(int plan_sell_counts) {
        this.plan_sell_counts = plan_sell_counts;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCrowd_fund_no() {
        return crowd_fund_no;
    }

    public void setCrowd_fund_no(int crowd_fund_no) {
        this.crowd_fund_no = crowd_fund_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getActual_sell_counts() {
        return actual_sell_counts;
    }

    public void setActual_sell_counts(int actual_sell_counts) {
        this.actual_sell_counts = actual_sell_counts;
    }

    public int getPlan_crowd_fund_qty() {
        return plan_crowd_fund_qty;
    }

    public void setPlan_crowd_fund_qty(int plan_crowd_fund_qty) {
        this.plan_crowd_fund_qty = plan_crowd_fund_qty;
    }
}
