/*
 * Adds crowd-funding figures to the goods detail it inherits from DTOGoodsDetail: planned and
 * actual sell counts, funded amount, planned quantity, a crowd-funding number and a countdown
 * value. The name is not a field of this class; it lives in the parent and is reached through the
 * inherited setName. It is a plain mutable bean with no checks on any value.
 */
package com.renrenex.ctyapp.rest.dto;

public class DTOFundItem extends DTOGoodsDetail {

    // 倒计时日期
    private long count_down_date;

    // 预计众筹份数
    private int plan_sell_counts;

    // 实际销售份数
    private int actual_sell_counts;

    // 众筹金额
    private double crowd_fund_amount;

    //    plan_crowd_fund_qty 预计众筹数量
    private int plan_crowd_fund_qty;

    // 众筹编号
    private int crowd_fund_no;

    /**
     * Leaves the fields declared here at their defaults, and leaves the inherited state to the
     * parent's no-argument constructor.
     */
    public DTOFundItem() {
    }

    /**
     * Sets the five crowd-funding fields and the inherited name; count_down_date stays 0, and no
     * other inherited field is touched.
     */
    public DTOFundItem(int plan_sell_counts, int actual_sell_counts, double crowd_fund_amount, int plan_crowd_fund_qty, String name, int crowd_fund_no) {
        this.plan_sell_counts = plan_sell_counts;
        this.actual_sell_counts = actual_sell_counts;
        this.crowd_fund_amount = crowd_fund_amount;
        this.plan_crowd_fund_qty = plan_crowd_fund_qty;
        // name belongs to the parent class, so it has to be set through the inherited setter
        // rather than by assignment.
        setName(name);
        this.crowd_fund_no = crowd_fund_no;
    }

    public long getCount_down_date() {
        return count_down_date;
    }

    public void setCount_down_date(long count_down_date) {
        this.count_down_date = count_down_date;
    }

    public int getPlan_sell_counts() {
        return plan_sell_counts;
    }

    public void setPlan_sell_counts(int plan_sell_counts) {
        this.plan_sell_counts = plan_sell_counts;
    }

    public int getActual_sell_counts() {
        return actual_sell_counts;
    }

    public void setActual_sell_counts(int actual_sell_counts) {
        this.actual_sell_counts = actual_sell_counts;
    }

    public double getCrowd_fund_amount() {
        return crowd_fund_amount;
    }

    public void setCrowd_fund_amount(double crowd_fund_amount) {
        this.crowd_fund_amount = crowd_fund_amount;
    }

    public int getPlan_crowd_fund_qty() {
        return plan_crowd_fund_qty;
    }

    public void setPlan_crowd_fund_qty(int plan_crowd_fund_qty) {
        this.plan_crowd_fund_qty = plan_crowd_fund_qty;
    }

    public int getCrowd_fund_no() {
        return crowd_fund_no;
    }

    public void setCrowd_fund_no(int crowd_fund_no) {
        this.crowd_fund_no = crowd_fund_no;
    }

    /**
     * Prints only the five crowd-funding fields and leaves out count_down_date and everything
     * inherited, including the name. Two items for different goods with equal figures therefore
     * print the same text.
     */
    @Override
    public String toString() {
        return "DTOFundItem{" +
                "plan_sell_counts=" + plan_sell_counts +
                ", actual_sell_counts=" + actual_sell_counts +
                ", crowd_fund_amount=" + crowd_fund_amount +
                ", plan_crowd_fund_qty=" + plan_crowd_fund_qty +
                ", crowd_fund_no=" + crowd_fund_no +
                '}';
    }
}
