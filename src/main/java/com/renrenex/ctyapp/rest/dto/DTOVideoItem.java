package com.renrenex.ctyapp.rest.dto;

/**
 * 视频列表中的一项，与 DTOVideoDetail 同一记录
 */
public class DTOVideoItem extends DTOVideoDetail {
}
