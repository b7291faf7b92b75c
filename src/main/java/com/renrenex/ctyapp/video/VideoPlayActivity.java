/*
 * Plays one video and lists the goods attached to it. The "id" argument drives a detail request,
 * and its reply sets the player's URL and cover, the title, the item count and the goods list.
 * That list is stored in mAttentionGoodsList and handed to the adapter. Tapping a goods row opens
 * its detail screen. Tapping a child view in a row runs a fly animation from the row's image to
 * its join_cart view, and when the animation ends the item is posted to the cart. Pausing releases
 * every player, and back lets the player handle it first.
 */
package com.renrenex.ctyapp.video;

import android.Manifest;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.NewGoodsItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTONewGoods;
import com.renrenex.ctyapp.rest.dto.DTOVideoDetail;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.vide_player)
    JCVideoPlayerStandard mVideoPlayer;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.qty)
    TextView mQty;
    @BindView(R.id.recyclerview)
    RecyclerView mGoodsListRV;

    private NewGoodsItemAdapter mAttentionGoodsListAdapter;

    /**
     * The video id from the "id" argument, sent with the user id to getVideoDetail.
     */
    private String id;
    /**
     * Null until the detail reply arrives. The adapter created with it keeps its own empty list,
     * so it shows no rows until attachGoodsList runs.
     */
    private List<DTONewGoods> mAttentionGoodsList;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        setToolbarEnable(false);
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        id = arguments.getString("id");
    }

    @Override
    protected void onViewInitialized() {
        initGoodsList();
        performDataRequest();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released on pause, so playback does not go on behind another screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void initGoodsList() {
        mGoodsListRV.setLayoutManager(new LinearLayoutManager(this));
        mAttentionGoodsListAdapter = new NewGoodsItemAdapter(mAttentionGoodsList);

        mAttentionGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle arguments = new Bundle();
                arguments.putString("goodsId", "" + mAttentionGoodsList.get(position).getId());
                launchScreen(GoodsDetailActivity.class, arguments);

            }
        });

        mAttentionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Both views are found within the tapped row, so the animation runs between that
                // row's image and its join_cart view.
                ImageView goods = (ImageView) mAttentionGoodsListAdapter.getViewByPosition(mGoodsListRV, position, R.id.goods_item_image);

                TextView joinCart = (TextView) mAttentionGoodsListAdapter.getViewByPosition(mGoodsListRV, position, R.id.join_cart);

                makeFlyAnimation(joinCart, goods, position);

            }
        });


        mGoodsListRV.setAdapter(mAttentionGoodsListAdapter);


    }


    private void makeFlyAnimation(TextView joinCart, ImageView goods, int position) {

        // The goods image is animated towards the join_cart view over 1000 ms. The cart request
        // waits for onAnimationEnd.
        new CircleAnimationUtil().attachActivity(this).setTargetView(goods).setMoveDuration(1000).setDestView(joinCart)
                .setAnimationListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        // The failure toast appears only when both permissions are denied. If
                        // either one is granted, the item is added.
                        if (ContextCompat.checkSelfPermission(VideoPlayActivity.this, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_DENIED
                                && ContextCompat.checkSelfPermission(VideoPlayActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            // 如果是拒绝状态不在重新申请权限
                            ToastUtil.showToast(VideoPlayActivity.this, "加入购物车失败，请检查相关权限重试");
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

    private void addItemToCart(int position) {

        // The quantity is always 1. Each value is turned into text by concatenation, so a null id
        // would be sent as the text "null".
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "" + UserProfileService.getUserId());
        params.put("skuId", "" + mAttentionGoodsListAdapter.getItem(position).getId());
        params.put("qty", "" + 1);
        params.put("skuBranchId", "" + mAttentionGoodsListAdapter.getItem(position).getBranchId());

        // Only a success listener is set, so this screen shows nothing on failure; the toast
        // appears only after a successful post.
        new NetUtils()
                .httpPost(VideoPlayActivity.this, Api.add_car, params, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String response) {
                        ToastUtils.show("加入成功");
                    }
                });
    }

    private void performDataRequest() {
        RestApi.get().getVideoDetail(id, UserProfileService.getUserId(), new RequestCallback<DTOVideoDetail>() {
            @Override
            public void onSuccess(Object requestCode, DTOVideoDetail response) {
                // The player, the goods list and then the text fields are filled from the same
                // reply. On error only a toast is shown and the screen keeps its layout state.
                attachVideo(response);
                attachGoodsList(response);
                mTitle.setText(response.getTitle());
                // Concatenating with "" always passes text. A plain int given to TextView.setText
                // would be read as a string resource id.
                mQty.setText("" + response.getItemQty());
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(VideoPlayActivity.this, message);
            }
        });
    }

    private void attachGoodsList(DTOVideoDetail response) {
        // The field is replaced so that row clicks index the same list the adapter now shows.
        mAttentionGoodsList = response.getItemList();
        mAttentionGoodsListAdapter.setNewData(mAttentionGoodsList);
    }


    private void attachVideo(DTOVideoDetail response) {
        // SCREEN_LAYOUT_NORMAL sets the player up inline rather than full screen, with the title
        // shown on the player.
        mVideoPlayer.setUp(response.getPalyUrl()
                , JCVideoPlayer.SCREEN_LAYOUT_NORMAL, response.getTitle());

        // The cover image goes into the player's thumbnail view.
        ImageLoaderManager.displayImage(response.getCoverURL(),mVideoPlayer.thumbImageView);


    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_video_play_layout;
    }
}
