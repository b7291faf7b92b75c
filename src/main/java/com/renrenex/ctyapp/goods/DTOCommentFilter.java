/*
 * Pairs a numeric filter id with its display text. Both are fixed at construction, and nothing
 * ties the id to the listed range.
 */
package com.renrenex.ctyapp.goods;

/**
 * 评价筛选标签：0全部 1好评 2中评 3差评
 */
public class DTOCommentFilter {
    private final int id;
    private final String value;

    public DTOCommentFilter(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
