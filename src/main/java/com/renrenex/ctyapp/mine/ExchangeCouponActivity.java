/*
 * Shows the user's points and a list of rules that can be exchanged for either coupons or
 * free-delivery tickets, with two tabs to switch between the lists. Loading starts with a points
 * request, and each successful points response re-enters the current tab. Re-entering a tab
 * rebuilds that tab's adapter and fetches its list again. A successful exchange asks for points
 * again, so one exchange refreshes both the balance and the visible list. mSortType is the shared
 * state that decides which tab that chain re-enters.
 */
package com.renrenex.ctyapp.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.renrenex.ctyapp.mine.adapter.CouponRuleListItemAdapter;
import com.renrenex.ctyapp.mine.adapter.FreeDeliverTicketRuleListItemAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCouponRule;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicketRule;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.Arrays;
import java.util.List;

public class ExchangeCouponActivity extends BaseActivity {
    //优惠券分类
    private static final String TYPE_COOUPON = "1";
    //免邮券分类
    private static final String TYPE_FREE_TICKET = "2";
    @BindView(R.id.sort_coupon_ticket)
    TextView mCouponView;
    @BindView(R.id.sort_free_deliver_ticket)
    TextView mFreeTicketView;
    @BindView(R.id.integration_tv)
    TextView mIntegrationView;
    @BindView(R.id.integration_layout)
    LinearLayout mIntegrationLayout;
    @BindView(R.id.coupon_recyclerview)
    RecyclerView mCouponRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Null until the first coupon response arrives, then replaced by a fixed-size list that wraps
     * the response array; item clicks index into it.
     */
    private List<DTOCouponRule> mCoupons;
    /**
     * Filled by appending, so it has to be cleared before each free-delivery request.
     */
    private List<DTOFreeDeliverTicketRule> mFreeDeliverTickets = Lists.newArrayList();

    /**
     * Defaults to the coupon tab, so the first points response opens the coupon list.
     */
    private String mSortType = TYPE_COOUPON;
    private CouponRuleListItemAdapter mCouponAdapter;
    private FreeDeliverTicketRuleListItemAdapter mFreeDeliverTicketAdapter;

    @OnClick(R.id.sort_coupon_ticket_layout)
    void onCouponTicketClick() {
        // Exactly one tab is left selected whichever handler runs.
        mCouponView.setSelected(true);
        mFreeTicketView.setSelected(false);
        mSortType = TYPE_COOUPON;
        // The adapter is built before the request is sent, so the callback's setNewData reaches
        // the adapter that is attached to the list.
        initCouponListAdapterr();
        requestCouponList();
    }

    @OnClick(R.id.sort_free_deliver_ticket_layout)
    void onFreeDeliverTicketClick() {
        // Cleared because the callback appends rather than replaces; without it each tab click or
        // post-exchange refresh would add another copy of the rule.
        mFreeDeliverTickets.clear();
        mCouponView.setSelected(false);
        mFreeTicketView.setSelected(true);
        mSortType = TYPE_FREE_TICKET;
        initFreeDeliverTicketListAdapter();
        requestFreeDeliverTicketList();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_mine_coupon_ticket_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("兑换优惠券", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        // Lists are not requested here; they follow from the points callback re-entering the
        // current tab.
        requestIntegration();
    }

    // 获取积分
    private void requestIntegration() {
        RestApi.get().orderGetIntegration(UserProfileService.getUserId(), new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Object o, Integer integer) {
                mIntegrationLayout.setVisibility(View.VISIBLE);
                mIntegrationView.setText(String.valueOf(integer));
                // Also stores the balance as a string in the user profile.
                UserProfileService.newOrUpdateCurrentIntegration((String.valueOf(integer)));

                // After an exchange this reloads whichever tab the user is on, together with the
                // new balance.
                if (mSortType.equals(TYPE_COOUPON)) {
                    onCouponTicketClick();
                } else {
                    onFreeDeliverTicketClick();
                }
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ExchangeCouponActivity.this, s);
            }
        });
    }

    // 获取免邮券列表
    private void requestFreeDeliverTicketList() {
        String userId = UserProfileService.getUserId();
        RestApi.get().mineGetFreeDeliverRuleTicketList(userId, new RequestCallback<DTOFreeDeliverTicketRule>() {
            @Override
            public void onSuccess(Object o, DTOFreeDeliverTicketRule freeDeliverTickets) {
                // The response is a single rule, not an array, so it is appended and the whole
                // list is pushed again.
                mFreeDeliverTickets.add(freeDeliverTickets);
                mFreeDeliverTicketAdapter.setNewData(mFreeDeliverTickets);
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ExchangeCouponActivity.this, s);
            }
        });
    }

    // 获取优惠券列表
    private void requestCouponList() {
        String userId = UserProfileService.getUserId();
        RestApi.get().mineGetCouponRuleList(userId, new RequestCallback<DTOCouponRule[]>() {
            @Override
            public void onSuccess(Object o, DTOCouponRule[] coupons) {
                // Arrays.asList gives a fixed-size view of the array, and the adapter and click
                // handler share that same list.
                mCoupons = Arrays.asList(coupons);
                mCouponAdapter.setNewData(mCoupons);
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ExchangeCouponActivity.this, s);
            }
        });
    }

    private void initCouponListAdapterr() {
        mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On first entry mCoupons is still null; real data only arrives through setNewData in the
        // request callback.
        mCouponAdapter = new CouponRuleListItemAdapter(mCoupons);
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions line up with mCoupons because that exact list was passed to
                // setNewData.
                exchangeCouponTicket(mCoupons.get(position).getId());
            }
        });
        mCouponRecyclerView.setAdapter(mCouponAdapter);
    }

    // 兑换代金券
    private void exchangeCouponTicket(int id) {
        String userId = UserProfileService.getUserId();
        String couponId = String.valueOf(id);
        RestApi.get().mineExchangeCouponRuleTicket(userId, couponId, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o, Object ticket) {
                ToastUtil.showToast(ExchangeCouponActivity.this, "兑换现金券成功");
                // Refreshing points also reloads the current list through requestIntegration.
                requestIntegration();
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ExchangeCouponActivity.this, s);
            }
        });
    }

    private void initFreeDeliverTicketListAdapter() {
        // Both tabs share one RecyclerView, so every switch replaces its layout manager and
        // adapter.
        mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFreeDeliverTicketAdapter = new FreeDeliverTicketRuleListItemAdapter(mFreeDeliverTickets);
        mFreeDeliverTicketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is ignored; the exchange request carries only the user id.
                exchangeFreeDeliverTicket();
            }
        });
        mCouponRecyclerView.setAdapter(mFreeDeliverTicketAdapter);
    }

    // 兑换免邮券
    private void exchangeFreeDeliverTicket() {
        String userId = UserProfileService.getUserId();
        RestApi.get().mineExchangeFreeDeliverRuleTicket(userId, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o, Object ticket) {
                ToastUtil.showToast(ExchangeCouponActivity.this, "兑换免邮券成功");
                requestIntegration();
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ExchangeCouponActivity.this, s);
            }
        });
    }
}
