/*
 * Plays one live stream and lets the viewer add its linked goods to a cart. Once the arguments
 * supply the stream id, onViewInitialized requests the stream details and the watch count. The
 * details reply stores the play URL and goods list, hooks the surface callback and creates the
 * player, which the surface callbacks then attach, notify and detach. The goods button opens a
 * popup list. Tapping a goods image flies it toward the button, dismisses the popup and, when
 * storage permissions allow, posts the item to the cart. When playback completes, the stream
 * status is fetched again.
 */
package com.renrenex.ctyapp.video;

import android.Manifest;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.CollectionUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.index.adapter.NewGoodsItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLivePlay;
import com.renrenex.ctyapp.rest.dto.DTONewGoods;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播基本类
 */

public class LivePlayerActivity extends BaseActivity {

  /**
   * Holder of mVideoView's surface, set by initSurface. It stays null until the details request
   * succeeds.
   */
  private SurfaceHolder mSurfaceHolder = null;

  /**
   * M3U8 address from the details reply. initSurface and initPlayer run only after it is assigned,
   * so the player never starts with this still unset.
   */
  private String playUrl;
  /**
   * Created by initPlayer and null until then. onDestroy, the error listener and the surface
   * callbacks each check it before use.
   */
  private AliVcMediaPlayer mPlayer;
  /**
   * Stream id from the launching bundle's "id" key. It is sent with both requests, sent again when
   * playback completes, and forwarded to the finished screen.
   */
  private String id;
  @BindView(R.id.video_view)
  SurfaceView mVideoView;
  @BindView(R.id.name)
  TextView mNameView;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.roundedImageView)
  CircleImageView mHeaderImage;
  @BindView(R.id.count)
  TextView mCount;

  @BindView(R.id.choose_goods)
  ImageView mChooseGoodsView;
  private NewGoodsItemAdapter mAttentionGoodsListAdapter;
  private List<DTONewGoods> mAttentionGoodsList;

  @OnClick(R.id.choose_goods)
  void onChooseGoods(ImageView targetView) {
    showPopwindow(targetView);
  }

  /**
   * Builds the popup's list each time it opens, with a new adapter over the current
   * mAttentionGoodsList, and sets the count label from that same list.
   */
  private void initGoodsList(PopupWindow popWindow, View contentView) {
    RecyclerView mGoodsListRV = contentView.findViewById(R.id.recyclerview);
    TextView qty = contentView.findViewById(R.id.qty);
    // When the list fails CollectionUtil.isValidate, the label shows 0 instead of a size.
    qty.setText(
        CollectionUtil.isValidate(mAttentionGoodsList) ? (mAttentionGoodsList.size() + "") : "0");

    mGoodsListRV.setLayoutManager(new LinearLayoutManager(this));
    mAttentionGoodsListAdapter = new NewGoodsItemAdapter(mAttentionGoodsList);
    mAttentionGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The goods id goes to the detail screen as a string under the key goodsId.
        bundle.putString("goodsId", mAttentionGoodsList.get(i).getId() + "");
        launchScreen(GoodsDetailActivity.class, bundle);
      }
    });
    mAttentionGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Finds the image of the tapped row so the animation can start from where it sits on
        // screen. The lookup needs mGoodsListRV, the list this adapter is attached to.
        ImageView targetView = (ImageView) mAttentionGoodsListAdapter.getViewByPosition(mGoodsListRV, i, R.id.goods_item_image);
        makeFlyAnimation(popWindow, mChooseGoodsView, targetView, i);
      }
    });
    mGoodsListRV.setAdapter(mAttentionGoodsListAdapter);
  }

  @OnClick(R.id.close)
  void onCloseEvent() {
    onBackPressed();
  }

  /**
   * Adds one unit of the goods at this adapter position to the user's cart. Every value is sent as
   * a string, and only a success gives feedback, as a toast.
   */
  private void addItemToCart(int position) {
    Map hashMap = new HashMap();
    hashMap.put("clientId", "" + UserProfileService.getUserId());
    hashMap.put("skuId", "" + mAttentionGoodsListAdapter.getItem(position).getId());
    hashMap.put("qty", "1");
    hashMap.put("skuBranchId", "" + mAttentionGoodsListAdapter.getItem(position).getBranchId());

    new NetUtils().httpPost(this, Api.add_car, hashMap, false, true)
        .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
          @Override
          public void onSuccLoad(String content) {
            ToastUtils.show("加入成功");
          }
        });
  }

  /**
   * The animation runs for 1000 ms from targetView to destView. The popup is dismissed when it
   * starts, and the cart request is made only when it ends.
   */
  private void makeFlyAnimation(PopupWindow popWindow, View destView, ImageView targetView,
      int position) {
    new CircleAnimationUtil().attachActivity(this).setTargetView(targetView).setMoveDuration(1000)
        .setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        popWindow.dismiss();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The add is refused only when both permissions are denied; with either one granted it
        // proceeds.
        if (ContextCompat.checkSelfPermission(LivePlayerActivity.this,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_DENIED && ContextCompat
            .checkSelfPermission(LivePlayerActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
          ToastUtil.showToast(LivePlayerActivity.this, "加入购物车失败，请检查相关权限重试");
        } else {
          addItemToCart(position);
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

  private void showPopwindow(ImageView view) {
    View contentView = View.inflate(this, R.layout.layout_choose_goods_popup, null);
    int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
    int mScreenHeight = getResources().getDisplayMetrics().heightPixels;
    PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    popWindow.setAnimationStyle(R.style.popWindow_anim_style);
    // 设置弹出窗体可获得焦点
    popWindow.setFocusable(true);
    popWindow.setBackgroundDrawable(new BitmapDrawable());
    // 设置点击窗口外面窗口消失
    popWindow.setOutsideTouchable(true);
    // This color background replaces the bitmap one set above, so it is the one shown behind the
    // list.
    popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
    // The list is filled after the popup is configured and before it is shown, so the popup opens
    // already populated.
    initGoodsList(popWindow, contentView);
    popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  @Override
  protected void onHandleArguments(Bundle arguments) {
    super.onHandleArguments(arguments);
    // LiveListFragment puts the id here as a string; a missing key leaves id null.
    id = arguments.getString("id");
  }

  @Override
  protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
    // The title bar is turned off; the layout's close button handles leaving the screen.
    setToolbarEnable(false);
  }

  @Override
  protected void onViewInitialized() {
    // The stream data is requested as soon as the views are bound, because the player cannot be
    // set up without its URL.
    performDataRequest();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only a created player is stopped, detached from its surface and destroyed.
    if (mPlayer != null) {
      mPlayer.stop();
      mPlayer.releaseVideoSurface();
      mPlayer.destroy();
    }
  }

  /**
   * Registered so the player has a prepared listener; it takes no action.
   */
  private class VideoPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {

    @Override
    public void onPrepared() {
    }
  }

  private class VideoErrorListener implements MediaPlayer.MediaPlayerErrorListener {

    /**
     * The code is read from the player, not from what or extra. Each listed code shows its message
     * as a toast, and any other code shows nothing.
     */
    @Override
    public void onError(int what, int extra) {
      // Guards against a missing player before its error code is read.
      if (null == mPlayer) {
        return;
      }
      switch (mPlayer.getErrorCode()) {
        case 502:
          report_error("no input file", true);
          break;

        case 401:
        case 504:
          report_error("视频资源或者网络不可用", true);
          break;

        case 511:
          report_error("缓冲超时,请确认网络连接正常后重试", true);
          break;

        case 503:
          report_error("no surface", true);
          break;

        case 505:
          report_error("no codec", true);
          break;

        case 400:
          report_error("illegal call", true);
          break;

        case 402:
          report_error("no priority", true);
          break;

        case 510:
          report_error("资源访问失败,请重试", true);
          break;

        case 501:
          report_error("unknown error", true);
          break;

        case 509:
          report_error("auth failed", true);
          break;
      }
    }
  }

  /**
   * Only registers mSurfaceHolderCB; the player is attached in its callbacks. It always returns
   * true.
   */
  private boolean initSurface() {
    mSurfaceHolder = mVideoView.getHolder();
    mSurfaceHolder.addCallback(mSurfaceHolderCB);
    return true;
  }

  /**
   * Keeps the player's output in step with the surface. The surface is attached on create,
   * reported on change and released on destroy, while the player itself lives until onDestroy.
   */
  private SurfaceHolder.Callback mSurfaceHolderCB = new SurfaceHolder.Callback() {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
      holder.setKeepScreenOn(true);
      // A player created before the surface existed, or kept while the surface was destroyed and
      // recreated, is only pointed at the new surface. Otherwise a player is created here.
      if (mPlayer != null) {
        mPlayer.setVideoSurface(mVideoView.getHolder().getSurface());
      } else {
        initPlayer();
      }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      if (mPlayer != null) {
        mPlayer.setSurfaceChanged();
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      if (mPlayer != null) {
        // Only the surface is released. The player is kept, so a recreated surface can be attached
        // again in surfaceCreated.
        mPlayer.releaseVideoSurface();
      }
    }
  };

  /**
   * Creates the player on mVideoView and sets its scaling and decoder. It then registers the
   * completion, prepared and error listeners, all before prepareAndPlay is called with playUrl.
   */
  private void initPlayer() {
    mPlayer = new AliVcMediaPlayer(this, mVideoView);
    mPlayer.setVideoScalingMode(
        MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    mPlayer.setVideoScalingMode(
        MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

    mPlayer.setDefaultDecoder(0);
    mPlayer.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
      @Override
      public void onCompleted() {
        // When playback ends, the status is fetched again. Only status "3" opens
        // FinishedLiveActivity with the same id; any other status leaves the screen as it is.
        RestApi.get().playLive(id, UserProfileService.getUserId(), new RequestCallback<DTOLivePlay>() {
          @Override
          public void onSuccess(Object o, DTOLivePlay response) {
            if (response.getStatus().equals("3")) {
              Bundle bundle = new Bundle();
              bundle.putString("id", id);
              launchScreen(FinishedLiveActivity.class, bundle);
            }
          }

          @Override
          public void onResponseError(int errorCode, String resultMsg) {
            ToastUtil.showToast(LivePlayerActivity.this, resultMsg);
          }
        });
      }
    });
    mPlayer.setPreparedListener(new VideoPreparedListener());
    mPlayer.setErrorListener(new VideoErrorListener());
    mPlayer.prepareAndPlay(playUrl);
  }


  /**
   * Shows errorMessage as a toast on this activity.
   */
  private void report_error(String errorMessage, boolean recover) {
      ToastUtil.showToast(this, errorMessage);
  }


  private void performDataRequest() {
    // The details request and the watch-count request start together, and their replies can arrive
    // in either order; they update different views.
    RestApi.get().playLive(id, UserProfileService.getUserId(), new RequestCallback<DTOLivePlay>() {
      @Override
      public void onSuccess(Object o, DTOLivePlay response) {
        // The URL is stored before initSurface and initPlayer, which both depend on it.
        playUrl = response.getPlayUrl().getM3U8();
        // initSurface only registers the callback, and initPlayer creates the player right away. A
        // surface created afterwards therefore finds mPlayer set and only attaches to it.
        initSurface();
        initPlayer();
        mNameView.setText(response.getPresenterName());
        mTitle.setText(response.getTitle());
        mAttentionGoodsList = response.getItemList();
        ImageLoaderManager.displayImage(response.getPresenterAvataUrl(), mHeaderImage);
      }

      @Override
      public void onResponseError(int errorCode, String resultMsg) {
        ToastUtil.showToast(LivePlayerActivity.this, resultMsg);
      }
    });
    RestApi.get().getLiveWatchCount(id, new RequestCallback<Object>() {
      @Override
      public void onSuccess(Object o, Object response) {
        // The count arrives as a Double: for example, 12.0 becomes "12 在看". A failed count request
        // leaves the label unchanged.
        mCount.setText(((Double) response).intValue() + " 在看");
      }

      @Override
      public void onResponseError(int errorCode, String resultMsg) {
      }
    });
  }

  @Override
  protected int inflateContentView() {
    return R.layout.activity_live_player_activity;
  }
}
