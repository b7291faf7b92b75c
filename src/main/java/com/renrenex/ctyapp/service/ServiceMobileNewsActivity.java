/*
 * Shows a paged list of phone news with pull-to-refresh and scroll-to-end loading, and opens the
 * detail screen when an item is tapped. Both gestures go through one request method, which keeps
 * the page number and the total count from the server. The loaded item count is then compared with
 * that total to decide when the list has ended. An isErr flag carries a failed page into the
 * load-more callback, which shows the error and marks the footer as failed.
 */
package com.renrenex.ctyapp.service;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOMobileNews;
import com.renrenex.ctyapp.rest.dto.DTOMobileNewsPagerWrapper;
import com.renrenex.ctyapp.service.adapter.MobileNewsListAdapter;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.List;

//资讯管理
public class ServiceMobileNewsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mobile_news_rv)
    RecyclerView mMobileNewsRecyclerView;

    private MobileNewsListAdapter mMobileNewsListAdapter;
    private List<DTOMobileNews> mDTOMobileNews = Lists.newArrayList();
    /**
     * Both start at 20 and are overwritten by each successful response; they are static, so later
     * instances start from the last values seen.
     */
    private static int PAGE_SIZE = 20;
    private static int TOTAL_RECORDS = 20;
    private int PAGE_NO = 1;
    /**
     * Number of items the adapter holds after the last success, compared with TOTAL_RECORDS to
     * stop paging.
     */
    private int mCurrentCounter = 0;
    private boolean isErr;
    private boolean mLoadMoreEndGone = false;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_service_mobile_news_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleLayout) {
        configNavigationMenu("手机日报", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        setItemListAdapter();
        requestMobileNews(true);
    }

    /**
     * A refresh restarts at page 1. Load-more advances the page number before the request is sent,
     * and steps it back if the request fails.
     */
    private void requestMobileNews(final boolean isRefresh) {
        if (isRefresh) {
            PAGE_NO = 1;
        } else {
            PAGE_NO++;
        }
        // The page number is sent as a decimal string, e.g. "3".
        RestApi.get().serviceGetMobileNewsList("" + PAGE_NO, new RequestCallback<DTOMobileNewsPagerWrapper>() {
            @Override
            public void onSuccess(Object tag, DTOMobileNewsPagerWrapper dtoMobileNewsPagerWrapper) {
                // parseInt throws NumberFormatException if the server sends a non-numeric count.
                TOTAL_RECORDS = Integer.parseInt(dtoMobileNewsPagerWrapper.getTotalRecords());
                PAGE_SIZE = Integer.parseInt(dtoMobileNewsPagerWrapper.getPageSize());
                if (isRefresh) {
                    // The list the adapter was built with is cleared and refilled, then handed
                    // back to it.
                    mDTOMobileNews.clear();
                    mDTOMobileNews.addAll(dtoMobileNewsPagerWrapper.getRows());
                    mSwipeRefreshLayout.setRefreshing(false);
                    mMobileNewsListAdapter.setEnableLoadMore(true);
                    mMobileNewsListAdapter.setNewData(mDTOMobileNews);
                } else {
                    mMobileNewsListAdapter.addData(dtoMobileNewsPagerWrapper.getRows());
                    mMobileNewsListAdapter.loadMoreComplete();
                }
                // With 45 total records and pages of 20, this goes 20, 40, then 45, and the next
                // load-more call ends the list because 45 >= 45.
                mCurrentCounter = mMobileNewsListAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int code, String message) {
                isErr = true;
                mSwipeRefreshLayout.setRefreshing(false);
                mMobileNewsListAdapter.setEnableLoadMore(true);
                if (!isRefresh) {
                    PAGE_NO--;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    onLoadMoreRequested();
                }
            }
        });
    }

    private void setItemListAdapter() {
        mMobileNewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMobileNewsListAdapter = new MobileNewsListAdapter(mDTOMobileNews);
        mMobileNewsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id becomes a string and is read back by the detail screen under the same
                // key.
                bundle.putString("serviceNewsId", mDTOMobileNews.get(position).getId() + "");
                launchScreen(ServiceMobileNewsDetailActivity.class, bundle);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mMobileNewsListAdapter.setOnLoadMoreListener(this, mMobileNewsRecyclerView);
        mMobileNewsListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mMobileNewsRecyclerView.setAdapter(mMobileNewsListAdapter);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during a refresh so the two page requests do not overlap. It is
        // re-enabled when the refresh succeeds or fails.
        mMobileNewsListAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestMobileNews(true);
            }
        }, delayMillis);
    }

    /**
     * Instance fields are set during construction, so this value is ready before onRefresh posts
     * its runnable.
     */
    private int delayMillis = 1000;

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off and back on within this one call.
        mSwipeRefreshLayout.setEnabled(false);
        if (mCurrentCounter >= TOTAL_RECORDS) {
            // With mLoadMoreEndGone false, the end footer stays visible instead of being removed.
            mMobileNewsListAdapter.loadMoreEnd(mLoadMoreEndGone);
        } else {
            // After a failed request (a failed page calls this at once), this reports the error
            // instead of retrying, and clears isErr so the next retry fetches.
            if (!isErr) {
                requestMobileNews(false);
            } else {
                isErr = false;
                SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), "数据加载出错");
                mMobileNewsListAdapter.loadMoreFail();
            }
        }
        mSwipeRefreshLayout.setEnabled(true);
    }
}
