/*
 * Renders the today's-sales section of the index list: a title image above a grid of the items
 * held in a BargainViewContent. Each bind creates a fresh grid adapter, installs a click listener,
 * sets the title image and then hands over the list. A tap by a user without a user id opens the
 * login screen. Otherwise it opens goods detail with the tapped item's SKU id under "goodsId".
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
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.BargainPriceGridViewAdapter;
import com.renrenex.ctyapp.index.viewcontent.BargainViewContent;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import me.drakeet.multitype.ItemViewProvider;

public class BargainPriceTodayProvider extends ItemViewProvider<BargainViewContent, BargainPriceTodayProvider.ViewHolder> {

    @NonNull
    @Override
    protected BargainPriceTodayProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent without attaching, because the RecyclerView adds the view
        // itself.
        View view = inflater.inflate(R.layout.fragment_index_item_layout_bargain_price_today, parent, false);
        return new BargainPriceTodayProvider.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final BargainViewContent content) {
        // A new adapter on each bind, so a recycled holder never shows the previous row's items.
        BargainPriceGridViewAdapter adapter = new BargainPriceGridViewAdapter();
        holder.mBargainPriceGridView.setAdapter(adapter);
        holder.mBargainPriceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null == UserProfileService.getUserId()) {
                    Navigator.getInstance().intent(holder.mBargainPriceGridView.getContext(), LoginActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // The position indexes the list captured at this bind, the same list given to
                    // the adapter, so the cell and its SKU id line up.
                    bundle.putString("goodsId", "" + content.getmTodaySalesItems().get(position).getSku_id());
                    Navigator.getInstance().intent(holder.mBargainPriceGridView.getContext(), GoodsDetailActivity.class, bundle);
                }
            }
        });

        holder.mTitleImage.setImageResource(R.mipmap.today_recommends);

        // The list is handed over last; until then the adapter reports zero cells.
        adapter.setList(content.getmTodaySalesItems());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        GridView mBargainPriceGridView;
        ImageView mTitleImage;

        ViewHolder(View view) {
            super(view);
            mBargainPriceGridView = (GridView) view.findViewById(R.id.bargain_price_gv);
            mTitleImage = (ImageView) view.findViewById(R.id.title_image);
        }
    }
}
