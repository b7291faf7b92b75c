/*
 * Popup that lists amount coupons from the data given to its constructor and closes with the
 * coupon the user taps. It works like the free-shipping popup and uses the same layout, but it
 * sets no title. It marks any preselected coupon on opening and reports either a chosen coupon or
 * null through onDismiss.
 */
package com.renrenex.ctyapp.cart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.core.base.BasePopupWindow;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.adapter.CounponTicketListAdapter;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;

import java.util.List;

public class PopupCouponDetail extends BasePopupWindow<DTOAmountTicket.CouponListBean> {
    @BindView(R.id.coupon_recyclerview)
    RecyclerView mCouponRecyclerView;
    private CounponTicketListAdapter mCouponTicketListAdapter;

    public PopupCouponDetail(Context context, List<DTOAmountTicket.CouponListBean> items, DTOAmountTicket.CouponListBean selectedItem) {
        super(context, items, selectedItem);
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        // Null here means the popup was closed without a choice.
        onDismiss(null);
    }

    @Override
    public void onInitializeView() {
        mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
        mCouponTicketListAdapter = new CounponTicketListAdapter(getData());
        if (getmSelectedData() != null) {
            // The preselected item is found with equals-based indexOf and is skipped entirely when
            // no selection was given.
            mCouponTicketListAdapter.setCurrentPosition(getData().indexOf(getmSelectedData()));
        }
        mCouponTicketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                view.setSelected(true);
                // The position is saved before notifyDataSetChanged, so the refreshed rows see the
                // new choice.
                mCouponTicketListAdapter.setCurrentPosition(position);
                mCouponTicketListAdapter.notifyDataSetChanged();
                // Dismissal carries the element at the tapped position, taken from the list that
                // backs the adapter.
                onDismiss(getData().get(position));
            }
        });
        mCouponRecyclerView.setAdapter(mCouponTicketListAdapter);
    }

    @Override
    public int inflateContentView() {
        return R.layout.layout_pop_coupon_detail;
    }
}
