/*
 * Adds a clear operation to a string TagAdapter by keeping the list from the first constructor and
 * emptying it in place.
 */
package com.renrenex.ctyapp.wiget;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 可被清空的TagAdapter
 */
public abstract class ClearableTagAdapter extends TagAdapter<String> {
    private List<String> datas;

    public ClearableTagAdapter(List<String> datas) {
        super(datas);
        this.datas = datas;
       }

    public ClearableTagAdapter(String[] datas) {
        super(datas);
    }

    public void clear() {
        // Does nothing when the list is null, as with the array constructor, or when it is already
        // empty, so no refresh is sent.
        if (datas != null && datas.size() > 0) {
            datas.clear();
            notifyDataChanged();
        }
    }
}
