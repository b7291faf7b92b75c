/*
 * Wraps the category entries as a single row value for the multi-type list. CategoryViewProvider
 * shows them in a grid and routes each tap by the entry's id.
 */
package com.renrenex.ctyapp.index.viewcontent;

import com.renrenex.ctyapp.rest.dto.DTOIndex;

import java.util.List;

public class CategoryViewContent {

    private List<DTOIndex.CategoryListBean> mCategoryList;

    /**
     * Leaves the list null until the setter runs.
     */
    public CategoryViewContent() {
    }

    public CategoryViewContent(List<DTOIndex.CategoryListBean> categoryList) {
        mCategoryList = categoryList;
    }

    public List<DTOIndex.CategoryListBean> getmCategoryList() {
        return mCategoryList;
    }

    public void setmCategoryList(List<DTOIndex.CategoryListBean> mCategoryList) {
        this.mCategoryList = mCategoryList;
    }
}
