/*
 * Paged two-column list of crowdfunding items with pull-to-refresh and load-more. requestCrowFund
 * is the only fetch path: a refresh resets to page 1 and replaces the list, and a load-more moves
 * to the next page and appends to it. Comparing mCurrentCounter with TOTAL_RECORDS decides when
 * load-more ends, and isErr turns the next load-more into a failure report. Tapping an item opens
 * the crowdfunding detail screen with its sku id.
 */
package com.renrenex.ctyapp.crowfund;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.widget.ItemDecorationAlbumCloums;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.index.CrowFundRecycleViewAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.CrowFundItem;
import com.renrenex.ctyapp.rest.dto.DTOCrowFundWrapper;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.List;

public class CrowFundListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private CrowFundRecycleViewAdapter mCrowFundAdapter;

    private List<CrowFundItem> mCrowFunds = Lists.newArrayList();

    /**
     * Static, so the value is shared by every instance and overwritten by each successful
     * response.
     */
    private static int PAGE_SIZE = 20;

    /**
     * The page last requested. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    private int PAGE_NO = 1;

    /**
     * Static and starting at 20, so a new list starts with whatever total the last response gave
     * before its own first response arrives.
     */
    private static int TOTAL_RECORDS = 20;

    /**
     * Item count in the adapter after the last successful response, compared with TOTAL_RECORDS to
     * decide when load-more ends.
     */
    private int mCurrentCounter = 0;

    private int delayMillis = 1000;

    /**
     * Passed as the gone flag of loadMoreEnd when every record is loaded.
     */
    private boolean mLoadMoreEndGone = false;

    @BindView(R.id.recyclerView)
    RecyclerView mCrowFundRecyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private boolean isErr;


    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("天宇众筹", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        initCrowFundListAdapter();

        // The first load goes through the refresh branch, so it starts at page 1 and replaces the
        // list.
        requestCrowFund(true);
    }

    private void requestCrowFund(final boolean isRefresh) {

        if (isRefresh) {
            PAGE_NO = 1;
        } else {
            PAGE_NO += 1;
        }

        RestApi.get().getCrowFundItemList(PAGE_NO + "", new RequestCallback<DTOCrowFundWrapper>() {
            @Override
            public void onSuccess(Object tag, DTOCrowFundWrapper data) {
                // A null total keeps the previous total. A non-numeric total or page size makes
                // parseInt throw inside the callback.
                if (data.getTotalRecords() != null)
                    TOTAL_RECORDS = Integer.parseInt(data.getTotalRecords());
                PAGE_SIZE = Integer.parseInt(data.getPageSize());

                if (isRefresh) {
                    mCrowFunds.clear();
                    mCrowFunds.addAll(data.getRows());
                    mRefreshLayout.setRefreshing(false);
                    // Re-enables the load-more that onRefresh turned off for the duration of the
                    // refresh.
                    mCrowFundAdapter.setEnableLoadMore(true);
                    mCrowFundAdapter.setNewData(mCrowFunds);
                } else {
                    mCrowFunds.addAll(data.getRows());
                    // Marks only the appended range. With 40 items after adding 20, rows 20
                    // through 39 are inserted.
                    mCrowFundAdapter.notifyItemRangeInserted(mCrowFunds.size() - data.getRows().size(), data.getRows().size());
                    mCrowFundAdapter.loadMoreComplete();
                }

                mCurrentCounter = mCrowFundAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                isErr = true;
                mRefreshLayout.setRefreshing(false);
                mCrowFundAdapter.setEnableLoadMore(true);
                if (!isRefresh) {
                    // Rolling back lets the retry request the same page instead of skipping it.
                    PAGE_NO -= 1;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    onLoadMoreRequested();
                }
            }
        });

    }

    private void initCrowFundListAdapter() {

        // Two columns per row.
        mCrowFundRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mCrowFundAdapter = new CrowFundRecycleViewAdapter(mCrowFunds);

        mCrowFundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle b = new Bundle();
                // The position indexes mCrowFunds, the same list given to the adapter and to
                // setNewData, so rows and list entries line up.
                b.putString("goodsId", "" + mCrowFunds.get(position).getSku_id());
                launchScreen(CrowFundGoodsDetailActivity.class, b);
            }
        });
        mCrowFundAdapter.setOnLoadMoreListener(this, mCrowFundRecyclerView);
        mCrowFundAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mCrowFundRecyclerView.setAdapter(mCrowFundAdapter);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mCrowFundRecyclerView.addItemDecoration(new ItemDecorationAlbumCloums(1, 2));
    }

    @Override
    public void onRefresh() {
        mCrowFundAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // The request starts one second after the pull, on the thread that created the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestCrowFund(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while this method runs. The request is asynchronous, so
        // refresh is enabled again before its response arrives.
        mRefreshLayout.setEnabled(false);

        // With TOTAL_RECORDS 45, a counter of 40 sends a request, and a counter of 45 ends
        // load-more.
        if (mCurrentCounter >= TOTAL_RECORDS) {
            mCrowFundAdapter.loadMoreEnd(mLoadMoreEndGone);
        } else {
            // After a failed response, the next load-more (at once for a failed page) reports the
            // failure instead of sending a request, and clears isErr so the retry after it sends one.
            if (!isErr) {
                requestCrowFund(false);
            } else {
                isErr = false;
                SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), "数据加载出错");
                mCrowFundAdapter.loadMoreFail();
            }

        }

        mRefreshLayout.setEnabled(true);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_crow_fund_list_layout;
    }
}
