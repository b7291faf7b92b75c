/*
 * Lists the user's coupons or free-delivery tickets, one kind at a time, in a single RecyclerView
 * with pull-to-refresh and paged load-more. Each tab click puts a new adapter on that view, sets
 * mSortType and starts a refresh. onRefresh and onLoadMoreRequested read mSortType to pick the
 * request method and adapter. Both request methods share PAGE_NO, mCurrentCounter, isErr and the
 * static TOTAL_RECORDS, so a tab switch must begin with a refresh that resets the page to 1. Each
 * reply either replaces the list on refresh or appends a page, then records the loaded count that
 * load-more compares with the total.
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
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mine.adapter.CouponListItemAdapter;
import com.renrenex.ctyapp.mine.adapter.FreeDeliverTicketListItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCoupon;
import com.renrenex.ctyapp.rest.dto.DTOCouponListWrapper;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicket;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicketListWrapper;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.List;

/**
 * 优惠券s列表
 */
public class MineCouponTicketListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Set by either list's error callback and cleared on success. While set, a load-more request
     * shows an error snackbar instead of fetching, and clears it so the next retry fetches.
     */
    private boolean isErr;
    /**
     * These four views are assigned when MineCouponTicketListActivity_ViewBinding is constructed
     * and set back to null by its unbind.
     */
    @BindView(R.id.coupon_recyclerview)
    RecyclerView mCouponRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.sort_coupon_ticket)
    TextView mCouponView;
    @BindView(R.id.sort_free_deliver_ticket)
    TextView mFreeTicketView;
    private CouponListItemAdapter mCouponAdapter;
    private FreeDeliverTicketListItemAdapter mFreeDeliverTicketAdapter;
    /**
     * Backing lists owned here and passed to each new adapter; a refresh clears and refills them,
     * so a freshly built adapter shows the rows they still hold until the reply arrives.
     */
    private List<DTOCoupon> mCoupons = Lists.newArrayList();
    private List<DTOFreeDeliverTicket> mFreeDeliverTickets = Lists.newArrayList();
    /**
     * Static, so the value is shared by both tabs and by every instance of this screen; each
     * successful reply overwrites it.
     */
    private static int PAGE_SIZE = 20;
    /**
     * Compared with mCurrentCounter to decide whether more pages exist; it starts at 20, changes
     * only when a reply carries a total, and being static may still hold the other tab's total.
     */
    private static int TOTAL_RECORDS = 20;
    /**
     * These are the only values mSortType takes, and the == comparisons rely on mSortType always
     * holding one of these two references.
     */
    private static final String TYPE_COOUPON = "1";
    private static final String TYPE_FREE_TICKET = "2";

    /**
     * The 1-based page last requested, shared by both tabs: refresh sets 1, load-more increments
     * before the call, and a failed load-more steps back, e.g. pages 1 and 2 loaded, page 3 fails,
     * so it goes 3 then 2 and the retry asks for 3 again.
     */
    private int PAGE_NO = 1;
    private int mCurrentCounter = 0;
    private int delayMillis = 1000;
    /**
     * Passed as loadMoreEnd's gone flag once every record is loaded.
     */
    private boolean mLoadMoreEndGone = false;
    private String mSortType = TYPE_COOUPON;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("我的优惠券", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        mCouponView.setSelected(true);
        // The free-delivery adapter is built first so the coupon adapter, attached second, is the
        // one left on the RecyclerView; the coupon init also sets the layout manager and refresh
        // listener.
        initFreeDeliverTicketListAdapter();
        initCouponListAdapterr();
        requestCouponList(true);
    }

    @OnClick(R.id.sort_coupon_ticket)
    void onCouponTicketClick(TextView view) {
        mCouponView.setSelected(true);
        mFreeTicketView.setSelected(false);
        mSortType = TYPE_COOUPON;
        initCouponListAdapterr();
        requestCouponList(true);
    }

    @OnClick(R.id.sort_free_deliver_ticket)
    void onFreeDeliverTicketClick(TextView view) {
        mCouponView.setSelected(false);
        mFreeTicketView.setSelected(true);
        mSortType = TYPE_FREE_TICKET;
        initFreeDeliverTicketListAdapter();
        requestFreeDeliverTicketList(true);
    }

    private void requestFreeDeliverTicketList(final boolean isRefresh) {
        // A refresh restarts at page 1; load-more asks for the page after the last one.
        if (isRefresh) {
            this.PAGE_NO = 1;
        } else {
            this.PAGE_NO++;
        }
        String userId = UserProfileService.getUserId();
        RestApi.get().mineGetFreeDeliverTicketList(userId, ""+PAGE_NO, new RequestCallback<DTOFreeDeliverTicketListWrapper>() {
            @Override
            public void onSuccess(Object o, DTOFreeDeliverTicketListWrapper dtoFreeDeliverTicketListWrapper) {
                // A reply without a total keeps the previous TOTAL_RECORDS.
                if (dtoFreeDeliverTicketListWrapper.getTotalRecords() != null) {
                    TOTAL_RECORDS = Integer.parseInt(dtoFreeDeliverTicketListWrapper.getTotalRecords());
                }

                PAGE_SIZE = Integer.parseInt(dtoFreeDeliverTicketListWrapper.getPageSize());
                // A refresh replaces the backing list and turns back on the load-more that
                // onRefresh turned off, while load-more appends the page and resets the footer.
                if (isRefresh) {
                    mFreeDeliverTickets.clear();
                    mFreeDeliverTickets.addAll(dtoFreeDeliverTicketListWrapper.getRows());
                    mRefreshLayout.setRefreshing(false);
                    mFreeDeliverTicketAdapter.setEnableLoadMore(true);
                    mFreeDeliverTicketAdapter.setNewData(mFreeDeliverTickets);
                }
                else {
                    mFreeDeliverTicketAdapter.addData(dtoFreeDeliverTicketListWrapper.getRows());
                    mFreeDeliverTicketAdapter.loadMoreComplete();
                }

                // Counted from the adapter, so it covers every page loaded since the last refresh.
                mCurrentCounter = mFreeDeliverTicketAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int code, String message) {
                isErr = true;
                mRefreshLayout.setRefreshing(false);
                mFreeDeliverTicketAdapter.setEnableLoadMore(true);
                // Only load-more moved PAGE_NO forward, so only that path steps it back.
                if (!isRefresh) {
                    PAGE_NO--;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    onLoadMoreRequested();
                } else {
                    SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), message);
                }
            }
        });
    }

    /**
     * Same paging and reply handling as requestFreeDeliverTicketList, applied to mCoupons and
     * mCouponAdapter.
     */
    private void requestCouponList(final boolean isRefresh) {
        if (isRefresh) {
            this.PAGE_NO = 1;
        }
        else {
            this.PAGE_NO++;
        }
        String userId = UserProfileService.getUserId();
        RestApi.get().mineGetCouponList(userId, ""+PAGE_NO, new RequestCallback<DTOCouponListWrapper>() {
            @Override
            public void onSuccess(Object data, DTOCouponListWrapper dtoCouponListWrapper) {
                if (dtoCouponListWrapper.getTotalRecords() != null) {
                    TOTAL_RECORDS = Integer.parseInt(dtoCouponListWrapper.getTotalRecords());
                }

                PAGE_SIZE = Integer.parseInt(dtoCouponListWrapper.getPageSize());
                if (isRefresh) {
                    mCoupons.clear();
                    mCoupons.addAll(dtoCouponListWrapper.getRows());
                    mRefreshLayout.setRefreshing(false);
                    mCouponAdapter.setEnableLoadMore(true);
                    mCouponAdapter.setNewData(mCoupons);
                }
                else {
                    mCouponAdapter.addData(dtoCouponListWrapper.getRows());
                    mCouponAdapter.loadMoreComplete();
                }

                mCurrentCounter = mCouponAdapter.getData().size();
                isErr = false;
            }

            @Override
            public void onResponseError(int code, String message) {
                isErr = true;
                mRefreshLayout.setRefreshing(false);
                mCouponAdapter.setEnableLoadMore(true);
                if (!isRefresh) {
                    PAGE_NO--;
                    // Shows the error, fails the footer and clears isErr: one retry tap fetches.
                    onLoadMoreRequested();
                } else {
                    SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), message);
                }
            }
        });
    }

    /**
     * Builds a fresh coupon adapter over mCoupons and attaches it, along with the layout manager,
     * refresh listener and spinner colour that both tabs use.
     */
    private void initCouponListAdapterr() {
        mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCouponAdapter = new CouponListItemAdapter(mCoupons);
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mCouponAdapter.setOnLoadMoreListener(this, mCouponRecyclerView);
        mCouponAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mCouponRecyclerView.setAdapter(mCouponAdapter);
    }

    /**
     * Sets no layout manager or refresh listener, relying on initCouponListAdapterr for those, as
     * onViewInitialized provides by calling it right after.
     */
    private void initFreeDeliverTicketListAdapter()  {
        mFreeDeliverTicketAdapter = new FreeDeliverTicketListItemAdapter(mFreeDeliverTickets);
        mFreeDeliverTicketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Both adapters hook load-more to the same RecyclerView with this activity as the
        // listener.
        mFreeDeliverTicketAdapter.setOnLoadMoreListener(this, mCouponRecyclerView);
        mFreeDeliverTicketAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mCouponRecyclerView.setAdapter(mFreeDeliverTicketAdapter);
    }

    private BaseQuickAdapter currentAdapter() {
        return mSortType == TYPE_COOUPON ? mCouponAdapter : mFreeDeliverTicketAdapter;
    }

    @Override
    public void onRefresh() {
        // Load-more is off during a pull refresh so both never fetch at once. The refresh reply,
        // success or failure, turns it back on.
        currentAdapter().setEnableLoadMore(false);
        // The tab is checked when the delayed task runs, so a tab click during the delay changes
        // which list is refreshed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSortType == TYPE_COOUPON) {
                    requestCouponList(true);
                }
                else {
                    requestFreeDeliverTicketList(true);
                }
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked only while this method runs and is turned back on at its end.
        mRefreshLayout.setEnabled(false);
        // E.g. TOTAL_RECORDS 45 with 20-row pages: counts 20 and 40 fetch again, 45 ends the list.
        if (mCurrentCounter >= TOTAL_RECORDS) {
            //数据全部加载完毕
            currentAdapter().loadMoreEnd(mLoadMoreEndGone);
        } else {
            if (!isErr) {
                if (mSortType == TYPE_COOUPON) {
                    requestCouponList(false);
                }
                else  {
                    requestFreeDeliverTicketList(false);
                }
            } else {
                isErr = false;
                SnackbarUtils.showSimpleSnackbar(findViewById(android.R.id.content), "数据加载出错");
                currentAdapter().loadMoreFail();
            }
        }
        mRefreshLayout.setEnabled(true);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_mine_coupon_ticket_layout;
    }
}
