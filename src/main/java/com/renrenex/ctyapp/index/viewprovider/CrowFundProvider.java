/*
 * Renders the crowdfunding section of the index list by reusing the today's-sales layout. It swaps
 * in the crowdfunding banner and a CrowFundGridViewAdapter over the CrowFundContent items. Each
 * bind creates a fresh adapter and listener, then hands over the list. A tap without a user id
 * opens login. Otherwise it opens the crowdfunding goods detail screen with the item's SKU id
 * under "goodsId".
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
import android.widget.ImageView;

import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.crowfund.CrowFundGoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.CrowFundGridViewAdapter;
import com.renrenex.ctyapp.index.viewcontent.CrowFundContent;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import me.drakeet.multitype.ItemViewProvider;

public class CrowFundProvider extends ItemViewProvider<CrowFundContent, CrowFundProvider.ViewHolder> {


    @NonNull
    @Override
    protected CrowFundProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Same layout as the today's-sales section, which is why the grid below is looked up as
        // bargain_price_gv.
        View view = inflater.inflate(R.layout.fragment_index_item_layout_bargain_price_today, parent, false);
        return new CrowFundProvider.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final CrowFundContent content) {
        // A new adapter on each bind, so a recycled holder drops the previous row's items.
        CrowFundGridViewAdapter adapter = new CrowFundGridViewAdapter();
        holder.mCrowFundGridView.setAdapter(adapter);
        holder.mCrowFundGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null == UserProfileService.getUserId()) {
                    Navigator.getInstance().intent(holder.mCrowFundGridView.getContext(), LoginActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // The position indexes the list captured at this bind, the same list the
                    // adapter shows, so the tapped cell maps to its SKU id.
                    bundle.putString("goodsId", "" + content.getmCrowFundItems().get(position).getSku_id());
                    Navigator.getInstance().intent(holder.mCrowFundGridView.getContext(), CrowFundGoodsDetailActivity.class, bundle);
                }
            }
        });

        // The banner is set on every bind because the layout is shared with the today's-sales
        // section.
        holder.mTitleImage.setImageResource(R.mipmap.banner_crowd);

        // The list is handed over last; until then the adapter reports zero cells.
        adapter.setList(content.getmCrowFundItems());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        GridView mCrowFundGridView;
        ImageView mTitleImage;

        ViewHolder(View view) {
            super(view);
            mCrowFundGridView = (GridView) view.findViewById(R.id.bargain_price_gv);
            mTitleImage = (ImageView) view.findViewById(R.id.title_image);
        }
    }
}
