package com.renrenex.ctyapp.rest.dto;

/**
 * 新品、关注、视频和直播关联的商品，与 DTOGoods 同一记录
 */
public class DTONewGoods extends DTOGoods {
}
