/*
 * Shows the goods the user follows, and tapping a row opens that goods' detail screen. Tapping a
 * child view inside a row flies the row's image to the cart icon in the title bar. When the
 * animation ends, a request adds one unit of that item to the cart. The cart badge shows the
 * locally stored item count on every resume and after each add. The title bar's right icon opens
 * the cart.
 */
package com.renrenex.ctyapp.mine;

import android.Manifest;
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
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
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

public class MineAttentionActivity extends BaseActivity {
    @BindView(R.id.goods_list)
    RecyclerView mGoodsListRV;

    /**
     * Null until the first response, then a fixed-size list wrapping the response array; row
     * clicks index into it.
     */
    private List<DTONewGoods> mAttentionGoodsList;
    private NewGoodsItemAdapter mAttentionGoodsListAdapter;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_mine_attention_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("我的关注", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        // Reconfigures the title with the cart icon, which serves as both the badge holder and the
        // animation's destination.
        configTitle();
        initGoodsList();
        requestAttentionList();
    }

    private void requestAttentionList() {
        String clientIid = UserProfileService.getUserId();
        RestApi.get().goodsGetAttentionList(clientIid, new RequestCallback<DTONewGoods[]>() {
            @Override
            public void onSuccess(Object o, DTONewGoods[] goods) {
                mAttentionGoodsList = Arrays.asList(goods);
                mAttentionGoodsListAdapter.setNewData(mAttentionGoodsList);
            }

            @Override
            public void onResponseError(int i, String s) {
                // The snackbar needs a view, so it uses the focused view's root, or the decor view
                // when nothing has focus.
                View focusView = getCurrentFocus();
                View rootView = focusView != null ? focusView.getRootView() : getWindow().getDecorView();
                SnackbarUtils.showSimpleSnackbar(rootView, s);
            }
        });
    }

    @Override
    public void onNavigationRightClicked() {
        super.onNavigationRightClicked();
        launchScreen(CartActivity.class);
    }

    // 商品图片飞向购物车图标，动画结束后加入购物车
    private void makeFlyAnimation(final ImageView targetImage, final int pos) {
        BGABadgeImageView destView = getRightIcon();
        // The image moves for 1000 ms toward the cart icon.
        new CircleAnimationUtil().attachActivity(this).setTargetView(targetImage).setMoveDuration(1000).setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // The cart add waits until the animation ends. It is refused only when both
            // permissions are denied; if either one is granted, the add proceeds.
            @Override
            public void onAnimationEnd(Animator animation) {
                /* 1.动态权限判断 */
                if (ContextCompat.checkSelfPermission(MineAttentionActivity.this, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_DENIED
                        && ContextCompat.checkSelfPermission(MineAttentionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast(MineAttentionActivity.this, "加入购物车失败，请检查相关权限重试");
                } else {
                    addItemToCart(pos);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).startAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is read from the local database on each resume, so returning from the cart
        // shows the current number.
        int quantity = DbCartItem.getTotalItemCount();
        initBadgeView(quantity);
    }

    //    带有动画的加入购物车
    private void addItemToCart(final int position) {
        // Every parameter is sent as a string, and the quantity is always one.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", UserProfileService.getUserId() + "");
        // The item is read from the adapter, which holds the same list as mAttentionGoodsList
        // after setNewData.
        params.put("skuId", mAttentionGoodsListAdapter.getItem(position).getId() + "");
        params.put("qty", "1");
        params.put("skuBranchId", mAttentionGoodsListAdapter.getItem(position).getBranchId() + "");
        NetUtils net = new NetUtils();
        net.httpPost(this, Api.add_car, params, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String res) {
                        ToastUtils.show("加入成功");
                    }
                });
        // This runs as soon as the request is sent, not in its success callback, so it shows the
        // local count as it stands at that moment.
        int quantity = DbCartItem.getTotalItemCount();
        initBadgeView(quantity);
    }

    private void initBadgeView(int quantity) {
        // Counts above nine collapse to "9+": 12 shows "9+", 7 shows "7", and 0 shows "0".
        if (quantity >9) {
            getRightIcon().showTextBadge("9+");
        } else {
            getRightIcon().showTextBadge("" + quantity);
        }
    }

    private void configTitle() {
        configNavigationMenu("我的关注", "", R.mipmap.icon_cart);
    }

    private void initGoodsList() {
        mGoodsListRV.setLayoutManager(new LinearLayoutManager(this));
        mAttentionGoodsListAdapter = new NewGoodsItemAdapter(mAttentionGoodsList);
        mAttentionGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle args = new Bundle();
                // The detail screen receives the goods id as a string under "goodsId".
                args.putString("goodsId", mAttentionGoodsList.get(position).getId() + "");
                launchScreen(GoodsDetailActivity.class, args);
            }
        });

        mAttentionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's image is the view that flies to the cart.
                ImageView targetImage = (ImageView) mAttentionGoodsListAdapter.getViewByPosition(mGoodsListRV, position, R.id.goods_item_image);

                makeFlyAnimation(targetImage, position);
            }
        });
        mGoodsListRV.setAdapter(mAttentionGoodsListAdapter);
    }
}
