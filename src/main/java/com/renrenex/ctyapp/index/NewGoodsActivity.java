/*
 * Lists new goods fetched for the current user and lets the user open a product or add it to the
 * cart. Tapping a row's child view flies its image to the cart icon in the title bar; only when
 * that animation ends is the item posted to the server, subject to a permission check. The cart
 * icon carries a badge with the local cart count, refreshed on resume and after each add. The
 * title comes from the "title" intent extra, and the cart icon opens CartActivity.
 */
package com.renrenex.ctyapp.index;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.NewGoodsItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTONewGoods;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;
import com.renrenex.ctyapp.utils.SnackbarUtils;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新品首销界面
 */

public class NewGoodsActivity extends BaseActivity {
    @BindView(R.id.goods_list)
    RecyclerView mNewGoodsRV;
    private NewGoodsItemAdapter mNewGoodsItemAdapter;
    private int lastPosition;
    /**
     * Backs item clicks. It is replaced by the server array once the request succeeds, and the
     * adapter is given the same list, so click positions match the rows shown.
     */
    private List<DTONewGoods> skuNewGoods = Lists.newArrayList();
    private DbCartItem mDBCartItem;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("新品首销", "", 0);
    }


    @Override
    public void onNavigationRightClicked() {
        super.onNavigationRightClicked();
        launchScreen(CartActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge every time the screen returns, so changes made in the cart are
        // reflected.
        initBadgeView(DbCartItem.getTotalItemCount());
    }

    @Override
    protected void onViewInitialized() {
        configTitle();

        initGoodsList();
        requestNewGoods();
    }

    private void initBadgeView(int totalItemCount) {
        // Counts above nine show "9+", so 12 shows "9+" and 3 shows "3".
        if (totalItemCount>9){
            getRightIcon().showTextBadge("9+");
        }else{
            getRightIcon().showTextBadge(""+ totalItemCount);
        }

    }

    private void initGoodsList() {
        mNewGoodsRV.setLayoutManager(new LinearLayoutManager(this));
        mNewGoodsItemAdapter = new NewGoodsItemAdapter(skuNewGoods);
        mNewGoodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", skuNewGoods.get(position).getId() + "");
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });

        mNewGoodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row's product image to use as the start point of the
                // fly-to-cart animation; the add itself waits for the animation to end.
                ImageView goodsIv = (ImageView) mNewGoodsItemAdapter.getViewByPosition(mNewGoodsRV, position, R.id.goods_item_image);
                makeFlyAnimation(goodsIv, position);


            }
        });

        mNewGoodsRV.setAdapter(mNewGoodsItemAdapter);

    }

    private void addItemToCart(int position) {


        Map<String, String> params = new HashMap<String, String>();
        // Adds one unit of the row's SKU for the current user, sending the SKU id and its branch
        // id as strings.
        params.put("clientId", "" + UserProfileService.getUserId());
        params.put("skuId", "" + mNewGoodsItemAdapter.getItem(position).getId());
        params.put("qty", "1");
        params.put("skuBranchId", "" + mNewGoodsItemAdapter.getItem(position).getBranchId());
        new NetUtils().httpPost(this,    Api.add_car, params, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String s) {
                // Only a successful response shows the confirmation toast.
                ToastUtils.show("加入成功");
            }
        });



        // Runs right after the post is started, without waiting for its response, and reads the
        // count from the local cart table.
        initBadgeView(DbCartItem.getTotalItemCount());
    }

    private void requestNewGoods() {
        RestApi.get().queryIndexNewGoods(UserProfileService.getUserId(), new RequestCallback<DTONewGoods[]>() {
            @Override
            public void onSuccess(Object source, DTONewGoods[] response) {
                // The adapter's data is replaced with the server list; failures leave the list
                // unchanged and show the message in a snackbar on the content root.
                skuNewGoods = Arrays.asList(response);
                mNewGoodsItemAdapter.setNewData(skuNewGoods);
            }

            @Override
            public void onResponseError(int code, String errorMsg) {

                SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), errorMsg);

            }
        });
    }

    private void makeFlyAnimation(ImageView goodsIv, final int position) {

        BGABadgeImageView targetView = getRightIcon();
        // The image moves to the cart icon over 1000 ms; the add runs from onAnimationEnd, so only
        // when the animation ends.
        new CircleAnimationUtil().attachActivity(NewGoodsActivity.this).setTargetView(goodsIv).setMoveDuration(1000).setDestView(targetView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The add is blocked only when both permissions are denied.
                if (ContextCompat.checkSelfPermission(NewGoodsActivity.this, "android.permission.MOUNT_UNMOUNT_FILESYSTEMS") == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(NewGoodsActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {

                    ToastUtil.showToast(NewGoodsActivity.this, "加入购物车失败，请检查相关权限重试");
                    // A blocked add shows a toast and never contacts the server.
                    return;
                } else {
                    addItemToCart(position);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {


            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).startAnimation();
    }


    private void configTitle() {
        // Replaces the title with the "title" intent extra and puts the cart icon on the right,
        // which onNavigationRightClicked uses to open the cart.
        String title = getIntent().getStringExtra("title");
        configNavigationMenu(title, "", R.mipmap.icon_cart);
    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_hot_goods_list;
    }
}
