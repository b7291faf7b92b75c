/*
 * One news entry for list display, with image, title, short description and publish time as text;
 * DTOServiceMobileNewsDetail adds the full body. Only getters are declared.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 资讯
 */
public class DTOMobileNews extends BaseDataTransferObject {
    private int id;
    private String image;
    private String title;
    private String description;
    private String publishTime;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
