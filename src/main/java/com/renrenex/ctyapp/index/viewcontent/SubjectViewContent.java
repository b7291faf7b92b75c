/*
 * Wraps a subject list as a single row value for the multi-type list. The list is stored and
 * returned by reference, with no copy.
 */
package com.renrenex.ctyapp.index.viewcontent;

import com.renrenex.ctyapp.rest.dto.DTOIndex;

import java.util.List;

public class SubjectViewContent {

    private List<DTOIndex.SubjectListBean> mSubjectList;

    /**
     * Leaves the list null until the setter runs.
     */
    public SubjectViewContent() {
    }

    public SubjectViewContent(List<DTOIndex.SubjectListBean> mSubjectList) {
        this.mSubjectList = mSubjectList;
    }

    public List<DTOIndex.SubjectListBean> getmSubjectList() {
        return mSubjectList;
    }

    public void setmSubjectList(List<DTOIndex.SubjectListBean> mSubjectList) {
        this.mSubjectList = mSubjectList;
    }
}
