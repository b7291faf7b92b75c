/*
 * Popup that lists free-shipping coupons, marks the one already chosen, and closes with the coupon
 * the user taps. onInitializeView builds the list from the data given to the constructor. The
 * preselected item is looked up by position, and both a tap and the close button end the popup
 * through onDismiss.
 */
package com.renrenex.ctyapp.cart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.core.base.BasePopupWindow;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.adapter.FreeDeliverTicketListAdapter;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;

import java.util.List;

public class PopFreeDeliverTicketDetail extends BasePopupWindow<DTOAmountTicket.FreeShippingCouponListBean> {
    @BindView(R.id.coupon_recyclerview)
    RecyclerView mCouponRecyclerView;
    @BindView(R.id.title)
    TextView mTitleView;
    private FreeDeliverTicketListAdapter mCouponTicketListAdapter;

    public PopFreeDeliverTicketDetail(Context context, List<DTOAmountTicket.FreeShippingCouponListBean> items, DTOAmountTicket.FreeShippingCouponListBean selectedItem) {
        super(context, items, selectedItem);
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        // Close passes null where a tap passes the chosen coupon, so the two outcomes can be told
        // apart.
        onDismiss(null);
    }

    @Override
    public void onInitializeView() {
        // The title is set in code because this popup shares layout_pop_coupon_detail with
        // PopupCouponDetail.
        mTitleView.setText("可用免邮券");
        mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
        mCouponTicketListAdapter = new FreeDeliverTicketListAdapter(getData());
        if (getmSelectedData() != null) {
            // indexOf compares with equals, so the preselected coupon must be equal to an element
            // of the list to be marked.
            mCouponTicketListAdapter.setCurrentPosition(getData().indexOf(getmSelectedData()));
        }
        mCouponTicketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                view.setSelected(true);
                // The new position is stored before the redraw is requested, so the redraw can
                // show the change.
                mCouponTicketListAdapter.setCurrentPosition(position);
                mCouponTicketListAdapter.notifyDataSetChanged();
                // The coupon is read from the same list the adapter shows, so the tapped position
                // maps directly to it.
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
