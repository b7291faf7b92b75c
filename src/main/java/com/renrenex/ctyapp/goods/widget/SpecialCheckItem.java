/*
 * Inflates a name label and a TagFlowLayout, and init then fills the tags from one spec group.
 * Each tap is forwarded to OnSelectListener as onSelect or onUnSelect with that value's id. The
 * listener must be set before init, or the report of the preselected value is lost. Taps check for
 * the listener each time.
 */
package com.renrenex.ctyapp.goods.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOSpecParam;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * One spec group of the spec popup: its name and its values as single-choice tags.
 */
public class SpecialCheckItem extends LinearLayout {

    private TextView mName;
    private TagFlowLayout mTags;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(int id);

        void onUnSelect(int id);
    }

    public SpecialCheckItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_special_check_item, this);
        mName = findViewById(R.id.special_name);
        mTags = findViewById(R.id.special_tags);
    }

    public void setmOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Shows the group and preselects the value with currentId, reporting it as the current choice.
     */
    public void init(DTOSpecParam.SpecParamListBean group, Integer currentId) {
        mName.setText(group.getName());
        final List<DTOSpecParam.ParamsBean> params = group.getParams();
        TagAdapter<DTOSpecParam.ParamsBean> adapter = new TagAdapter<DTOSpecParam.ParamsBean>(params) {
            @Override
            public View getView(FlowLayout parent, int position, DTOSpecParam.ParamsBean param) {
                // Each tag reuses the comment tag layout, whose root must be a TextView or the
                // cast fails.
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_tag_item, parent, false);
                tv.setText(param.getName());
                return tv;
            }
        };
        // Caps the group at one chosen value, so the tags act like radio buttons.
        mTags.setMaxSelectCount(1);
        mTags.setAdapter(adapter);
        mTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mOnSelectListener == null) return true;
                // The id comes from the backing list by position, not from the view.
                int id = params.get(position).getId();
                // The tapped tag's checked state decides the callback: checked reports onSelect,
                // unchecked reports onUnSelect.
                if (((Checkable) view).isChecked()) {
                    mOnSelectListener.onSelect(id);
                } else {
                    mOnSelectListener.onUnSelect(id);
                }
                return true;
            }
        });
        // Runs only when both params and currentId are non-null; a matching id marks that tag as
        // selected.
        for (int i = 0; params != null && currentId != null && i < params.size(); i++) {
            // If several params match, setSelectedList and onSelect run once per match.
            if (params.get(i).getId() == currentId) {
                adapter.setSelectedList(i);
                if (mOnSelectListener != null) mOnSelectListener.onSelect(currentId);
            }
        }
    }
}
