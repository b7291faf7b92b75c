/*
 * Shows one product's summary page inside GoodsDetailActivity: an image and video banner, a basic
 * info block, a service list, recent comments, a child web fragment, and the follow, cart and
 * add-to-cart buttons. All of it is built from the serialized "mGoodsDetail" argument in
 * onInitializeView, which has to run getIntentData first because every later setup step reads
 * mGoodsDetail. Adding to the cart posts to the server, then getCarNumber fetches the cart again,
 * sums its quantities and posts an ItemCountMessage on EventBus; this fragment subscribes to that
 * message to update its own badge. isCrowFund returns 0 here, and an override returning 1 switches
 * the page to order mode, which hides the cart and makes the main button open the spec window.
 */
package com.renrenex.ctyapp.goods.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.Navigator;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.cart.ItemCountMessage;
import com.renrenex.ctyapp.comments.adapter.CommentItemAdapter;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.ChangeItemEvent;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.goods.adapter.BannerAdapter;
import com.renrenex.ctyapp.goods.adapter.GoodsServiceAdapter;
import com.renrenex.ctyapp.goods.widget.CheckInchPopWindow;
import com.renrenex.ctyapp.goods.widget.GoodsInfoLayout;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOComment;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.rest.dto.DTOSpecParam;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsInfoFragment extends BaseFragment {

    @BindView(R.id.layout_containner)
    LinearLayout ll_containner;

    @BindView(R.id.ll_current_goods)
    protected LinearLayout ll_current_goods;

    @BindView(R.id.tv_current_goods)
    TextView tv_current_goods;

    @BindView(R.id.join_cart)
    TextView join_cart;

    @BindView(R.id.join_cart_empty)
    TextView join_cart_empty;

    @BindView(R.id.attention_btn)
    TextView attention_btn;

    @BindView(R.id.cart_btn)
    protected BGABadgeTextView cart_btn;

    @BindView(R.id.iv_ensure)
    RecyclerView rv_service;

    @BindView(R.id.comment_list)
    RecyclerView comment_list;

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.percent)
    TextView percent;

    @BindView(R.id.ll_pull_up)
    LinearLayout ll_pull_up;

    @BindView(R.id.sv_goods_info)
    ScrollView sv_goods_info;

    @BindView(R.id.fab_up_slide)
    FloatingActionButton fab_up_slide;

    @OnClick(R.id.fab_up_slide)
    void onFloatActionBarClick() {
        // Scrolls the whole info page back to its top with animation.
        sv_goods_info.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.ll_current_goods)
    void onChooseGoodsParamsClick(LinearLayout ll) {
        // Spec parameters are fetched from the server before the popup opens, so the window shows
        // only after that request succeeds.
        popupSpecificationsWindow(ll);
    }

    @OnClick(R.id.ll_detail)
    void onDetailClick() {
        // Posts ChangeItemEvent with 1. The comment row posts the same event with 2, so whoever
        // subscribes can tell the two taps apart.
        EventBus.getDefault().post(new ChangeItemEvent(1));
    }

    @OnClick(R.id.rl_comment)
    void onCommentClick() {
        EventBus.getDefault().post(new ChangeItemEvent(2));
    }

    @OnClick(R.id.cart_layout)
    void onJumpToCartClick() {
        jumpToCart();
    }

    @OnClick(R.id.join_cart)
    void onJoinCartClick(TextView tv) {

        // In normal mode the item flies to the cart and is added when the animation ends. In order
        // mode the spec window opens instead.
        if (isCrowFund() == 0)
            makeFlyAnimation(tv);
        else
            showSpecialWindow(tv);

    }


    @OnClick(R.id.attention_btn)
    void onAttentionClick(TextView tv) {
        attentionAction(tv);
    }

    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    @BindView(R.id.banner)
    ViewPager videoBanner;

    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    public GoodsInfoWebFragment goodsInfoWebFragment;

    private Fragment nowFragment;

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    public GoodsDetailActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to GoodsDetailActivity; attaching it to any other activity
        // throws ClassCastException.
        activity = (GoodsDetailActivity) context;
    }

    @Subscribe
    public void onItemCountChanged(ItemCountMessage message) {
        // Called with the summed quantity from getCarNumber; unlike initBadgeView, the raw number
        // is shown with no "9+" cap.
        setBadgeCount(message.getItemCount());
    }

    private void setBadgeCount(int count) {
        cart_btn.showTextBadge(count + "");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_goods_info;
    }

    @Override
    protected void onInitializeView() {
        // Must come first, since every following call reads mGoodsDetail.
        getIntentData();
        setDetailData();//加载图文详情
        setGoodsInfo();//加载商品基本信息
        setComment();
        setLoopView();
        // The button starts hidden; nothing in this class shows it again.
        fab_up_slide.hide();
        initData();
        initBadgeView();
        // The badge first shows the local database count, then this asynchronous server fetch
        // replaces it once the response arrives.
        getCarNumber();
    }

    private void initBadgeView() {
        setCartViewEnable();
        // Registration here is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Caps the badge text: a local count of 12 shows "9+", while 9 shows "9".
        if (DbCartItem.getTotalItemCount() > 9) {
            cart_btn.showTextBadge("9+");
        } else {
            cart_btn.showTextBadge(DbCartItem.getTotalItemCount() + "");
        }
    }

    private void setCartViewEnable() {
        if (isCrowFund() == 1) {
            cart_btn.setVisibility(View.GONE);
        } else {
            cart_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAdapter stays null when setLoopView returned early because the product had no
        // images.
        if (bannerAdapter != null)
            bannerAdapter.recycler();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onBackPressed() {
        // The banner adapter gets the first chance to consume the back press; the default handling
        // runs only when it returns false.
        if (bannerAdapter != null && bannerAdapter.onBackPress()) return;
        super.onBackPressed();
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        // Expects a Serializable DTOGoodsDetail under "mGoodsDetail"; a missing bundle or key
        // makes the next line throw NullPointerException.
        mGoodsDetail = (DTOGoodsDetail) bundle.getSerializable("mGoodsDetail");
        // Stores the mode flag on the DTO so getDbCartItem and the spec popup, which receive the
        // same object, see it too.
        mGoodsDetail.setCrowFund(isCrowFund());
    }

    private void setComment() {
        // Produces, for example, "评价(12)" for 12 comments.
        comment.setText("评价(" + mGoodsDetail.getCommentCounts() + ")");
        percent.setText(mGoodsDetail.getFavourableComment());
        setCommentList(mGoodsDetail.getCommentList());
    }

    private void setCommentList(List<DTOComment> commentList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        comment_list.setLayoutManager(layoutManager);
        comment_list.setAdapter(new CommentItemAdapter(commentList));
    }

    private void updateGoodsInfo(DTOGoodsDetail goodsDetail) {
        // Removing the old layout first makes a spec change replace the info block rather than
        // stack a second one.
        ll_containner.removeAllViews();
        ll_containner.addView(getGoodsInfoLayout());
        // Only the spec text comes from the argument; the layout itself is rebuilt from the
        // mGoodsDetail field.
        tv_current_goods.setText(goodsDetail.getSpecParams());
    }

    protected BaseFrameLayout getGoodsInfoLayout() {
        // Protected so a subclass can supply a different info layout; it reads the field, not a
        // parameter.
        return new GoodsInfoLayout(getActivity(), mGoodsDetail);
    }

    //加载商品信息View
    private void setGoodsInfo() {
        updateGoodsInfo(mGoodsDetail);
        // The tag set inside this method is what attentionAction later reads to choose between
        // follow and unfollow.
        setAttentionOrNot(mGoodsDetail.getIsAttrntioned());

        //设置服务
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_service.setLayoutManager(layoutManager);
        rv_service.setAdapter(new GoodsServiceAdapter(mGoodsDetail.getTyServiceList()));

        // Order mode always shows the main button, relabeled. Normal mode swaps in the empty
        // placeholder when stock is exactly 0.
        if (isCrowFund() == 1) {
            join_cart.setVisibility(View.VISIBLE);
            join_cart_empty.setVisibility(View.GONE);
            join_cart.setText("下单");
        } else {
            if (mGoodsDetail.getStockQty() == 0) {
                join_cart.setVisibility(View.GONE);
                join_cart_empty.setVisibility(View.VISIBLE);
            } else {
                join_cart.setVisibility(View.VISIBLE);
                join_cart_empty.setVisibility(View.GONE);
            }
        }


    }

    private void setAttentionOrNot(int isAttrntioned) {
        // The tag is taken from mGoodsDetail, not from the parameter, and must be an Integer
        // because attentionAction casts it.
        attention_btn.setTag(mGoodsDetail.getIsAttrntioned());
        if (isAttrntioned == 0) {//未关注
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_selector_unattention);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            attention_btn.setCompoundDrawables(null, drawable, null, null);
        } else {//已经关注
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_selector_attentioned);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            attention_btn.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private void initData() {
        fragmentList = new ArrayList<Fragment>();
    }

    public void setDetailData() {

        // The web fragment gets the same argument bundle, so it reads the same product.
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        Bundle bundle = getArguments();
        goodsInfoWebFragment.setArguments(bundle);
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;

        //加载fragment的过程
        fragmentManager = getChildFragmentManager();      //获取fragment管理
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction(); //开启事务
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws if the
        // state is already saved.
        fragmentTransaction.replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();

    }

    protected DTOGoodsDetail mGoodsDetail;

    /**
     * 选择好商品以后，将商品加入购物车
     */
    private void joinCartAction() {
        //将数据加入到线上的购物车中
        Map<String, String> map = new HashMap<>();
        // Adds one unit of this SKU and branch to the current user's server cart.
        map.put("clientId", UserProfileService.getUserId());
        map.put("skuId", String.valueOf(mGoodsDetail.getId()));
        map.put("skuBranchId", String.valueOf(mGoodsDetail.getBranchId()));
        map.put("qty", "1");
        NetUtils.getInstance().httpPost(getContext(), Api.add_car, map, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String result) {
                        // Only success refreshes the badge; the network layer's failure handling
                        // is not set here.
                        getCarNumber();
                    }
                });
    }

    int number = 0;

    /**
     * Fetches the whole server cart, sums all line quantities and broadcasts the total, which
     * reaches onItemCountChanged.
     */
    public void getCarNumber() {

        Map<String, String> map = new HashMap<>();
        map.put("clientId", UserProfileService.getUserId());
        NetUtils.getInstance().httpPost(getContext(), Api.get_car, map, false, true)
                .setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
                    @Override
                    public void onSuccLoad(String result) {
                        // Reset before summing so repeated calls don't add on top of an earlier
                        // total.
                        number = 0;
                        final CarShopInfo carShopInfo = JSON.parseObject(result, CarShopInfo.class);
                        // A null or empty cart returns without posting, so the badge keeps its
                        // previous value rather than dropping to 0.
                        if (carShopInfo.getData() == null || carShopInfo.getData().size() < 1)
                            return;

                        // Example: two lines with quantities 2 and 3 give number 5.
                        for (int i = 0; i < carShopInfo.getData().size(); i++)
                            number = number + carShopInfo.getData().get(i).getQuantity();

                        // new Handler() binds to the looper of the thread running this callback,
                        // and the post waits 500 ms; number is read when it runs, not when it is
                        // scheduled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new ItemCountMessage(number));
                            }
                        }, 500);

                    }
                });
    }

    @NonNull
    private DbCartItem getDbCartItem() {
        // Builds a local cart row for one unit, always marked selected, with the product's first
        // image.
        DbCartItem item = new DbCartItem();
        item.setQty(1);
        item.setCode(mGoodsDetail.getCode());
        item.setName(mGoodsDetail.getName());
        item.setImage(convertImagesToImage());
        item.setPrice(mGoodsDetail.getPrice());
        item.setSkuId(mGoodsDetail.getId());
        item.setSelected(true);
        item.setCrowFund(mGoodsDetail.isCrowFund());
        item.setBranchId(mGoodsDetail.getBranchId());
        return item;
    }

    /**
     * 如果详情中图片不止一张，则使用第一张
     *
     * @return 商品图片
     */
    private String convertImagesToImage() {
        // "a.jpg,b.jpg" yields "a.jpg"; a value with no comma is returned unchanged.
        if (mGoodsDetail.getImages().contains(",")) {
            return pickFirstImage();
        }

        return mGoodsDetail.getImages();
    }

    private String pickFirstImage() {
        return mGoodsDetail.getImages().split(",")[0];
    }

    private void makeFlyAnimation(TextView tv) {
        // Animates a copy of the tapped view toward cart_btn over 1000 ms; the cart request starts
        // only in onAnimationEnd, so a cancelled animation may never reach it.
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(tv).setMoveDuration(1000).setDestView(cart_btn).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Aborts only when both permissions are denied; if either one is granted, the add
                // goes ahead.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast(getActivity(), "加入购物车失败，请检查相关权限重试");
                    return;
                }
                joinCartAction();

            }


            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).startAnimation();
    }

    private void jumpToCart() {
        Navigator.getInstance().intent(getActivity(), CartActivity.class, null);
    }


    private void attentionAction(View v) {
        // Tag 0 means not followed, so it follows; any other value unfollows.
        if (((Integer) v.getTag()) == 0) {
            addAttention((TextView) v);
        } else {
            unAttention((TextView) v);
        }

    }

    /**
     * 取消关注
     */
    private void unAttention(final TextView tv) {
        RestApi.get().goodsUnAttention(mGoodsDetail.getId() + "", UserProfileService.getUserId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object response, Object extras) {
                // The tag and icon change only on success, so after a failure the next tap retries
                // the same action.
                attention_btn.setTag(0);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_selector_unattention);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, drawable, null, null);

            }

            @Override
            public void onResponseError(int errorCode, String reason) {
                ToastUtil.showToast(getActivity(), reason);
            }
        });
    }

    /**
     * 添加关注
     */
    private void addAttention(final TextView tv) {
        RestApi.get().goodsAttention(mGoodsDetail.getId() + "", UserProfileService.getUserId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object response, Object extras) {
                attention_btn.setTag(1);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_selector_attentioned);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, drawable, null, null);
            }

            @Override
            public void onResponseError(int errorCode, String reason) {
                ToastUtil.showToast(getActivity(), reason);
            }
        });
    }

    private void popupSpecificationsWindow(View view) {
        performSpecialRequest(view);
    }

    protected void showSpecialWindow(View target) {
        // The popup gets cart_btn and mGoodsDetail, which already holds spec params when reached
        // through performSpecialRequest.
        CheckInchPopWindow window = new CheckInchPopWindow(getActivity(), mGoodsDetail, cart_btn);
        window.setData(2);
        window.showAsDropDown(target);
        window.setOnSpecialDismissListener(new CheckInchPopWindow.onSpecialDismissListener() {
            @Override
            public void onDismiss(DTOGoodsDetail goodsDetail) {
                // The chosen spec's detail from the popup updates the spec text line.
                updateGoodsInfo(goodsDetail);
            }
        });
    }

    protected int isCrowFund() {
        // Base mode is normal shopping; setCartViewEnable, setGoodsInfo and the join-cart tap all
        // branch on this value.
        return 0;
    }

    private void performSpecialRequest(final View v) {
        // Uses both the product id and itemid, and stores the result on mGoodsDetail before
        // opening the window, which reads it from there.
        RestApi.get().goodsGetSpecParams("" + mGoodsDetail.getId(), "" + mGoodsDetail.getItemid(), new RequestCallback<DTOSpecParam>() {
            @Override
            public void onSuccess(Object response, final DTOSpecParam specParam) {

                mGoodsDetail.setmClientSpecPara(specParam);
                showSpecialWindow(v);

            }

            @Override
            public void onResponseError(int errorCode, String reason) {
                ToastUtil.showToast(getActivity(), reason);
            }
        });
    }

    BannerAdapter bannerAdapter;

    public void setLoopView() {
        String[] images = null;
        // With no image string there is no banner at all, even if a video URL exists.
        if (mGoodsDetail.getImages() != null)
            images = mGoodsDetail.getImages().split(",");
        if (images == null)
            return;
        List<String> bannerList = Arrays.asList(images);
        List<String> videoList = Lists.newArrayList();
        // Adding the video first makes it the first banner page, ahead of the comma-split images.
        if (TextUtil.isValidate(mGoodsDetail.getVideo_url()))
            videoList.add(mGoodsDetail.getVideo_url());
        videoList.addAll(bannerList);
        bannerAdapter = new BannerAdapter(getHostActivity());
        bannerAdapter.update(videoList);
        videoBanner.setAdapter(bannerAdapter);
    }
}
