package com.renrenex.ctyapp.rest.dto;

/**
 * 地址列表中的一条收货地址，与 DTODeliverAddress 同一记录
 */
public class DTOManageAddress extends DTODeliverAddress {
}
