/*
 * Shows a bottom popup with one spec row per product parameter, a quantity stepper and a confirm
 * button. Rows report choices into mCheckParams, one slot per row, with 0 meaning no choice. Once
 * every slot is non-zero, a SKU lookup overwrites fields of the shared DTOGoodsDetail and enables
 * or disables confirm. Confirming runs a fly animation that dismisses the popup when it starts;
 * when it ends, the SKU is added to the server cart and the refreshed cart count is broadcast. The
 * context must be an Activity, and a dismiss listener must be set before the popup closes.
 */
package com.renrenex.ctyapp.goods.widget;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.CollectionUtil;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.cart.ItemCountMessage;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.rest.dto.DTOSkuInfo;
import com.renrenex.ctyapp.rest.dto.DTOSpecParam;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;
import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bottom popup for choosing spec options and a quantity for one product. Confirming flies the
 * image to the cart badge, then adds the resolved SKU to the server cart.
 */
public class CheckInchPopWindow implements PopupWindow.OnDismissListener ,View.OnClickListener{
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Badge view that the fly animation moves toward.
     */
    private BGABadgeTextView mDestView;
    /**
     * Spec parameter groups, one per row; setSubDetailData replaces this list with the one from
     * mInfo.
     */
    private ArrayList<DTOSpecParam.SpecParamListBean> mSubDetailData = new ArrayList<>();
    protected TextView ok_tv;
    private TextView pop_add;
    private TextView pop_reduce;
    private TextView pop_num;
    private ImageView pop_del;
    private TextView real_price_tv;
    private DisplayImageOptions mOptions;
    private TextView mDescription;
    private RoundedImageView iv_adapter_grid_pic;
    private LinearLayout mSpecialLayout;
    /**
     * Selected option id per spec row, in the same order as mSubDetailData; 0 marks a row with no
     * choice, which blocks the SKU lookup. As a CopyOnWriteArrayList, it allows the set calls made
     * during the for-each in onUnSelect without a ConcurrentModificationException.
     */
    private List<Integer> mCheckParams = new CopyOnWriteArrayList<>();
    private DTOGoodsDetail mInfo;
    private onSpecialDismissListener onSpecialDismissListener;
    /**
     * Quantity sent to the cart; starts at 1 and changes only through updateQty.
     */
    private int qyt=1;
    private int mWhich;

    public interface onSpecialDismissListener{
        void onDismiss(DTOGoodsDetail info);
    }

    /**
     * Builds the whole view once. When info is null the popup shows only the bare layout, no spec
     * rows are created and mInfo stays null.
     */
    public CheckInchPopWindow(Context context, DTOGoodsDetail info, BGABadgeTextView destView) {
        this.mInfo = info;
        mContext = context;
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, with disc and memory
        // caching turned on.
        mOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisc(true)
                .cacheInMemory(true)
                .build();
        mDestView = destView;
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow, null);
        ok_tv = view.findViewById(R.id.ok_tv);
        pop_add = view.findViewById(R.id.pop_add);
        pop_reduce = view.findViewById(R.id.pop_reduce);
        pop_num = view.findViewById(R.id.pop_num);
        pop_del = view.findViewById(R.id.pop_del);
        real_price_tv = view.findViewById(R.id.real_price_tv);
        mDescription = view.findViewById(R.id.title);
        iv_adapter_grid_pic = view.findViewById(R.id.iv_adapter_grid_pic);
        mSpecialLayout = view.findViewById(R.id.mSpecialLayout);
        pop_add.setOnClickListener(this);
        pop_reduce.setOnClickListener(this);
        pop_del.setOnClickListener(this);
        ok_tv.setOnClickListener(this);
        // Full width and content height; showAsDropDown places it with Gravity.BOTTOM, so it sits
        // at the bottom of the window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        if (mInfo != null) {

