/*
 * Shows a product's comment summary, four filter tags and a paged comment list with
 * pull-to-refresh and load-more. The product comes from the fragment arguments and supplies the
 * header text, the tag counts and the item id for RestApi.getCommentList. Refresh, load-more and
 * tag clicks all go through performDataRequest, which shares PAGE_NO, TOTAL_RECORDS,
 * mCurrentCounter, isErr and mFilterType with the listeners. A tag click sets the filter and
 * reloads page 1, and onLoadMoreRequested stops once the adapter holds TOTAL_RECORDS rows.
 */
package com.renrenex.ctyapp.goods;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.comments.adapter.CommentItemAdapter;
import com.renrenex.ctyapp.rest.DTOCommentWrapper;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOComment;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论模块的fragment
 */

public class GoodsCommentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.comment_list)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;


    /**
     * Built over mCommentList itself, so a refresh clears and refills that same list before
     * handing it back through setNewData.
     */
    private CommentItemAdapter mCommentAdapter;

    private List<DTOComment> mCommentList = Lists.newArrayList();
    /**
     * Refresh resets this to 1. Load-more increments it before the request, and a failed request
     * steps it back.
     */
    private int PAGE_NO = 1;
    /**
     * Static, so every instance shares it; each successful response overwrites it with pageSize.
     */
    private static int PAGE_SIZE = 20;
    /**
     * Starts at 20. Each response that carries totalRecords overwrites it; each instance keeps
     * its own.
     */
    private int TOTAL_RECORDS = 20;
    @BindView(R.id.filter_tag)
    TagFlowLayout filter_tag;
    private DTOGoodsDetail mGoodsDetail;
    /**
     * Row count in the adapter after the last success, compared with TOTAL_RECORDS to stop paging.
     * For example, with 45 records, pages of 20, 20 and 5 bring it to 45, and the next load-more
     * ends loading.
     */
    private int mCurrentCounter = 0;
    /**
     * Filter id sent with each request: 0 for all, 1 to 3 from the tag ids; it starts at 0.
     */
    private int mFilterType;


    @Override
    protected int inflateContentView() {
        return R.layout.fragment_goods_comments;
    }

    @Override
    protected void onInitializeView() {
        // getIntentData must come first because the later calls read mGoodsDetail, and the adapter
        // must exist before the request's callback uses it.
        getIntentData();
        initCommentListAdapter();
        performDataRequest(true);
        setComment();
        setTag();
    }

    private void performDataRequest(final boolean isRefresh) {
        if (isRefresh) {
            PAGE_NO = 1;
        } else {
            PAGE_NO += 1;
        }
        // Every argument goes as a string, and the page has already been moved: a refresh asks for
        // page 1, and a load-more after page 2 asks for page 3.
        RestApi.get().getCommentList("" + mGoodsDetail.getItemid(), "" + mFilterType, 
        		"" + PAGE_NO, new RequestCallback<DTOCommentWrapper>() {

            @Override
            public void onSuccess(Object response, DTOCommentWrapper commentWrapper) {
                // A null totalRecords keeps the previous total, but pageSize must be a numeric
                // string or parseInt throws.
                if (commentWrapper.getTotalRecords() != null) {
                    TOTAL_RECORDS = Integer.parseInt(commentWrapper.getTotalRecords());
                }
                PAGE_SIZE = Integer.parseInt(commentWrapper.getPageSize());

                if (isRefresh) {
                    mCommentList.clear();
                    mCommentList.addAll(commentWrapper.getRows());
                    mRefreshLayout.setRefreshing(false);
                    // Load-more is switched back on here because onRefresh turned it off before
                    // the request.
                    mCommentAdapter.setEnableLoadMore(true);
                    mCommentAdapter.setNewData(mCommentList);
                } else {
                    mCommentAdapter.addData(commentWrapper.getRows());
                    mCommentAdapter.loadMoreComplete();
                }

                mCurrentCounter = mCommentAdapter.getData().size();
                isErr = false;
            }
            
            @Override
            public void onResponseError(int errorCode, String message) {
                // Stops the spinner, or steps the page back and fails the footer.
                isErr = true;
                if (isRefresh) {
                    mRefreshLayout.setRefreshing(false);
                    mCommentAdapter.setEnableLoadMore(true);
                } else {
                    PAGE_NO -= 1;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    // Its toast needs the host activity, gone once the screen is closed.
                    if (getHostActivity() != null) onLoadMoreRequested();
                }
            }
        });
    }

    private void initCommentListAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCommentRecyclerView.setLayoutManager(linearLayoutManager);
        mCommentAdapter = new CommentItemAdapter(mCommentList);
        mCommentAdapter.setOnLoadMoreListener(this, mCommentRecyclerView);
        mCommentAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    private int delayMillis = 1000;

    @Override
    public void onRefresh() {
        mCommentAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // The refresh request is posted to this thread's Handler and runs after delayMillis, 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                performDataRequest(true);
            }
        }, delayMillis);
    }

    private boolean isErr;
    private boolean mLoadMoreEndGone = false;

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off only while this method runs; it is switched back on at the
        // method's end.
        mRefreshLayout.setEnabled(false);

        if (mCurrentCounter >= TOTAL_RECORDS) {
            // mLoadMoreEndGone is false, so the end-of-list footer stays visible.
            mCommentAdapter.loadMoreEnd(mLoadMoreEndGone);
        } else {
            // Once isErr is set, this branch shows the error once and clears the flag, so the
            // footer's retry after it requests again.
            if (!isErr) {
                performDataRequest(false);
            } else {
                isErr = false;
                ToastUtil.showToast(getHostActivity(), "数据加载出错");
                mCommentAdapter.loadMoreFail();
            }
        }

        mRefreshLayout.setEnabled(true);
    }

    /**
     * 设置筛选tag
     */
    private void setTag() {
        final List<DTOCommentFilter> mFilters = new ArrayList<>();
        // Each label joins the kind with the product's count for it, so 好评 with 12 gives 好评12; the
        // ids 0 to 3 become mFilterType on click.
        mFilters.add(new DTOCommentFilter(0, "全部" + mGoodsDetail.getCommentCounts()));
        mFilters.add(new DTOCommentFilter(1, "好评" + mGoodsDetail.getaCount()));
        mFilters.add(new DTOCommentFilter(2, "中评" + mGoodsDetail.getbCount()));
        mFilters.add(new DTOCommentFilter(3, "差评" + mGoodsDetail.getcCount()));

        CommentTagAdapter mTagAdapter = new CommentTagAdapter(mFilters);
        // At most one tag can be selected at a time.
        filter_tag.setMaxSelectCount(1);
        filter_tag.setAdapter(mTagAdapter);
        filter_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each case stores the tag's id as the filter and reloads from page 1. An id
                // outside 0 to 3 changes nothing, and returning true consumes the click.
                switch (mFilters.get(position).getId()) {
                    case 0:
                        mFilterType = 0;
                        performDataRequest(true);
                        break;
                    case 1:
                        mFilterType = 1;
                        performDataRequest(true);
                        break;
                    case 2:
                        mFilterType = 2;
                        performDataRequest(true);
                        break;
                    case 3:
                        mFilterType = 3;
                        performDataRequest(true);
                        break;
                }
                return true;
            }
        });

        performCheckFirstItem(mFilters);
    }

    private void performCheckFirstItem(final List<DTOCommentFilter> mFilters) {
        // After 500 ms, marks the first tag (全部, the filter already loaded) as selected.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                filter_tag.getAdapter().setSelectedList(0);
            }
        }, 500);
    }

    private void getIntentData() {
        // getArguments returns null when no bundle was set, so the fragment must be created with a
        // Serializable DTOGoodsDetail under "mGoodsDetail".
        mGoodsDetail = (DTOGoodsDetail) getArguments().getSerializable("mGoodsDetail");
    }

    private void setComment() {
        // A count of 37 shows as 评价(37); the percent view shows getFavourableComment as given.
        comment.setText("评价(" + mGoodsDetail.getCommentCounts() + ")");
        percent.setText(mGoodsDetail.getFavourableComment());
    }
}
