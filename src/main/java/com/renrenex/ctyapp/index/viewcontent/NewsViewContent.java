/*
 * Wraps news entries as a single row value for the multi-type list. NewsViewProvider iterates them
 * while binding, so the list must be set by then.
 */
package com.renrenex.ctyapp.index.viewcontent;

import com.renrenex.ctyapp.rest.dto.DTOIndex;

import java.util.List;

public class NewsViewContent {

    private List<DTOIndex.NewsListBean> mNewsList;

    /**
     * Leaves the list null until the setter runs.
     */
    public NewsViewContent() {
    }

    public NewsViewContent(List<DTOIndex.NewsListBean> newsList) {
        mNewsList = newsList;
    }

    public List<DTOIndex.NewsListBean> getmNewsList() {
        return mNewsList;
    }

    public void setmNewsList(List<DTOIndex.NewsListBean> mNewsList) {
        this.mNewsList = mNewsList;
    }
}
