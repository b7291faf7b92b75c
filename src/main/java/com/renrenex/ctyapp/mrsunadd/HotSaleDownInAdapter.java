/*
 * Renders goods from the index's down-subject list as tiles of image, name and price, and hides
 * prices from visitors who are not signed in. Tapping a tile checks the login state again. Without
 * a user id the tap opens LoginActivity; otherwise it opens GoodsDetailActivity with the item id
 * in the bundle under "goodsId".
 */
package com.renrenex.ctyapp.mrsunadd;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.rest.dto.DTOIndex;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HotSaleDownInAdapter extends BaseRecyclerAdapter<DTOIndex.DownSubjectListBean.ItemsBean> {
    public int clickPosition = 0;
    private OnItemViewClick click;

    public HotSaleDownInAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(mInflater.inflate(R.layout.fragment_index_item_bargain_price_gridview_item, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final DTOIndex.DownSubjectListBean.ItemsBean item , int position) {
        MViewHolder mViewHolder = (MViewHolder) holder;
        ImageLoader.getInstance().displayImage(item.getImage(), mViewHolder.image);
        mViewHolder.title.setText(item.getName());
        // A null user id means not signed in, so the price text is replaced by a prompt to log in.
        if (UserProfileService.getUserId()==null){
            mViewHolder.price.setText("登录后查看");
        }else {
            mViewHolder.price.setText(item.getPrice());
        }

        mViewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at tap time, so a user who signs in after the tile was
                // bound goes straight to the detail screen even though the tile may still show the
                // prompt.
                if (UserProfileService.getUserId()==null){
                    Navigator.getInstance().intent(mContext, LoginActivity.class,null) ;
                }else {
                    Bundle b = new Bundle();
                    // The id is sent as a string; an id of 42 becomes "42".
                    b.putString("goodsId", "" + item.getId());
                    Navigator.getInstance().intent(mContext, GoodsDetailActivity.class, b);
                }
            }
        });

    }

    /**
     * Holds the tile's views, looked up once per inflated layout.
     */
    private class MViewHolder extends RecyclerView.ViewHolder {

        ImageView image ;
        TextView title ;
        TextView price;
        LinearLayout ll_all ;

        MViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            price = (TextView) view.findViewById(R.id.price);
            ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        }
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which binds every visible row again.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public void setOnItemViewClick(OnItemViewClick click) {
        this.click = click;
    }

    /**
     * Callback type taking a row position, registered through setOnItemViewClick.
     */
    public interface OnItemViewClick {
        public void onClick(int position);
    }
}