            real_price_tv.setText(mInfo.getPrice()+"");
            // Images is a comma-separated list and only its first entry is shown, e.g.
            // "a.jpg,b.jpg" shows a.jpg.
            ImageLoaderManager.displayRoundImage(mInfo.getImages().split(",")[0], iv_adapter_grid_pic, 3);
            mDescription.setText(mInfo.getName());
            setSubDetailData(context);
        }
    }


    public onSpecialDismissListener getOnSpecialDismissListener() {
        return onSpecialDismissListener;
    }

    public void setOnSpecialDismissListener(onSpecialDismissListener onSpecialDismiss) {
        this.onSpecialDismissListener = onSpecialDismiss;
    }

    /**
     * Adds one SpecialCheckItem per spec parameter to mSpecialLayout and seeds a 0 slot for it in
     * mCheckParams. Each row starts from the id at the same index of getCurrSpecParamIds, so that
     * list must be at least as long as the parameter list.
     */
    protected void setSubDetailData(Context context) {
            mSubDetailData = (ArrayList) mInfo.getmClientSpecPara()
                    .getSpecParamList();
            if (mSubDetailData != null && !mSubDetailData.isEmpty()) {
                for (int i = 0; i < mSubDetailData.size(); i++) {
                    final int finalI = i;
                    SpecialCheckItem item = new SpecialCheckItem(context);
                    mCheckParams.add(i, 0x00);
                    item.setmOnSelectListener(new SpecialCheckItem.OnSelectListener() {
                        @Override
                        public void onSelect(int id) {
                            // Records this row's choice. The lookup fires only when no slot is 0
                            // and the slot count equals the row count. With two rows, choosing 12
                            // in row 0 gives [12, 0] and nothing happens; choosing 7 in row 1 then
                            // gives [12, 7] and starts the request.
                            if(mCheckParams.size()>0&&mCheckParams.get(finalI)!=null){
                                mCheckParams.set(finalI, id);
                            }
                            if(!mCheckParams.contains(0)&&mCheckParams.size()==mSubDetailData.size()){
                                performGetSkuSpecParamsIds();
                            }
                        }

                        @Override
                        public void onUnSelect(int id) {
                            // Resets this row's slot to 0 if any slot holds the deselected id, so
                            // the lookup cannot fire again until this row is chosen again.
                            for(Integer i :mCheckParams){
                                if(i == id){
                                    mCheckParams.set(finalI,0);
                                }
                            }

                        }
                    });
                    item.init(mSubDetailData.get(i), mInfo
                            .getmClientSpecPara().getCurrSpecParamIds()
                            .get(i));
                    mSpecialLayout.addView(item);
                }
            }
    }

    /**
     * Reads the displayed number, not qyt. At 1 it returns early, so this step never goes below 1;
     * e.g. 3 becomes 2.
     */
    private void setReduceEvent() {
        int originValue = NumberUtils.parseInt(pop_num.getText().toString());
        if(originValue == 1){
            return;
        }
        int newValue = originValue - 1;
        updateQty(newValue);
    }

    /**
     * Increments the displayed number with no upper limit, e.g. 3 becomes 4.
     */
    private void setAddEvent() {
        int originValue = NumberUtils.parseInt(pop_num.getText().toString());
        int newValue = originValue + 1;
        updateQty(newValue);
    }

    /**
     * The only place the quantity changes, which keeps qyt and the text in pop_num equal.
     */
    private void updateQty(int qty){
        qyt=qty;
        pop_num.setText(qty + "");
    }

    /**
     * Asks the server for the SKU that matches the product id, the user id and the chosen option
     * ids, which are passed in row order with "," as separator.
     */
    private void performGetSkuSpecParamsIds() {
        RestApi.get().goodsGetSkuSpeParamsId(mInfo.getId() + "",
                UserProfileService.getUserId(),
                CollectionUtil.listToStringSplitByChar(mCheckParams, ","),
                new RequestCallback<DTOSkuInfo>() {

                    @Override
                    public void onSuccess(Object tag, DTOSkuInfo response) {
                        // A null SKU and a zero stock each show a toast, disable ok_tv and switch
                        // it to the disabled background, then return without touching mInfo.
                        if(response == null){
                            ToastUtil.showToast(mContext,"该商品已下架！");
                            ok_tv.setEnabled(false);
                            ok_tv.setBackgroundResource(R.drawable.join_cart_without_corner_disable);
                            return;
                        }
                        if(response.getStockQty() == 0){
                            ToastUtil.showToast(mContext,"该商品已售罄!！");
                            ok_tv.setEnabled(false);
                            ok_tv.setBackgroundResource(R.drawable.join_cart_without_corner_disable);
                            return;
                        }
                        // Re-enables confirm, since an earlier combination may have disabled it.
                        ok_tv.setBackgroundResource(R.drawable.join_cart_without_corner);
                        ok_tv.setEnabled(true);
                        real_price_tv.setText(response.getPrice()+"");
                        String image = "";
                        if(response.getImages()!=null) {
                            // Only the first of the comma-separated images is displayed and stored
                            // in mInfo.
                            String images[] = response.getImages().split(",");
                            image = images[0];
                            ImageLoaderManager.displayImage(images[0], iv_adapter_grid_pic);
                        }
                        mDescription.setText(response.getName());
                        // mInfo is changed in place, so its id becomes the SKU id that
                        // jointCartEvent sends, and the dismiss listener receives the chosen SKU's
                        // data; the spec text is set from the SKU name.
                        mInfo.setCode(response.getCode());
                        mInfo.setName(response.getName());
                        mInfo.setImages(image);
                        mInfo.setPrice(response.getPrice());
                        mInfo.setId(response.getId());
                        mInfo.setSpecParams(response.getName());
                    }

                    @Override
                    public void onResponseError(int errorType, String errorInfo) {
                        ToastUtil.showToast(mContext,errorInfo);
                    }
                });
    }

    public void setData(int i) {
        mWhich = i;
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
        onSpecialDismissListener.onDismiss(mInfo);

    }

    /**
     * Shows the popup at the bottom of the window that contains parent, with zero offsets, and
     * dims the activity window to half opacity.
     */
    public void showAsDropDown(View parent) {
        //设置显示的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置焦点
        popupWindow.setFocusable(true);
        //设置弹出时的背景
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外侧时可取消
        popupWindow.setOutsideTouchable(true);
    }
    /**
     * Changes the alpha of the whole host Activity window, which is why mContext must be an
     * Activity; 0.5f dims it and 1.0f restores it.
     */
    public void setBackgroundAlpha(float f) {
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = f;
        window.setAttributes(layoutParams);
    }

    /**
     * Has no effect when the popup is absent or not showing, so it can be called from both pop_del
     * and onAnimationStart.
     */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
            // Confirm does not add to the cart directly; the cart request waits for the animation
            // to end.
            switch (v.getId()){
                case R.id.ok_tv:
                    makeFlyAnimation(iv_adapter_grid_pic);
                    break;
                case R.id.pop_add:
                    //数量+1
                        setAddEvent();
                    break;
                case R.id.pop_del:
                    dissmiss();
                    break;
                case R.id.pop_reduce:
                    //数量-1
                    setReduceEvent();
                    break;
            }
    }

    /**
     * Moves the product image toward mDestView over 1000 ms.
     */
    protected void makeFlyAnimation(ImageView targetView) {
        new CircleAnimationUtil()
                .attachActivity((Activity) mContext)
                .setTargetView(targetView)
                .setMoveDuration(1000)
                .setDestView(mDestView)
                .setAnimationListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        //加动画时，隐藏popupWindow
                        dissmiss();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The cart request is skipped with a toast only when both
                        // MOUNT_UNMOUNT_FILESYSTEMS and WRITE_EXTERNAL_STORAGE are denied; if
                        // either is granted, the request goes ahead.
                        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission
                                .MOUNT_UNMOUNT_FILESYSTEMS) ==PackageManager.PERMISSION_DENIED
                                && ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_DENIED) {
                            ToastUtil.showToast(mContext, "加入购物车失败，请检查相关权限重试");
                            return;
                        }
                        jointCartEvent();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .startAnimation();
    }

    /**
     * Posts the client id, mInfo's id (the SKU id after a lookup, otherwise the id the popup was
     * built with), the branch id and qyt to Api.add_car; the cart count is refreshed only on
     * success.
     */
    private void jointCartEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("clientId", UserProfileService.getUserId());
        map.put("skuId", String.valueOf(mInfo.getId()));
        map.put("skuBranchId", String.valueOf(mInfo.getBranchId()));
        map.put("qty", String.valueOf(qyt));
        new NetUtils().httpPost(mContext, Api.add_car, map, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String result) {
                        postServerCartCount();
                    }
                });
    }

    /**
     * Re-reads the server cart and posts its total quantity for the badge.
     */
    private void postServerCartCount() {
        Map<String, String> map = new HashMap<>();
        map.put("clientId", UserProfileService.getUserId());
        new NetUtils().httpPost(mContext, Api.get_car, map, false, false)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String result) {
                        // Sums quantity over all cart entries, e.g. quantities 2 and 3 post
                        // ItemCountMessage(5); a response with no data posts 0.
                        int number = 0;
                        CarShopInfo info = JSON.parseObject(result, CarShopInfo.class);
                        if (info.getData() != null) {
                            for (CarShopInfo.DataBean bean : info.getData()) number += bean.getQuantity();
                        }
                        EventBus.getDefault().post(new ItemCountMessage(number));
                    }
                });
    }

    /**
     * Builds a DbCartItem from mInfo and qyt, marked as selected, with one image taken from
     * convertImagesToImage.
     */
    protected DbCartItem getItem() {
        DbCartItem cartItem = new DbCartItem();
        cartItem.setQty(qyt);
        cartItem.setCode(mInfo.getCode());
        cartItem.setName(mInfo.getName());
        cartItem.setImage(convertImagesToImage());
        cartItem.setPrice(mInfo.getPrice());
        cartItem.setSkuId(mInfo.getId());
        cartItem.setCrowFund(mInfo.isCrowFund());
        cartItem.setSelected(true);
        cartItem.setBranchId(mInfo.getBranchId());
        return cartItem;
    }

    private String pickFirstImage(){
        return mInfo.getImages().split(",")[0];
    }

    /**
     * Keeps only the first of comma-separated images, e.g. "a.jpg,b.jpg" gives a.jpg, while
     * "a.jpg" is returned unchanged.
     */
    private String convertImagesToImage(){
        String images = mInfo.getImages();
        if(images.contains(",")) {
            return pickFirstImage();
        }else{
            return images;
        }
    }

}
