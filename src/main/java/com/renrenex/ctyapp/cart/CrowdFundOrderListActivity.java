/*
 * Order list limited to crowdfunding orders: it reuses MineOrderActivity's paging and adapter, but
 * fetches pages with getCrowdFundOrderList and opens CrowFundPurcharseOrderDetailActivity for
 * details.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.crowfund.CrowFundPurcharseOrderDetailActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOMineOrderListWrapper;

public class CrowdFundOrderListActivity extends MineOrderActivity {

  @Override
  @NonNull
  protected Class<? extends Activity> getNavigationOrderDetailClass() {
    return CrowFundPurcharseOrderDetailActivity.class;
  }

  @Override
  protected void getMineOrder(final boolean isServerPull, String userId) {
    // PAGE_NO is sent as a string together with the user id and mSortType; on success the wrapper
    // and the pull flag go to refreshAdapter.
    RestApi.get().getCrowdFundOrderList("" + PAGE_NO, userId, mSortType,
        new RequestCallback<DTOMineOrderListWrapper>() {
          @Override
          public void onSuccess(Object data, DTOMineOrderListWrapper extra) {
            refreshAdapter(extra, isServerPull);
          }

          @Override
          public void onResponseError(int errorCode, String message) {
            // The error state is recorded, the refresh spinner stops and load-more is enabled
            // again.
            isErr = true;
            mRefreshLayout.setRefreshing(false);
            mOrderAdapter.setEnableLoadMore(true);
            // Only a failed load-more steps PAGE_NO back so that the retry asks for the same page;
            // a failed pull-to-refresh leaves it as it is.
            if (!isServerPull) {
              PAGE_NO--;
              // Fails the footer and clears isErr: one retry tap fetches.
              onLoadMoreRequested();
            }
          }
        });
  }

  @Override
  protected boolean isCrowFund() {
    return true;
  }

  @Override
  protected String getOrderListTitle() {
    return "众筹订单";
  }
}
