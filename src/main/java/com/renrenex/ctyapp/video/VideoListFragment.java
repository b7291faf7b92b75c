/*
 * Shows a paged list of videos with pull-to-refresh and load-more at the end of the list. Tapping
 * a row opens VideoPlayActivity with that video's id. Every fetch goes through requestVideoList,
 * which either replaces or extends mVideoLists, the list the adapter also shows. Each reply
 * updates the total used to stop paging. Load-more ends once the adapter holds at least
 * TOTAL_RECORDS rows. A failed load-more sets isErr, so the next load-more reports the error
 * instead of fetching.
 */
package com.renrenex.ctyapp.video;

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
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOVideoItem;
import com.renrenex.ctyapp.rest.dto.DTOVideoListWrapper;
import com.renrenex.ctyapp.video.adapter.VideoItemAdapter;

import java.util.List;

public class VideoListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is the page most recently requested and is sent as text. Pages count from 1.
     */
    private int PAGE_NO = 1;
    private static int PAGE_SIZE = 20;
    /**
     * This field is static, so the total from the last reply is shared by every instance and
     * outlives this fragment. Before any reply, paging stops at 20 rows.
     */
    private static int TOTAL_RECORDS = 20;
    /**
     * This is the adapter's row count after the last successful reply. Example: total 45 with
     * pages of 20. After three pages the counter is 45, and 45 >= 45 triggers loadMoreEnd.
     */
    private int mCurrentCounter = 0;
    private int delayMillis = 1000;
    /**
     * Passed to the adapter's loadMoreEnd; false keeps the end-of-list footer visible instead of
     * hiding it.
     */
    private boolean mLoadMoreEndGone = false;
    private boolean isErr;

    private List<DTOVideoItem> mVideoLists = Lists.newArrayList();

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mReyclerView;

    private VideoItemAdapter mVideoItemAdapter;

    /**
     * A refresh resets to page 1. A load-more advances PAGE_NO before sending, and steps it back
     * if the request fails.
     */
    private void requestVideoList(boolean isRefresh) {
        if (isRefresh) {
            PAGE_NO = 1;
        } else {
            PAGE_NO++;
        }
        RestApi.get().getVideoList("" + PAGE_NO, new RequestCallback<DTOVideoListWrapper>() {
            @Override
            public void onSuccess(Object requestCode, DTOVideoListWrapper response) {

                // The total is optional in a reply, and when it is absent the previous total
                // stays. A non-numeric value makes parseInt throw NumberFormatException.
                if (response.getTotalRecords() != null) {
                    TOTAL_RECORDS = Integer.parseInt(response.getTotalRecords());
                }

                // Unlike the total, the page size is parsed with no null check, so a missing value
                // also throws here.
                PAGE_SIZE = Integer.parseInt(response.getPageSize());

                if (isRefresh) {
                    // The list is cleared and refilled in place rather than replaced, so the
                    // adapter and the row click listener keep indexing the same object.
                    mVideoLists.clear();
                    mVideoLists.addAll(response.getRows());
                    mSwipeRefreshLayout.setRefreshing(false);
                    mVideoItemAdapter.setEnableLoadMore(true);
                    mVideoItemAdapter.setNewData(mVideoLists);
                } else {
                    mVideoLists.addAll(response.getRows());
                    // Appended rows need the notify call to appear. loadMoreComplete returns the
                    // footer to its idle state so the next load-more can fire.
                    mVideoItemAdapter.notifyDataSetChanged();
                    mVideoItemAdapter.loadMoreComplete();
                }

                // Taken from the adapter after each success; onLoadMoreRequested compares it with
                // TOTAL_RECORDS.
                mCurrentCounter = mVideoItemAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int code, String message) {
                // The next load-more then reports failure instead of requesting, once.
                isErr = true;
                mSwipeRefreshLayout.setRefreshing(false);
                mVideoItemAdapter.setEnableLoadMore(true);
                if (!isRefresh) {
                    PAGE_NO--;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    // Its toast needs the host activity, gone once the screen is closed.
                    if (getHostActivity() != null) onLoadMoreRequested();
                }
            }
        });
    }

    private void initVideoListAdapter() {
        mReyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));

        mVideoItemAdapter = new VideoItemAdapter(mVideoLists);
        mVideoItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle arguments = new Bundle();
                // Indexes mVideoLists by position, which works because it is the list the adapter
                // shows.
                arguments.putString("id", "" + mVideoLists.get(position).getVideoId());
                launchScreen(VideoPlayActivity.class,arguments);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mVideoItemAdapter.setOnLoadMoreListener(this, mReyclerView);
        mVideoItemAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mReyclerView.setAdapter(mVideoItemAdapter);

    }

    @Override
    protected void onInitializeView() {
        initVideoListAdapter();
        requestVideoList(true);
    }


    @Override
    public void onRefresh() {
        // Load-more stays off during a refresh; the refresh's reply switches it back on.
        mVideoItemAdapter.setEnableLoadMore(false);
        // The Handler is made on the calling thread, so the refresh request runs on that thread
        // one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestVideoList(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is turned off only while this method runs. The load request is asynchronous, so
        // refresh is back on before its reply arrives.
        mSwipeRefreshLayout.setEnabled(false);
        if (mCurrentCounter >= TOTAL_RECORDS) {
            mVideoItemAdapter.loadMoreEnd(mLoadMoreEndGone);
            //数据全部加载完毕
        } else {
            if (!isErr) {
                requestVideoList(false);
            } else {
                //获取更多数据失败
                isErr = false;
                ToastUtil.showToast(getHostActivity(), "数据加载出错");
                mVideoItemAdapter.loadMoreFail();
            }
        }
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_video_list_layout;
    }
}
