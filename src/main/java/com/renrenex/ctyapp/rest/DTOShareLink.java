/*
 * Carries the title, description, link and image used when sharing the app.
 */
package com.renrenex.ctyapp.rest;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 分享应用的链接内容
 */
public class DTOShareLink extends BaseDataTransferObject {
    /**
     * Read through getTitile under this spelling.
     */
    private String titile;
    private String description;
    private String link;
    private String img;

    /**
     * No setters are declared, so app code can read these values but cannot change them.
     */
    public String getTitile() {
        return titile;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}
