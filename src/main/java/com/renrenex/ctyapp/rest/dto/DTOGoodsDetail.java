/*
 * Holds one sku's full detail: its identity, prices, images, spec text, review counts and review
 * list, follow flag and services. It also holds two values the client sets itself: the
 * crowdfunding flag and the parsed spec parameters. Only some fields have setters, so the client
 * changes just the id, code, name, price, images, spec text and those two client values.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 商品(sku)详情
 */
public class DTOGoodsDetail extends BaseDataTransferObject {
    //    sku id
    private int id;
    //    商品id
    private int itemid;
    /**
     * Has a setter, so the client can replace it.
     */
    private String code;
    private String name;
    private String description;
    /**
     * The selling price. originalPrice holds the price before reduction.
     */
    private double price;
    //    原价
    private double originalPrice;
    //    图片，逗号分隔
    private String images;
    /**
     * The accessor keeps the underscore.
     */
    private String video_url;
    //    分店id
    private int branchId;
    //    库存
    private int stockQty;
    //    规格
    private String specParams;
    //    评价数 / 好评 / 中评 / 差评
    private int commentCounts;
    /**
     * The favourable-review count. The medium and poor counts follow, and commentCounts holds the
     * total.
     */
    private int aCount;
    /**
     * The medium-review count.
     */
    private int bCount;
    /**
     * The poor-review count.
     */
    private int cCount;
    //    好评率
    private String favourableComment;
    /**
     * Null when the reply has no comment list.
     */
    private List<DTOComment> commentList;
    //    是否已关注 1是
    private int isAttrntioned;
    /**
     * Each entry holds only a service name.
     */
    private List<TyServiceListBean> tyServiceList;
    //    客户端：是否众筹商品
    private int crowFund;
    //    客户端：规格参数
    private DTOSpecParam mClientSpecPara;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemid() {
        return itemid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Comma separated, so "a.jpg,b.jpg" splits into two image addresses.
     */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getStockQty() {
        return stockQty;
    }

    public String getSpecParams() {
        return specParams;
    }

    public void setSpecParams(String specParams) {
        this.specParams = specParams;
    }

    public int getCommentCounts() {
        return commentCounts;
    }

    /**
     * The lower-case a after get matches the field name aCount.
     */
    public int getaCount() {
        return aCount;
    }

    public int getbCount() {
        return bCount;
    }

    public int getcCount() {
        return cCount;
    }

    public String getFavourableComment() {
        return favourableComment;
    }

    public List<DTOComment> getCommentList() {
        return commentList;
    }

    /**
     * Under the field's rule, only 1 means already followed.
     */
    public int getIsAttrntioned() {
        return isAttrntioned;
    }

    public List<TyServiceListBean> getTyServiceList() {
        return tyServiceList;
    }

    /**
     * Despite the is prefix this returns an int, not a boolean.
     */
    public int isCrowFund() {
        return crowFund;
    }

    public void setCrowFund(int crowFund) {
        this.crowFund = crowFund;
    }

    /**
     * Filled only through its setter, never from the server.
     */
    public DTOSpecParam getmClientSpecPara() {
        return mClientSpecPara;
    }

    public void setmClientSpecPara(DTOSpecParam mClientSpecPara) {
        this.mClientSpecPara = mClientSpecPara;
    }

    /**
     * One service of the goods, whose only field is its name.
     */
    public static class TyServiceListBean extends BaseDataTransferObject {
        //    服务名称
        private String names;

        public String getNames() {
            return names;
        }
    }
}
