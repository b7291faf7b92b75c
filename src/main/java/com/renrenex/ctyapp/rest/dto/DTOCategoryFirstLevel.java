/*
 * Holds one category with its id, name, image and parent. Deeper levels reuse these fields.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 商品分类（一级，也是各级分类的公共部分）
 */
public class DTOCategoryFirstLevel extends BaseDataTransferObject {
    private int id;
    private String name;
    //    分类图片
    private String image;
    //    上级分类，根分类为0
    private int parentId;

    /**
     * The empty constructor leaves every field at its default, 0 or null.
     */
    public DTOCategoryFirstLevel() {
    }

    /**
     * Builds a category directly, for example a root one with parentId 0.
     */
    public DTOCategoryFirstLevel(int id, String name, String image, int parentId) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
