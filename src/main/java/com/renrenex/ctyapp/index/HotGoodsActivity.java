/*
 * Lists one subject's goods, loaded once at view setup using the id extra and the current user id.
 * Tapping a row opens goods detail. Tapping a row's child view flies the item's picture to the
 * title bar cart icon, and when the animation ends it posts the SKU to the cart and refreshes the
 * badge. The badge is also recomputed from the local cart table on every resume.
 */
package com.renrenex.ctyapp.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.hjq.toast.ToastUtils;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.HotGoodsItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOHotGoods;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A subject's goods (extras "title" and "id"), with add-to-cart and the cart icon.
 */
public class HotGoodsActivity extends BaseActivity {
    @BindView(R.id.goods_list)
    RecyclerView mHotGoodsRV;
    private HotGoodsItemAdapter mHotGoodsItemAdapter;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // The title comes from the title extra; the right icon is the cart, which
        // onNavigationRightClicked opens.
        configNavigationMenu(getIntent().getStringExtra("title"), "", R.mipmap.icon_cart);
    }

    @Override
    public void onNavigationRightClicked() {
        launchScreen(CartActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputing on each resume picks up cart changes made on other screens.
        initBadgeView();
    }

    @Override
    protected void onViewInitialized() {
        mHotGoodsRV.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the list fills when the request below succeeds.
        mHotGoodsItemAdapter = new HotGoodsItemAdapter(Lists.<DTOHotGoods.SkuListBean>newArrayList());
        mHotGoodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen takes the goods id as a string, built here from the SKU's id.
                bundle.putString("goodsId", mHotGoodsItemAdapter.getItem(position).getId() + "");
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });
        // Fires for child views the adapter makes clickable; here every such click adds that row's
        // SKU to the cart.
        mHotGoodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The flying image starts from this row's picture and ends at the cart icon in the
                // title bar.
                ImageView goodsIv = (ImageView) mHotGoodsItemAdapter.getViewByPosition(mHotGoodsRV, position, R.id.goods_item_image);
                new CircleAnimationUtil().attachActivity(HotGoodsActivity.this).setTargetView(goodsIv).setMoveDuration(1000)
                        .setDestView(getRightIcon()).setAnimationListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The cart request is sent only after the 1000 ms flight ends, so the
                        // toast and badge update follow the animation. The position is captured
                        // for this callback and looked up in the adapter at that later time.
                        addItemToCart(position);
                    }
                }).startAnimation();
            }
        });
        mHotGoodsRV.setAdapter(mHotGoodsItemAdapter);

        // This is a single request made at view setup. An error only shows a toast and leaves the
        // list empty.
        RestApi.get().queryIndexHotGoods(getIntent().getStringExtra("id"), UserProfileService.getUserId(), new RequestCallback<DTOHotGoods>() {
            @Override
            public void onSuccess(Object source, DTOHotGoods response) {
                mHotGoodsItemAdapter.setNewData(response.getSkuList());
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                ToastUtil.showToast(HotGoodsActivity.this, errorMsg);
            }
        });
    }

    private void initBadgeView() {
        // The count comes from the local DbCartItem table, not the server. Counts above 9 show as
        // 9+, so 12 becomes 9+, while 0 shows as 0.
        int totalItemCount = DbCartItem.getTotalItemCount();
        getRightIcon().showTextBadge(totalItemCount > 9 ? "9+" : "" + totalItemCount);
    }

    private void addItemToCart(int position) {
        DTOHotGoods.SkuListBean item = mHotGoodsItemAdapter.getItem(position);
        Map<String, String> params = new HashMap<String, String>();
        // Always adds quantity 1 of the SKU, from the SKU's branch, for the current user.
        params.put("clientId", "" + UserProfileService.getUserId());
        params.put("skuId", "" + item.getId());
        params.put("qty", "1");
        params.put("skuBranchId", "" + item.getBranchId());
        new NetUtils().httpPost(this, Api.add_car, params, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String s) {
                ToastUtils.show("加入成功");
                // The badge is re-read only after the server accepts the item.
                initBadgeView();
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_hot_goods_list;
    }
}
