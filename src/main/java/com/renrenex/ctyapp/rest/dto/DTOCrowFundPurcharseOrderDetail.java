/*
 * Extends DTOPurcharseOrderDetail with a single extra field, planShippingDate, kept as a String
 * whose format is whatever the sender supplies.
 */
package com.renrenex.ctyapp.rest.dto;

/*
 *  众筹订单详情dto
 */
public class DTOCrowFundPurcharseOrderDetail extends DTOPurcharseOrderDetail {

    private String planShippingDate;

    public String getPlanShippingDate() {
        return planShippingDate;
    }

    public void setPlanShippingDate(String planShippingDate) {
        this.planShippingDate = planShippingDate;
    }
}
