/*
 * Shows a paged, sortable goods list in one of two modes: by category, with a horizontal category
 * bar, or by a search tag passed in the intent. Every reload goes through requestGoodsList or
 * requestGoodsListByTag, chosen by whether searchTag is set. Both share the page counter, sort
 * code, error flag and record totals, and both feed the same item adapter. Pull-to-refresh and the
 * sort buttons reload page 1, while the adapter's load-more callback fetches the next page until
 * the loaded count reaches the server's total. Tapping a row's child view plays a fly-to-cart
 * animation, then adds one unit to the cart and recounts the cart badge from the server.
 */
package com.renrenex.ctyapp.goods;

import android.Manifest;
import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.CartActivity;
import com.renrenex.ctyapp.goods.adapter.GoodsCategoryAdapter;
import com.renrenex.ctyapp.goods.adapter.GoodsItemAdapter;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCategoryFirstLevel;
import com.renrenex.ctyapp.rest.dto.DTOGoods;
import com.renrenex.ctyapp.rest.dto.DTOGoodsListWrapper;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.CircleAnimationUtil;
import com.renrenex.ctyapp.utils.NetUtils;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.goods_category_type) RecyclerView mGoodsCategoryList;
  @BindView(R.id.goods_list) RecyclerView mGoodsListRv;
  @BindView(R.id.cart_image) BGABadgeImageView mCartImage;
  @BindView(R.id.img_search) TextView mSearchView;
  @BindView(R.id.sort_price) TextView mSortPrice;
  @BindView(R.id.sort_type) TextView mSortType;
  @BindView(R.id.sort_time) TextView mSortTime;
  @BindView(R.id.sort_normal) TextView mSortNomal;
  @BindView(R.id.refreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
  private GoodsCategoryAdapter mGoodsCategoryAdapter;
  private GoodsItemAdapter mGoodsItemAdapter;
  /**
   * Category bar rows; requestGoodsCategoryList replaces the whole list, and the category click
   * handler reads it by index.
   */
  private List<DTOCategoryFirstLevel> mGoodsCategoryLists = Lists.newArrayList();
  /**
   * Goods rows backing the item adapter; every page-1 load clears and refills them, and a row tap
   * reads them by position.
   */
  private List<DTOGoods> mGoodsLists = Lists.newArrayList();
  /**
   * Overwritten from each response's pageSize.
   */
  private static int PAGE_SIZE = 20;
  /**
   * Server's total record count from the last response; load-more stops once mCurrentCounter
   * reaches it. Example: 45 records in pages of 20 load at counts 20, 40 and 45, and the next
   * load-more call then ends the list.
   */
  private int TOTAL_RECORDS = 20;
  /**
   * One-based page of the last request; it is bumped before a next-page request and stepped back
   * if that request fails.
   */
  private int PAGE_NO = 1;
  /**
   * Number of rows in the adapter, refreshed after each successful response.
   */
  private int mCurrentCounter = 0;
  private int delayMillis = 1000;
  private boolean mLoadMoreEndGone = false;
  /**
   * Category sent with requestGoodsList; it starts from the intent extra and changes when a
   * category is tapped.
   */
  private int categoryId = 0;
  /**
   * Sort code sent with every request: 1 for the default order, 2 and 4 toggled by the time
   * button, 3 and 5 toggled by the price button.
   */
  private String sortType = "1";
  /**
   * Arrow drawn by setRightDrawable; each click handler sets it before drawing its own arrow and
   * resets it to normal before drawing the other button's arrow.
   */
  private int sortStatus = 0;
  private final int SORT_STATUS_NORMAL = 0;
  private final int SORT_STATUS_UP = 1;
  private final int SORT_STATUS_DOWN = 2;
  /**
   * Set when a request fails, so that the following onLoadMoreRequested reports the failure
   * instead of fetching.
   */
  private boolean isErr;
  /**
   * When non-empty, the screen runs in search mode and every reload goes through
   * requestGoodsListByTag.
   */
  private String searchTag;
  /**
   * Cart quantity total computed by getCarNumber and shown by initCartCount.
   */
  int number = 0;

  @OnClick(R.id.left_back) void onLeftBackPressed() {
    onBackPressed();
  }

  /**
   * Search needs a signed-in user; with no user id, the login screen opens instead.
   */
  @OnClick(R.id.img_search) void onSearchPressed() {
    if (UserProfileService.getUserId() == null) {
      launchScreen(LoginActivity.class);
    } else {
      launchScreen(ItemSearchActivity.class);
    }
  }

  @OnClick(R.id.btnCart) void onCartPressed() {
    launchScreen(CartActivity.class);
  }

  @OnClick(R.id.sort_normal) void onSortNormalClick(TextView textView) {
    setSortNormalSelected(textView);
  }

  /**
   * Switches to sort code 1, reloads page 1 in the current mode, marks only the normal button as
   * selected and puts the cancel arrow on time and price. sortStatus is set to normal before the
   * setRightDrawable calls because that method reads the field.
   */
  private void setSortNormalSelected(TextView textView) {
    sortType = "1";
    if (TextUtil.isValidate(searchTag)) {
      requestGoodsListByTag(true);
    } else {
      requestGoodsList(true);
    }
    textView.setSelected(true);
    mSortPrice.setSelected(false);
    mSortTime.setSelected(false);
    sortStatus = SORT_STATUS_NORMAL;
    setRightDrawable(mSortTime, SORT_STATUS_NORMAL);
    setRightDrawable(mSortPrice, SORT_STATUS_NORMAL);
  }

  /**
   * Toggles the time sort. From code 2 it goes to 4 with the up arrow, from 4 it goes to 2 with
   * the down arrow, and from any other code it goes to 4 with the up arrow; it then reloads page
   * 1.
   */
  @OnClick(R.id.sort_time) void onSortTimeClick(TextView textView) {
    if (sortType.equals("4") || sortType.equals("2")) {
      // This branch reloads and returns early, so the selected states of the other buttons stay as
      // they were.
      if (sortType == "2") {
        //当前是升序
        sortType = "4";
        sortStatus = SORT_STATUS_UP;
        setRightDrawable(textView, SORT_STATUS_UP);
        if (TextUtil.isValidate(searchTag)) {
          requestGoodsListByTag(true);
        } else {
          requestGoodsList(true);
        }
        return;
      }
      //当前为降序
      sortType = "2";
      sortStatus = SORT_STATUS_DOWN;
      setRightDrawable(textView, SORT_STATUS_DOWN);
    } else {
      //默认升序
      sortType = "4";
      sortStatus = SORT_STATUS_UP;
      setRightDrawable(textView, SORT_STATUS_UP);
    }
    if (TextUtil.isValidate(searchTag)) {
      requestGoodsListByTag(true);
    } else {
      requestGoodsList(true);
    }
    // sortStatus goes back to normal after this button's arrow is drawn, so that the price button
    // gets the cancel arrow.
    textView.setSelected(true);
    sortStatus = SORT_STATUS_NORMAL;
    setRightDrawable(mSortPrice, SORT_STATUS_NORMAL);
    mSortPrice.setSelected(false);
    mSortNomal.setSelected(false);
  }

  /**
   * Same toggle as the time button, with codes 3 and 5: from 5 to 3 with the up arrow, from 3 to 5
   * with the down arrow, otherwise to 3 with the up arrow.
   */
  @OnClick(R.id.sort_price) void onSortPriceClick(TextView textView) {
    if (sortType.equals("3") || sortType.equals("5")) {
      if (sortType == "5") {
        //当前是升序
        sortType = "3";
        sortStatus = SORT_STATUS_UP;
        setRightDrawable(textView, SORT_STATUS_UP);
        if (TextUtil.isValidate(searchTag)) {
          requestGoodsListByTag(true);
        } else {
          requestGoodsList(true);
        }
        return;
      }
      //当前为降序
      sortStatus = SORT_STATUS_DOWN;
      sortType = "5";
      setRightDrawable(textView, SORT_STATUS_DOWN);
    } else {
      sortType = "3";
      sortStatus = SORT_STATUS_UP;
      setRightDrawable(textView, SORT_STATUS_UP);
    }
    if (TextUtil.isValidate(searchTag)) {
      requestGoodsListByTag(true);
    } else {
      requestGoodsList(true);
    }
    textView.setSelected(true);
    sortStatus = SORT_STATUS_NORMAL;
    setRightDrawable(mSortTime, SORT_STATUS_NORMAL);
    mSortNomal.setSelected(false);
    mSortTime.setSelected(false);
  }

  /**
   * Puts an up, down or cancel arrow on the right of textView. The arrow follows the sortStatus
   * field, so callers set that field first. Bounds come from the drawable's minimum size because
   * setCompoundDrawables does not size drawables itself.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void setRightDrawable(TextView textView, int type) {
    Drawable drawable;
    if (sortStatus == SORT_STATUS_UP) {
      drawable = getDrawable(R.mipmap.icon_sort_up);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    } else if (sortStatus == SORT_STATUS_DOWN) {
      drawable = getDrawable(R.mipmap.icon_sort_down);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    } else {
      drawable = getDrawable(R.mipmap.icon_sort_cancel);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
    textView.setCompoundDrawables(null, null, drawable, null);
  }

  @Override protected void onConfigNavigationMenu(TitleBarLayout toolBar) {
    setToolbarEnable(false);
  }

  @Override protected int inflateContentView() {
    return R.layout.activity_layout_goods_list;
  }

  /**
   * Reads searchTag from the intent extras, so the extras bundle must be present. In category
   * mode, the first goods load starts later, when requestGoodsCategoryList clicks a category; in
   * search mode, page 1 is requested at once.
   */
  @Override protected void onViewInitialized() {
    mSortNomal.setSelected(true);
    getCarNumber();
    searchTag = getIntent().getExtras().getString("searchTag");
    mSearchView.setText(searchTag);
    if (!TextUtil.isValidate(searchTag)) {
      initGoodsCategory();
      requestGoodsCategoryList();
    } else {
      requestGoodsListByTag(true);
    }
    // Creates mGoodsItemAdapter, which every goods request callback uses.
    initGoodsList();
  }

  /**
   * Sums the quantity over all cart rows and shows the total on the cart badge; an empty or
   * missing data list leaves the badge unchanged.
   */
  public void getCarNumber() {
    Map<String, String> params = new HashMap<>();
    params.put("clientId", UserProfileService.getUserId());
    NetUtils.getInstance().httpPost(this, Api.get_car, params, false, false).setOnLoadSuccess(
        new NetUtils.OnLoadSuccess() {
          @Override public void onSuccLoad(String result) {
            // Resetting before summing keeps repeated calls from adding onto the previous total.
            number = 0;
            CarShopInfo carShopInfo = JSON.parseObject(result, CarShopInfo.class);

            if (carShopInfo.getData() == null || carShopInfo.getData().size() < 1) {
            } else {
              for (int i = 0; i < carShopInfo.getData().size(); i++) {
                number += carShopInfo.getData().get(i).getQuantity();
              }

              initCartCount();
            }
          }
        });
  }

  private void initCartCount() {
    // Caps the badge text: a total of 12 shows "9+", a total of 7 shows "7".
    if (number > 9) {
      mCartImage.showTextBadge("9+");
    } else {
      mCartImage.showTextBadge(number + "");
    }
  }

  /**
   * Loads one page of goods matching searchTag in the current sort. With isRefresh true it
   * restarts at page 1 and replaces the list; with false it requests the next page and appends it.
   */
  private void requestGoodsListByTag(final boolean isRefresh) {
    if (isRefresh) {
      PAGE_NO = 1;
    } else {
      PAGE_NO = PAGE_NO + 1;
    }
    String userId = UserProfileService.getUserId();

    RestApi.get()
        .goodsQueryGoodsListByTag(PAGE_NO + "", sortType, searchTag, userId,
            new RequestCallback<DTOGoodsListWrapper>() {
              @Override public void onSuccess(Object o, DTOGoodsListWrapper dtoGoodsListWrapper) {
                // Totals and page size come from each response; parseInt throws if either string
                // is not numeric.
                TOTAL_RECORDS = Integer.parseInt(dtoGoodsListWrapper.getTotalRecords());
                PAGE_SIZE = Integer.parseInt(dtoGoodsListWrapper.getPageSize());
                if (isRefresh) {
                  mGoodsLists.clear();
                  mGoodsLists.addAll(dtoGoodsListWrapper.getRows());
                  mSwipeRefreshLayout.setRefreshing(false);
                  // Turns load-more back on, since onRefresh switched it off while the refresh was
                  // pending.
                  mGoodsItemAdapter.setEnableLoadMore(true);
                  mGoodsItemAdapter.setNewData(mGoodsLists);
                } else {
                  mGoodsItemAdapter.addData(dtoGoodsListWrapper.getRows());
                  mGoodsItemAdapter.loadMoreComplete();
                }
                // Counting the adapter data after the update lets onLoadMoreRequested compare it
                // with TOTAL_RECORDS.
                mCurrentCounter = mGoodsItemAdapter.getData().size();
                isErr = false;
              }

              @Override public void onResponseError(int code, String msg) {
                isErr = true;
                // A failed refresh stops the spinner, turns load-more back on and shows the server
                // message, keeping the rows already shown.
                if (isRefresh) {
                  mSwipeRefreshLayout.setRefreshing(false);
                  mGoodsItemAdapter.setEnableLoadMore(true);
                  ToastUtil.showToast(GoodsListActivity.this, msg);
                } else {
                  // Undoing the increment makes the retry ask for the same page: a failed request
                  // for page 3 leaves PAGE_NO at 2, and the next load-more requests page 3 again.
                  PAGE_NO = PAGE_NO - 1;
                  // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                  onLoadMoreRequested();
                }
              }
            });
  }

  /**
   * Category counterpart of requestGoodsListByTag, with the same paging, merging and error
   * handling, but filtered by categoryId.
   */
  private void requestGoodsList(final boolean isRefresh) {
    if (isRefresh) {
      PAGE_NO = 1;
    } else {
      PAGE_NO = PAGE_NO + 1;
    }

    String categoryIdVal = categoryId + "";
    String userId = UserProfileService.getUserId();

    RestApi.get()
        .goodsQueryGoodsList(PAGE_NO + "", sortType, categoryIdVal, userId, new RequestCallback<DTOGoodsListWrapper>() {
          @Override public void onSuccess(Object o, DTOGoodsListWrapper dtoGoodsListWrapper) {
            TOTAL_RECORDS = Integer.parseInt(dtoGoodsListWrapper.getTotalRecords());
            PAGE_SIZE = Integer.parseInt(dtoGoodsListWrapper.getPageSize());
            if (isRefresh) {
              mGoodsLists.clear();
              mGoodsLists.addAll(dtoGoodsListWrapper.getRows());
              mSwipeRefreshLayout.setRefreshing(false);
              mGoodsItemAdapter.setEnableLoadMore(true);
              mGoodsItemAdapter.setNewData(mGoodsLists);
            } else {
              mGoodsItemAdapter.addData(dtoGoodsListWrapper.getRows());
              mGoodsItemAdapter.loadMoreComplete();
            }
            mCurrentCounter = mGoodsItemAdapter.getData().size();
            isErr = false;
          }

          @Override public void onResponseError(int code, String msg) {
            isErr = true;
            if (isRefresh) {
              mSwipeRefreshLayout.setRefreshing(false);
              mGoodsItemAdapter.setEnableLoadMore(true);
              ToastUtil.showToast(GoodsListActivity.this, msg);
            } else {
              // Steps back to the last page that loaded, so the retry repeats the failed page.
              PAGE_NO = PAGE_NO - 1;
              // Shows the error, fails the footer and clears isErr: one retry tap fetches.
              onLoadMoreRequested();
            }
          }
        });
  }

  /**
   * Sets up the vertical goods list. A row tap opens the detail screen with that row's ID, and a
   * child tap starts the add-to-cart animation from the row's image. Swipe refresh and load-more
   * call back into this activity.
   */
  private void initGoodsList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mGoodsListRv.setLayoutManager(layoutManager);
    mGoodsItemAdapter = new GoodsItemAdapter(mGoodsLists);
    mGoodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        mGoodsItemAdapter.setCurrentPosition(i);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", mGoodsLists.get(i).getID() + "");
        launchScreen(GoodsDetailActivity.class, bundle);
      }
    });
    mGoodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        ImageView startView = (ImageView) mGoodsItemAdapter.getViewByPosition(mGoodsListRv, i, R.id.goods_item_image);
        makeFlyAnimation(startView, i);
      }
    });
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mGoodsItemAdapter.setOnLoadMoreListener(this, mGoodsListRv);
    mGoodsItemAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
    mGoodsListRv.setAdapter(mGoodsItemAdapter);
  }

  private void addItemToCart(final int position) {
    addCar(position);
  }

  /**
   * Adds one unit of the row's item to the current user's cart and recounts the badge when the
   * request succeeds.
   */
  private void addCar(int position) {
    Map<String, String> params = new HashMap<>();
    params.put("clientId", "" + UserProfileService.getUserId());
    params.put("skuId", "" + mGoodsItemAdapter.getItem(position).getID());
    params.put("qty", "1");
    params.put("skuBranchId", "" + mGoodsItemAdapter.getItem(position).getBranchId());
    new NetUtils().httpPost(this, Api.add_car, params, false, true).setOnLoadSuccess(
        new NetUtils.OnLoadSuccess() {
          @Override public void onSuccLoad(String result) {
            initBadgeView();
          }
        });
  }

  private void initBadgeView() {
    getCarNumber();
  }

  /**
   * Recounts the cart whenever the screen resumes, so that changes made on other screens show on
   * the badge.
   */
  @Override protected void onResume() {
    super.onResume();
    initBadgeView();
  }

  /**
   * Animates the item image toward the cart icon over 1000 ms; the cart request is sent only after
   * the animation ends.
   */
  private void makeFlyAnimation(ImageView startView, final int position) {
    new CircleAnimationUtil().attachActivity(this).setTargetView(startView).setMoveDuration(1000).setDestView(mCartImage)
        .setAnimationListener(new Animator.AnimatorListener() {
          @Override public void onAnimationStart(Animator animation) {
          }

          @Override public void onAnimationEnd(Animator animation) {
            // The add is refused with a toast only when both permissions are denied; if either one
            // is granted, the item is added.
            if (ContextCompat.checkSelfPermission(GoodsListActivity.this,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(GoodsListActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
              ToastUtil.showToast(GoodsListActivity.this, "加入购物车失败，请检查相关权限重试");
            } else {
              addItemToCart(position);
            }
          }

          @Override public void onAnimationCancel(Animator animation) {
          }

          @Override public void onAnimationRepeat(Animator animation) {
          }
        }).startAnimation();
  }

  private void initGoodsCategory() {
    // categoryId arrives as a string extra; a missing or non-numeric value makes parseInt throw.
    categoryId = Integer.parseInt(getIntent().getStringExtra("categoryId"));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mGoodsCategoryList.setLayoutManager(layoutManager);
    mGoodsCategoryAdapter = new GoodsCategoryAdapter(mGoodsCategoryLists);
    // A category tap highlights that category and reloads page 1 of its goods; search mode never
    // builds this bar.
    mGoodsCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        mGoodsCategoryAdapter.setCurrentPosition(i);

        categoryId = mGoodsCategoryLists.get(i).getId();
        requestGoodsList(true);
      }
    });
    mGoodsCategoryList.setAdapter(mGoodsCategoryAdapter);
  }

  /**
   * Loads the categories at the level of categoryId and scrolls to the one whose id matches. After
   * 500 ms it clicks that row, so the click handler performs the first goods load. With no match,
   * the position stays 0 and the first category is clicked.
   */
  private void requestGoodsCategoryList() {
    RestApi.get().categoryRequestCurrentLevel(String.valueOf(categoryId), new RequestCallback<DTOCategoryFirstLevel[]>() {
      @Override public void onSuccess(Object o, DTOCategoryFirstLevel[] dtoCategoryFirstLevels) {
        // The field now refers to a fixed-size list over the response array, replacing the earlier
        // list.
        mGoodsCategoryLists = Arrays.asList(dtoCategoryFirstLevels);
        mGoodsCategoryAdapter.setNewData(mGoodsCategoryLists);
        int position = 0;
        for (DTOCategoryFirstLevel dtoCategoryFirstLevel : mGoodsCategoryLists) {
          if (dtoCategoryFirstLevel.getId() == categoryId) {
            position = mGoodsCategoryLists.indexOf(dtoCategoryFirstLevel);
            mGoodsCategoryList.smoothScrollToPosition(position);
          }
        }
        final int finalPosition = position;
        // The delay gives the smooth scroll time to lay out the target row, so that its holder can
        // be found.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            // The holder is missing when the list is empty or the item is not laid out
            RecyclerView.ViewHolder holder = mGoodsCategoryList.findViewHolderForAdapterPosition(finalPosition);
            if (holder != null) {
              holder.itemView.performClick();
            }
          }
        }, 500);
      }

      @Override public void onResponseError(int code, String msg) {
        ToastUtil.showToast(GoodsListActivity.this, msg);
      }
    });
  }

  /**
   * Turns load-more off so that no page append can run during the refresh, then reloads page 1 in
   * the current mode after delayMillis. The success or error callback turns load-more back on.
   */
  @Override public void onRefresh() {
    mGoodsItemAdapter.setEnableLoadMore(false);
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (TextUtil.isValidate(searchTag)) {
          requestGoodsListByTag(true);
        } else {
          requestGoodsList(true);
        }
      }
    }, delayMillis);
  }

  /**
   * Called by the adapter at the bottom of the list and by the error callbacks. It ends the list
   * once the loaded count reaches TOTAL_RECORDS. Otherwise it fetches the next page or, after a
   * failure, reports it and marks the footer as failed without fetching.
   */
  @Override public void onLoadMoreRequested() {
    mSwipeRefreshLayout.setEnabled(false);
    if (mCurrentCounter >= TOTAL_RECORDS) {
      // With mLoadMoreEndGone false, the end-of-list footer stays visible.
      mGoodsItemAdapter.loadMoreEnd(mLoadMoreEndGone);
    } else {
      if (!isErr) {
        if (TextUtil.isValidate(searchTag)) {
          requestGoodsListByTag(false);
        } else {
          requestGoodsList(false);
        }
      } else {
        isErr = false;
        SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), "数据加载出错");
        mGoodsItemAdapter.loadMoreFail();
      }
    }
    mSwipeRefreshLayout.setEnabled(true);
  }
}
