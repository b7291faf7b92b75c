/*
 * Carries one page of comments as delivered to IRestApi.getCommentList callbacks: rows holds the
 * comments, DTOBasePagerWrapper supplies the rest, and toString prints only rows.
 */
package com.renrenex.ctyapp.rest;

import com.renrenex.ctyapp.rest.dto.DTOBasePagerWrapper;
import com.renrenex.ctyapp.rest.dto.DTOComment;

import java.util.List;

public class DTOCommentWrapper extends DTOBasePagerWrapper {

    private List<DTOComment> rows;

    public DTOCommentWrapper() {
        super();
    }

    /**
     * Stores the given list reference without copying it, and a null list is kept as null.
     */
    public DTOCommentWrapper(List<DTOComment> rows) {
        this.rows = rows;
    }

    public List<DTOComment> getRows() {
        return rows;
    }

    public void setRows(List<DTOComment> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "DTOCommentWrapper{" +
                "rows=" + rows +
                '}';
    }
}
