/*
 * Shows the user's points balance and a paged list of point records, with swipe-to-refresh and
 * load-more at the end of the list. Start-up builds the adapter first, because both request
 * callbacks write to it, then asks for page 1 and for the balance. PAGE_NO, mCurrentCounter,
 * TOTAL_RECORDS and isErr are shared by requestIntegrationList and onLoadMoreRequested. A request
 * moves PAGE_NO before sending, its reply sets the counter and total, and the next load-more
 * compares them to decide whether to fetch, stop or show an error. Two buttons open the
 * coupon-exchange and lottery screens.
 */
package com.renrenex.ctyapp.mine;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mine.adapter.IntegrationItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOIntegration;
import com.renrenex.ctyapp.rest.dto.DTOIntegrationWrapper;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.List;

public class MineIntegrationActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.integration_list_recyclerview)
    RecyclerView mIntegrationRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.integration_tv)
    TextView mIntegrationView;
    /**
     * Total rows the server reports; it starts at 20 until the first reply. It is static, so a
     * value from a reply outlives this activity instance.
     */
    private static int TOTAL_RECORDS = 1 * 20;
    private static int PAGE_SIZE = 20;
    private IntegrationItemAdapter mIntegrationItemAdapter;
    private List<DTOIntegration> mIntegrations = Lists.newArrayList();
    /**
     * Page last requested, counted from 1. It is moved before each request and stepped back when a
     * load-more fails.
     */
    private int PAGE_NO = 1;
    /**
     * Number of rows now in the adapter. It is compared with TOTAL_RECORDS to tell whether more
     * pages exist.
     */
    private int mCurrentCounter = 0;
    /**
     * Delay in milliseconds before a swipe refresh sends its request.
     */
    private int delayMillis = 1000;
    /**
     * Passed to loadMoreEnd; false keeps the end-of-list footer visible instead of hiding it.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * Set by a failed request. The next load-more reads it and shows an error instead of fetching.
     */
    private boolean isErr;

    @OnClick(R.id.exchange_coupon)
    void onExchangeCouponClick() {
        launchScreen(ExchangeCouponActivity.class);
    }

    @OnClick(R.id.choujiang)
    void onLotteryClick() {
        launchScreen(LotteryActivity.class);
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("我的积分", "", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_mine_integration_layout;
    }

    @Override
    protected void onViewInitialized() {
        initIntegrationAdapter();
        // true resets to page 1 and replaces the list when the reply arrives.
        requestIntegrationList(true);
        requestCurrentIntegration();
    }

    private void requestCurrentIntegration() {
        RestApi.get().orderGetIntegration(UserProfileService.getUserId(), new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Object tag, Integer integer) {
                mIntegrationView.setText(integer + "");
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                ToastUtil.showToast(MineIntegrationActivity.this, errorMsg);
            }
        });
    }

    private void requestIntegrationList(final boolean isRefresh) {
        // A refresh always asks for page 1; a load-more asks for the page after the last one, for
        // example page 2 after page 1.
        if (isRefresh) {
            PAGE_NO = 1;
        } else {
            ++PAGE_NO;
        }
        RestApi.get().userGetIntegrationList(UserProfileService.getUserId(), PAGE_NO + "", new RequestCallback<DTOIntegrationWrapper>() {
            @Override
            public void onSuccess(Object tag, DTOIntegrationWrapper dtoIntegrationWrapper) {
                // If totalRecords is absent, the previous TOTAL_RECORDS is kept.
                if (dtoIntegrationWrapper.getTotalRecords() != null) {
                    TOTAL_RECORDS = Integer.parseInt(dtoIntegrationWrapper.getTotalRecords());
                }
                PAGE_SIZE = Integer.parseInt(dtoIntegrationWrapper.getPageSize());
                // A refresh replaces the rows, stops the spinner and turns load-more back on after
                // onRefresh turned it off. A load-more appends the rows and ends the footer's
                // loading state.
                if (isRefresh) {
                    mIntegrations.clear();
                    mIntegrations.addAll(dtoIntegrationWrapper.getRows());
                    mRefreshLayout.setRefreshing(false);
                    mIntegrationItemAdapter.setEnableLoadMore(true);
                    mIntegrationItemAdapter.setNewData(mIntegrations);
                } else {
                    mIntegrationItemAdapter.addData(dtoIntegrationWrapper.getRows());
                    mIntegrationItemAdapter.loadMoreComplete();
                }
                // The counter is read back from the adapter after the update. For example, 20 rows
                // shown plus 20 appended gives 40, which the next load-more compares with
                // TOTAL_RECORDS.
                mCurrentCounter = mIntegrationItemAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                // The failure is flagged, the spinner stopped and load-more re-enabled; a failed
                // page is stepped back.
                isErr = true;
                mRefreshLayout.setRefreshing(false);
                mIntegrationItemAdapter.setEnableLoadMore(true);
                if (!isRefresh) {
                    // Stepping back makes the retry ask for the same page. If page 3 fails,
                    // PAGE_NO returns to 2, and the next load-more increments it back to 3.
                    --PAGE_NO;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    onLoadMoreRequested();
                } else {
                    // A failed refresh keeps the old rows and only shows the message.
                    ToastUtil.showToast(MineIntegrationActivity.this, errorMsg);
                }
            }
        });
    }

    private void initIntegrationAdapter() {
        mIntegrationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIntegrationItemAdapter = new IntegrationItemAdapter(mIntegrations);
        mIntegrationItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Passing the RecyclerView lets the adapter notice when the list end is reached and call
        // onLoadMoreRequested.
        mIntegrationItemAdapter.setOnLoadMoreListener(this, mIntegrationRecyclerView);
        mIntegrationItemAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mIntegrationRecyclerView.setAdapter(mIntegrationItemAdapter);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while a refresh is pending, so the two cannot run together. Only
        // its reply, success or failure, turns it back on.
        mIntegrationItemAdapter.setEnableLoadMore(false);
        // This Handler is created on the UI thread where onRefresh runs. The request goes out
        // there after delayMillis.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestIntegrationList(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is switched off only while this method runs and back on at its end.
        mRefreshLayout.setEnabled(false);
        // Example: with TOTAL_RECORDS at 45 and 40 rows shown, page 3 is fetched. Once 45 rows are
        // shown, loadMoreEnd is called and no request is made.
        if (mCurrentCounter >= TOTAL_RECORDS) {
            mIntegrationItemAdapter.loadMoreEnd(mLoadMoreEndGone);
        } else {
            if (!isErr) {
                requestIntegrationList(false);
            } else {
                isErr = false;
                SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), "数据加载出错");
                mIntegrationItemAdapter.loadMoreFail();
            }
        }
        mRefreshLayout.setEnabled(true);
    }
}
