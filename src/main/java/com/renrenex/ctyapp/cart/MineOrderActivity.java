/*
 * A paged order list for one sort type, with pull-to-refresh and load-more. requestOrders sets the
 * page number and getMineOrder fetches that page. Success goes through refreshAdapter, which
 * replaces or appends rows; failure sets isErr so the next load-more fails its footer. mOrders is
 * the same list the adapter shows, so click positions index it directly. Subclasses can change the
 * title, the detail screen, the crowdfunding flag and the fetch itself.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.adapter.OrderListItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOMineOrderListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOOrderListItem;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

/**
 * 我的订单: orders of one sortType ("3" to pay, "5" to deliver, "4" finished, none = all), paged.
 */
public class MineOrderActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.order_recyclerview)
    RecyclerView mOrderRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * The page of the last request. It starts at 1 and moves back one when a load-more request
     * fails.
     */
    protected int PAGE_NO = 1;
    protected String mSortType;
    protected boolean isErr;
    private boolean isAfterPay;
    /**
     * The total reported by the server. It is 20 until the first response, so load-more is allowed
     * at first.
     */
    private int TOTAL_RECORDS = 20;
    /**
     * Rows loaded so far, compared with TOTAL_RECORDS to end paging.
     */
    private int mCurrentCounter = 0;
    private List<DTOOrderListItem> mOrders = Lists.newArrayList();
    protected OrderListItemAdapter mOrderAdapter;

    @Override
    protected void onHandleArguments(Bundle arguments) {
        mSortType = arguments.getString("sortType");
        // afterPay is false when the extra is missing.
        isAfterPay = arguments.getBoolean("afterPay");
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu(getOrderListTitle(), "", 0);
    }

    protected String getOrderListTitle() {
        return "我的订单";
    }

    protected Class<? extends Activity> getNavigationOrderDetailClass() {
        return PurcharseOrderDetailActivity.class;
    }

    protected boolean isCrowFund() {
        return false;
    }

    @Override
    protected void onViewInitialized() {
        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new OrderListItemAdapter(mOrders);
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onOrderChildClick(view.getId(), mOrders.get(position));
            }
        });
        mOrderAdapter.setOnLoadMoreListener(this, mOrderRecyclerView);
        mOrderRecyclerView.setAdapter(mOrderAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        requestOrders(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the payment app: the paid order's status has changed.
        if (isAfterPay) {
            requestOrders(true);
        }
    }

    private void onOrderChildClick(int viewId, DTOOrderListItem order) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", order.getId());
        if (viewId == R.id.pay_btn) {
            // The order amount is sent with a ¥ prefix, and the confirmed amount is sent as is.
            bundle.putString("orderAmount", "¥" + order.getAmount());
            bundle.putString("totalAmount", order.getConfirmAmount());
            bundle.putBoolean("isCrowFund", isCrowFund());
            launchScreen(PayOrderActivity.class, bundle);
        } else if (viewId == R.id.receivedAction) {
            confirmReceipt(order.getId());
        } else {
            // Any other child view opens the detail screen chosen by the subclass hook.
            launchScreen(getNavigationOrderDetailClass(), bundle);
        }
    }

    private void confirmReceipt(String orderId) {
        RestApi.get().orderConfirmReceipt(orderId, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object tag, Object result) {
                ToastUtil.showToast(MineOrderActivity.this, "已确认收货");
                // After confirming, the list reloads from page 1 so the order shows its new state.
                requestOrders(true);
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(MineOrderActivity.this, message);
            }
        });
    }

    private void requestOrders(boolean isRefresh) {
        // A refresh resets to page 1, and load-more moves to the next page, for example page 2
        // after page 1.
        PAGE_NO = isRefresh ? 1 : PAGE_NO + 1;
        getMineOrder(isRefresh, UserProfileService.getUserId());
    }

    protected void getMineOrder(final boolean isServerPull, String userId) {
        // The page number is sent as text, and userId comes from the stored profile.
        RestApi.get().orderGetMineOrderList("" + PAGE_NO, userId, mSortType,
                new RequestCallback<DTOMineOrderListWrapper>() {
                    @Override
                    public void onSuccess(Object tag, DTOMineOrderListWrapper data) {
                        refreshAdapter(data, isServerPull);
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        isErr = true;
                        mRefreshLayout.setRefreshing(false);
                        mOrderAdapter.setEnableLoadMore(true);
                        // A failed refresh leaves the page at 1. Only a failed load-more rolls the
                        // page back, so the retry asks for the same page again.
                        if (!isServerPull) {
                            PAGE_NO--;
                            // Fails the footer and clears isErr: one retry tap fetches.
                            onLoadMoreRequested();
                        }
                        ToastUtil.showToast(MineOrderActivity.this, message);
                    }
                });
    }

    protected void refreshAdapter(DTOMineOrderListWrapper data, boolean isServerPull) {
        if (data.getTotalRecords() != null) {
            // A null total keeps the previous value.
            TOTAL_RECORDS = Integer.parseInt(data.getTotalRecords());
        }
        List<DTOOrderListItem> rows = data.getRows();
        if (isServerPull) {
            mOrders.clear();
            mOrders.addAll(rows);
            mRefreshLayout.setRefreshing(false);
            mOrderAdapter.setEnableLoadMore(true);
            // A refresh replaces all rows and turns load-more back on, undoing what onRefresh
            // switched off.
            mOrderAdapter.setNewData(mOrders);
        } else {
            mOrders.addAll(rows);
            // Appending 10 rows to 20 inserts positions 20 to 29, since the start is the new size
            // minus the row count.
            mOrderAdapter.notifyItemRangeInserted(mOrders.size() - rows.size(), rows.size());
            mOrderAdapter.loadMoreComplete();
        }
        mCurrentCounter = mOrders.size();
        // Success clears any earlier error, so the next load-more fetches.
        isErr = false;
    }

    @Override
    public void onRefresh() {
        // Load-more is off during a refresh so a page fetch can't run alongside the reload;
        // success or failure turns it back on.
        mOrderAdapter.setEnableLoadMore(false);
        requestOrders(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // With 20 of 20 loaded, the footer shows the end. A pending error shows the retry footer
        // and is cleared. Otherwise the next page is requested.
        if (mCurrentCounter >= TOTAL_RECORDS) {
            mOrderAdapter.loadMoreEnd(false);
        } else if (isErr) {
            isErr = false;
            mOrderAdapter.loadMoreFail();
        } else {
            requestOrders(false);
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_mine_order_layout;
    }
}
