/*
 * Carries the detail of one video: play address, per-platform SDK license keys, title, id,
 * creation time, cover image, an access key pair and the goods linked to the video. The field
 * names mix camel case and capitalised forms, but each accessor reads or writes only its own
 * field. itemQty is set separately from itemList, so nothing here keeps the count equal to the
 * list size.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

//视频详情实体类
public class DTOVideoDetail  extends BaseDataTransferObject {
    //    播放地址
    private String palyUrl;
    //    IOS版SDK许可码
    private String IOSPlayKey;
//    Android 版本 SDK 许可码
    private String AndroidPlayKey;
//    标题
    private String Title;
//    ID
    private String VideoId;
//    创建时间
    private String CreateTime;
//    accessKeySecret
    private String AccessKeySecret;
//    视频图片
    private String CoverURL;
//    accessKeyId
    private String AccessKey;
//    商品关联
    private List<DTONewGoods> itemList;
//    关联商品数量
    private int itemQty;

    public String getPalyUrl() {
        return palyUrl;
    }

    public void setPalyUrl(String palyUrl) {
        this.palyUrl = palyUrl;
    }

    public String getIOSPlayKey() {
        return IOSPlayKey;
    }

    public void setIOSPlayKey(String IOSPlayKey) {
        this.IOSPlayKey = IOSPlayKey;
    }

    /**
     * Independent of itemList: a list of 3 goods with itemQty never set still reports 0.
     */
    public int getItemQty() {
        return itemQty;
    }

    public void setItemQty(int itemQty) {
        this.itemQty = itemQty;
    }

    public String getVideoId() {
        return VideoId;
    }

    /**
     * The parameter name differs in case from the field, so the bare assignment reaches the field
     * without a this qualifier.
     */
    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAndroidPlayKey() {
        return AndroidPlayKey;
    }

    public void setAndroidPlayKey(String androidPlayKey) {
        AndroidPlayKey = androidPlayKey;
    }

    public String getCoverURL() {
        return CoverURL;
    }

    public void setCoverURL(String coverURL) {
        CoverURL = coverURL;
    }

    public String getAccessKey() {
        return AccessKey;
    }

    public void setAccessKey(String accessKey) {
        AccessKey = accessKey;
    }

    public List<DTONewGoods> getItemList() {
        return itemList;
    }

    public void setItemList(List<DTONewGoods> itemList) {
        this.itemList = itemList;
    }
}
