/*
 * Renders the category grid of the index list and routes each tap by the tapped entry's id.
 * Positive ids post the category bean itself on the default EventBus for a subscriber to handle.
 * The ids -1 to -5 are fixed shortcuts: they post a DTOService event or open the crowdfunding,
 * hot-sale, video or new-goods screens. Of these, -3, -2 and -1 first send users without a user id
 * to login. Zero and ids below -5 do nothing.
 */
package com.renrenex.ctyapp.index.viewprovider;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.crowfund.CrowFundListActivity;
import com.renrenex.ctyapp.index.HotSaleActivity;
import com.renrenex.ctyapp.index.NewGoodsActivity;
import com.renrenex.ctyapp.index.adapter.CategoryGridViewAdapter;
import com.renrenex.ctyapp.index.viewcontent.CategoryViewContent;
import com.renrenex.ctyapp.rest.dto.DTOService;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.video.VideoListActivity;

import de.greenrobot.event.EventBus;

import me.drakeet.multitype.ItemViewProvider;

public class CategoryViewProvider extends ItemViewProvider<CategoryViewContent, CategoryViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected CategoryViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_index_item_layout_category, parent, false);
        return new CategoryViewProvider.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CategoryViewContent content) {
        // A fresh adapter on each bind keeps a recycled holder from showing stale categories.
        CategoryGridViewAdapter adapter = new CategoryGridViewAdapter();
        holder.mCategoryGridView.setAdapter(adapter);
        holder.mCategoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id alone picks the action. For example, 7 posts the bean, -4 opens the
                // crowdfunding list, and 0 or -6 fall to default and do nothing.
                int cat_id = content.getmCategoryList().get(position).getId();
                if (cat_id > 0)
                    EventBus.getDefault().post(content.getmCategoryList().get(position));
                else
                    switch (cat_id) {
                        case -5:
                            //售后服务
                            EventBus.getDefault().post(new DTOService());
                            break;
                        case -4:
                            //现货众筹
                            Navigator.getInstance().intent(view.getContext(), CrowFundListActivity.class, null);
                            break;
                        case -3:
                            //特价好货
                            if (null == UserProfileService.getUserId()) {
                                Navigator.getInstance().intent(holder.mCategoryGridView.getContext(), LoginActivity.class, null);
                            } else {
                                Navigator.getInstance().intent(view.getContext(), HotSaleActivity.class, null);
                            }
                            break;
                        case -2:
                            //景区视频
                            if (null == UserProfileService.getUserId()) {
                                Navigator.getInstance().intent(holder.mCategoryGridView.getContext(), LoginActivity.class, null);
                            } else {
                                Navigator.getInstance().intent(view.getContext(), VideoListActivity.class, null);
                            }
                            break;
                        case -1:
                            //新品上市
                            if (null == UserProfileService.getUserId()) {
                                Navigator.getInstance().intent(holder.mCategoryGridView.getContext(), LoginActivity.class, null);
                            } else {
                                Bundle bundle = new Bundle();
                                // The tapped entry's name becomes the new-goods screen title.
                                bundle.putString("title", content.getmCategoryList().get(position).getName());
                                Navigator.getInstance().intent(holder.mCategoryGridView.getContext(), NewGoodsActivity.class, bundle);
                            }
                            break;
                        default:
                            break;
                    }
            }
        });

        // The list is handed over after the listener is set; until then the adapter reports zero
        // cells.
        adapter.setList(content.getmCategoryList());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        GridView mCategoryGridView;

        ViewHolder(View view) {
            super(view);
            mCategoryGridView = (GridView) view.findViewById(R.id.category_gv);
        }
    }
}
