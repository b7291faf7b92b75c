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
import com.renrenex.ctyapp.rest.dto.DTOLiveItem;
import com.renrenex.ctyapp.rest.dto.DTOLiveListWrapper;
import com.renrenex.ctyapp.video.adapter.LiveItemAdapter;

import java.util.List;

/**
 * Paged list of live items. Pull-to-refresh reloads page 1, and scrolling to the end appends the
 * next page until the server's total record count is reached.
 */
public class LiveListFragment extends BaseFragment implements
    BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  /**
   * This is static, so every instance shares it. Each successful response overwrites it with the
   * server's page size.
   */
  private static int PAGE_SIZE = 20;
  @BindView(R.id.recyclerView)
  RecyclerView mReyclerView;
  @BindView(R.id.refreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * This is static and shared across instances. It stays at the last server value, starting at 20,
   * when a response omits the total.
   */
  private static int TOTAL_RECORDS = 20;

  /**
   * Reset to 1 on refresh. It is incremented before each load-more request, so the request carries
   * the new page number, and decremented again if that request fails.
   */
  private int PAGE_NO = 1;
  private LiveItemAdapter mLiveItemAdapter;
  /**
   * Holds the item count after the last successful response. It is compared with TOTAL_RECORDS to
   * decide whether more pages exist.
   */
  private int mCurrentCounter = 0;
  private int delayMillis = 1000;
  private boolean mLoadMoreEndGone = false;
  /**
   * Set by a failed request and cleared by a successful one or by the next load-more, which reports
   * a failure instead of requesting.
   */
  private boolean isErr;
  /**
   * The same list instance is handed to the adapter and indexed by item clicks, so it must stay in
   * step with the adapter's data.
   */
  private List<DTOLiveItem> mLiveLists = Lists.newArrayList();

  @Override
  protected int inflateContentView() {
    return R.layout.fragment_video_list_layout;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Each time the fragment becomes visible, the list reloads from page 1.
    if (isVisibleToUser) {
      this.onRefresh();
    }
  }

  private void requestLiveList(final boolean isRefresh) {
    if (isRefresh) {
      PAGE_NO = 1;
    } else {
      PAGE_NO++;
    }
    RestApi.get().getLiveList(PAGE_NO + "", new RequestCallback<DTOLiveListWrapper>() {
      @Override
      public void onSuccess(Object o, DTOLiveListWrapper response) {
        if (response.getTotalRecords()!= null) {
          TOTAL_RECORDS = Integer.parseInt(response.getTotalRecords());
        }
        PAGE_SIZE = Integer.parseInt(response.getPageSize());
        // Refresh replaces the list contents and stops the spinner. It re-enables the load-more
        // that onRefresh turned off.
        if (isRefresh) {
          mLiveLists.clear();
          mLiveLists.addAll(response.getRows());
          mSwipeRefreshLayout.setRefreshing(false);
          mLiveItemAdapter.setEnableLoadMore(true);
          mLiveItemAdapter.setNewData(mLiveLists);
        } else {
          // Appends to the list the adapter already holds. loadMoreComplete lets the adapter ask
          // for the next page.
          mLiveLists.addAll(response.getRows());
          mLiveItemAdapter.notifyDataSetChanged();
          mLiveItemAdapter.loadMoreComplete();
        }
        mCurrentCounter = mLiveItemAdapter.getData().size();
        isErr = false;
      }

      @Override
      public void onResponseError(int errorCode, String resultMsg) {
        isErr = true;
        mSwipeRefreshLayout.setRefreshing(false);
        mLiveItemAdapter.setEnableLoadMore(true);
        if (!isRefresh) {
          PAGE_NO--;
          // Shows the error, fails the footer and clears isErr: one retry tap fetches.
          // Its toast needs the host activity, gone once the screen is closed.
          if (getHostActivity() != null) onLoadMoreRequested();
        }
      }
    });
  }

  private void initLiveListAdapter() {
    mReyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    mLiveItemAdapter = new LiveItemAdapter(mLiveLists);
    mLiveItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items with status "1" do not respond to clicks.
        if (mLiveLists.get(position).getStatus().equals("1")) {
          return;
        }
        // Type 1 plays inside the app by id. Every other type opens its link URL externally.
        if (mLiveLists.get(position).getType() == 1) {
          Bundle bundle = new Bundle();
          bundle.putString("id", mLiveLists.get(position).getId() + "");
          launchScreen(LivePlayerActivity.class, bundle);
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("url", mLiveLists.get(position).getLinkUrl());
          launchScreen(ExternalLiveActivity.class, bundle);
        }
      }
    });
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mLiveItemAdapter.setOnLoadMoreListener(this, mReyclerView);
    mLiveItemAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
    mReyclerView.setAdapter(mLiveItemAdapter);
  }

  @Override
  protected void onInitializeView() {
    initLiveListAdapter();
    requestLiveList(true);
  }

  @Override
  public void onRefresh() {
    // Load-more is turned off so it cannot run alongside the refresh. The refresh's reply
    // re-enables it.
    mLiveItemAdapter.setEnableLoadMore(false);

    // The reload starts after delayMillis, which is 1000 ms.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        requestLiveList(true);
      }
    }, delayMillis);
  }

  @Override
  public void onLoadMoreRequested() {
    // Disabled and re-enabled within this same call. Any request sent below completes later.
    mSwipeRefreshLayout.setEnabled(false);
    // Once loaded items reach the total, e.g. 20 of 20, the end footer is shown. It stays visible
    // because mLoadMoreEndGone is false.
    if (mCurrentCounter >= TOTAL_RECORDS) {
      mLiveItemAdapter.loadMoreEnd(mLoadMoreEndGone);
    } else {
      // After a failed request, the next load-more attempt (at once for a failed page) does not
      // retry. It shows a toast and marks the load as failed, and the attempt after it retries.
      if (!isErr) {
        requestLiveList(false);
      } else {
        isErr = false;
        ToastUtil.showToast(getHostActivity(), "数据加载出错");
        mLiveItemAdapter.loadMoreFail();
      }
    }
    mSwipeRefreshLayout.setEnabled(true);
  }
}
