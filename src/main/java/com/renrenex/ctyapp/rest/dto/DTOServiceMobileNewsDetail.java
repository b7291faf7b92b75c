/*
 * A news entry with its body, inheriting every DTOMobileNews field.
 */
package com.renrenex.ctyapp.rest.dto;

/**
 * 资讯详情：资讯加正文
 */
public class DTOServiceMobileNewsDetail extends DTOMobileNews {
    //    正文 html
    private String content;

    public String getContent() {
        return content;
    }
}
