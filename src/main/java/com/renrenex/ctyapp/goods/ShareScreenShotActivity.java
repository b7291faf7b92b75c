/*
 * Shows a product card built from the DTOGoodsDetail passed in the intent and loads its first
 * image. Once that image has loaded, it snapshots the card layout into mScreenBitmap. The share
 * buttons hand that bitmap to ShareManager's sharePerson or shareFriends, the save button writes
 * it to the gallery, and cancel closes the screen. Touching the card toggles between an enlarged
 * card with the bottom share bar hidden and the normal card with the bar shown, tracked by
 * isBoost. The bitmap is owned by this activity and recycled in onDestroy.
 */
package com.renrenex.ctyapp.goods;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.utils.ImageUtil;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.utils.ShareManager;
import com.renrenex.ctyapp.wxapi.ShareContentPicture;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ShareScreenShotActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the Serializable DTOGoodsDetail that
     * onViewInitialized reads.
     */
    public static final String BUNDLE_GOODS_DETAIL = "goods_detail";
    @BindView(R.id.screen_shot)
    LinearLayout mScreenShotLayout;
    @BindView(R.id.bottom_share_layout)
    RelativeLayout mBottomShareLayout;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.price)
    TextView mPrice;
    /**
     * True while the card is enlarged and the share bar hidden; only boostWindow and scaleWindow
     * change it.
     */
    private boolean isBoost;
    private DTOGoodsDetail mGoodsDetail;
    private Bitmap mScreenBitmap;

    @OnClick(R.id.share_wechat)
    void onWeChatClick() {
        // Shares mScreenBitmap, the card snapshot taken once the product image has loaded; before
        // that (or when the image failed) there is nothing to share.
        if (mScreenBitmap == null) {
            return;
        }
        ShareManager.get(this).sharePerson(new ShareContentPicture(mScreenBitmap));
    }

    @OnClick(R.id.share_friends)
    void onFriendsClick() {
        if (mScreenBitmap == null) {
            return;
        }
        ShareManager.get(this).shareFriends(new ShareContentPicture(mScreenBitmap));
    }

    @OnClick(R.id.save_local)
    void onSaveLocal() {
        // Without the snapshot, or when the gallery refuses it, the screen stays open.
        if (mScreenBitmap == null || !ImageUtil.saveImageToGallery(this, mScreenBitmap)) {
            ToastUtil.showToast(this, "保存失败");
            return;
        }
        // The screen closes only after a successful save.
        ToastUtil.showToast(this, "保存成功");
        finish();
    }

    @OnClick(R.id.cancel_action)
    void onCancel() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap only exists once the product image has finished loading
        if (mScreenBitmap != null) {
            mScreenBitmap.recycle();
        }
        // Nulling the field keeps later code from seeing a recycled bitmap.
        mScreenBitmap = null;
    }

    @OnTouch(R.id.screen_shot)
    boolean onScreenShotTouchEvent(View v, MotionEvent event) {
        // There is no check on the event action, so each event delivered here flips the state, and
        // returning false leaves the event unconsumed.
        if (!isBoost) {
            mBottomShareLayout.setAnimation(AnimationUtils.loadAnimation(ShareScreenShotActivity.this, R.anim.slide_down));
            mBottomShareLayout.setVisibility(View.GONE);
            boostWindow();
        } else {
            mBottomShareLayout.setAnimation(AnimationUtils.loadAnimation(ShareScreenShotActivity.this, R.anim.slide_up));
            mBottomShareLayout.setVisibility(View.VISIBLE);
            scaleWindow();
        }
        return false;
    }

    private void scaleWindow() {
        isBoost = false;
        // Shrinks from 110% back to 100% around the card's centre over 500 ms, so a 300 px card
        // returns from 330 px to 300 px; fill-after keeps the end scale.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        mScreenShotLayout.setAnimation(scaleAnimation);
        scaleAnimation.startNow();
    }

    private void boostWindow() {
        isBoost = true;
        // Grows around the centre from 100% to 110%, for example a 300 px wide card to 330 px with
        // 15 px added on each side, and stays there because of fill-after.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        mScreenShotLayout.setAnimation(scaleAnimation);
        scaleAnimation.startNow();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.share_screen_shot_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        setToolbarEnable(false);
    }

    @Override
    protected void onViewInitialized() {
        // With no extra, the cast yields null and setCardInfo leaves the card empty, so no
        // snapshot is ever made and the share and save actions have nothing to use.
        mGoodsDetail = (DTOGoodsDetail) getIntent().getSerializableExtra(BUNDLE_GOODS_DETAIL);
        setCardInfo();
    }

    private void setCardInfo() {
        if (mGoodsDetail == null) {
            return;
        }
        ImageLoaderManager.displayImage(getFirstImage(), mImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The snapshot is taken once the image is in place and the card is laid out (a cached
                // image arrives before layout). Failure or cancellation leaves no bitmap.
                mScreenShotLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mScreenBitmap = ImageUtil.loadBitmapFromView(mScreenShotLayout);
                    }
                });
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        // These texts are set in the same main-thread pass that starts the load, and the capture
        // is posted, so it runs afterwards and the snapshot contains them.
        mName.setText(mGoodsDetail.getName());
        mDescription.setText(mGoodsDetail.getDescription());
        // The price is shown after a currency sign, so 99 becomes "¥99".
        mPrice.setText("¥" + mGoodsDetail.getPrice());
    }

    private String getFirstImage() {
        if (TextUtil.isValidate(mGoodsDetail.getImages())) {
            // Takes the first entry of a comma-separated list, so "a.jpg,b.jpg" yields "a.jpg";
            // otherwise an empty string is returned.
            return mGoodsDetail.getImages().split(",")[0];
        }
        return "";
    }

}
