/*
 * Binds each second-level category as a titled row with a grid of its third-level children.
 * Tapping a child opens the goods list for that child's id, or the login screen when no user is
 * logged in.
 */
package com.renrenex.ctyapp.category.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.Navigator;
import com.renrenex.core.widget.AdjustpanBolderGridView;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.GoodsListActivity;
import com.renrenex.ctyapp.rest.dto.DTOCategorySecondLevel;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<DTOCategorySecondLevel, BaseViewHolder> {


    public RightAdapter(List<DTOCategorySecondLevel> data) {
        super(R.layout.item_main_right, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTOCategorySecondLevel item) {


        helper.setText(R.id.item_main_right_title, item.getName());

        AdjustpanBolderGridView rightGridView = helper.getView(R.id.item_main_right_taglayout);

        // Captured on each bind so the grid's click handler reads the children of the row it was
        // bound with.
        final List<DTOCategorySecondLevel.ChildrenBean> mThirdLevel = item.getChildren();

        // Each bind creates a fresh grid adapter and listener, so a recycled row drops the
        // previous category's children.
        CategoryTagGridViewAdapter tagGridViewAdapter = new CategoryTagGridViewAdapter();
        rightGridView.setAdapter(tagGridViewAdapter);
        tagGridViewAdapter.setList(mThirdLevel);

        rightGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (UserProfileService.getUserId() == null) {
                    Navigator.getInstance().intent(helper.getConvertView().getContext(), LoginActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // The goods list receives the child id as a string under the key categoryId;
                    // for example, a child with id 12 sends "12".
                    bundle.putString("categoryId", mThirdLevel.get(position).getId() + "");
                    Navigator.getInstance().intent(helper.getConvertView().getContext(), GoodsListActivity.class, bundle);
                }
            }
        });
    }
}
