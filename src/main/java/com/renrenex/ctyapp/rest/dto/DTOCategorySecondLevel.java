/*
 * Holds a second-level category and its third-level children.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 二级分类及其下的三级分类
 */
public class DTOCategorySecondLevel extends DTOCategoryFirstLevel {
    /**
     * Null when the category has no children key.
     */
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A child has exactly the first-level fields.
     */
    public static class ChildrenBean extends DTOCategoryFirstLevel {
    }
}
