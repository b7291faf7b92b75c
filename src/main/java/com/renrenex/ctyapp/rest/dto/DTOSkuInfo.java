package com.renrenex.ctyapp.rest.dto;

/**
 * 按规格选出的sku，字段是 DTOGoodsDetail 的子集
 */
public class DTOSkuInfo extends DTOGoodsDetail {
}
