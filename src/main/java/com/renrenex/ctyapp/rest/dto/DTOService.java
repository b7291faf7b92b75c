/*
 * Pairs an image reference with a text label for one service entry, with no logic beyond the
 * accessors.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

public class DTOService extends BaseDataTransferObject{
    //    服务logo
    private int serviceImageResource;

    //    服务文字
    private String serviceText;

    public DTOService() {
    }

    /**
     * Fills both fields at once; the empty constructor leaves serviceText null and the image value
     * 0.
     */
    public DTOService(int serviceImageResource, String serviceText) {
        this.serviceImageResource = serviceImageResource;
        this.serviceText = serviceText;
    }

    public int getServiceImageResource() {
        return serviceImageResource;
    }

    public void setServiceImageResource(int serviceImageResource) {
        this.serviceImageResource = serviceImageResource;
    }

    public String getServiceText() {
        return serviceText;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }
}
