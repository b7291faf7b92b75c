/*
 * Drives an order confirmation screen built from the cart's checked rows. On view setup it shows
 * the coupon rows, asks the server for the user's default address, copies the checked items from
 * the cart fragment (when it is still held) into the list and into a shared request wrapper,
 * totals them to fetch usable coupons, then fetches the points that total earns. Address picks,
 * coupon picks, the print switch and the remark all write into mDTOSureOrderWrapper, which the
 * submit button sends once an address id is set. After a successful order it opens a common or
 * crowdfund order list, calls DbCartItem.deleteSelectedItems in the common case only, and closes.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.BasePopupWindow;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.core.utils.QuickClickInterceptor;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.mine.ManageAddressActivity;
import com.renrenex.ctyapp.model.CarShopInfo;
import com.renrenex.ctyapp.mrsunadd.OrderShopAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;
import com.renrenex.ctyapp.rest.dto.DTODeliverAddress;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps items, mTotalAmount and the selected coupons as state shared between the network callbacks
 * and the popup pickers.
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.phone)
    TextView mPhoneView;
    @BindView(R.id.address)
    TextView mAddressView;
    @BindView(R.id.deliver_address_layout)
    RelativeLayout mDeliverAddressLabel;
    @BindView(R.id.add_new_address)
    TextView mAddNewAddressView;

    @BindView(R.id.layout_amount_ticket)
    protected RelativeLayout mAmountTicketLayout;

    @BindView(R.id.layout_diliver_ticket)
    protected RelativeLayout mDiliverTicketLayout;

    @BindView(R.id.avaliable_amount_ticket_num)
    TextView mAvaliableAmountTicketNumberView;

    @BindView(R.id.avaliable_amount_ticket_layout)
    LinearLayout mAvaliableAmountTicketNumberLayout;

    @BindView(R.id.item_list_rv)
    RecyclerView mItemListRecyclerView;
    private List<DbCartItem> mDbCartItems;

    @BindView(R.id.order_integeration)
    TextView mOrderIntegrationView;

    @BindView(R.id.totalAmount)
    TextView mTotalAmountView;

    /**
     * Last address returned by the picker; only its fields are copied into the wrapper and the
     * labels.
     */
    private DTOManageAddress mDTOManagerAddress;
    /**
     * Request body filled piece by piece: address fields from the default-address query or the
     * picker, coupon ids from the coupon callbacks, items from getCarNumber, and client id,
     * remark, source, print flag and crowdfund flag just before sending.
     */
    protected DTOSureOrderWrapper mDTOSureOrderWrapper = new DTOSureOrderWrapper();

    @BindView(R.id.avaliable_free_deliver_ticket)
    TextView mAvaliableFreeDeliverTicket;

    @BindView(R.id.avaliable_free_deliver_ticket_layout)
    LinearLayout mAvaliableFreeDeliverTicketLayout;

    /**
     * Null until the coupon response or the coupon popup picks one; while null, the points
     * callback subtracts nothing from the shown total.
     */
    private DTOAmountTicket.CouponListBean mSelectedCouponTicket;
    /**
     * Null until the free-delivery popup returns a choice; each new popup is handed the current
     * pick.
     */
    private DTOAmountTicket.FreeShippingCouponListBean mSelectedFreeDeliverTicket;
    @BindView(R.id.remark_text)
    TextView mRemarkView;

    @BindView(R.id.check_status)
    TextView mCheckStatus;
    /**
     * Item total as returned by NumberUtils.parseFormat2Double in setAvaliableAmountTicket;
     * setOrderIntergration sends it right after, so it must be set first.
     */
    private double mTotalAmount;

    @OnClick(R.id.add_new_address)
    void onAddNewAddress() {
        launchScreenForResult(ManageAddressActivity.class, ManageAddressActivity.REQUEST_CHOICE_ADDRESS);
    }

    @OnCheckedChanged(R.id.check_print)
    void onPrintDeliverTicketChangedEvent(boolean checked) {
        // Mirrors the switch in the label and in isCheckPrint, which performOrder copies into the
        // request through setNeedPrepareForm.
        mCheckStatus.setText(checked ? "是" : "否");
        isCheckPrint = checked ? 1 : 0;
    }

    @OnClick(R.id.submit_order)
    void onSureOrderClick(TextView textView) {
        QuickClickInterceptor.interceptQuickClick(textView);

        // Stays 0 when neither the default-address query nor the picker supplied an id, and then
        // the order is not sent.
        if (mDTOSureOrderWrapper.getAddressId() == 0) {
            ToastUtil.showToast(this, "请先添加收货地址");
            return;
        }
        // Client id and remark are read at submit time, so edits to the remark field up to the tap
        // are included.
        setClientId();
        setRemark();
        performOrder();
    }

    /**
     * Starts at 1, so setNeedPrepareForm gets 1 unless the check_print switch reports false.
     */
    private int isCheckPrint = 1;

    @OnClick(R.id.deliver_address)
    void onChoiceAddressClick() {
        // Request code 1 must match the check in onActivityResult. The add-new path above uses the
        // same code, so an address picked there fills this screen too.
        launchScreenForResult(ManageAddressActivity.class, ManageAddressActivity.REQUEST_CHOICE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code is handled; a cancelled pick leaves the current
        // labels and wrapper unchanged.
        if (requestCode == ManageAddressActivity.REQUEST_CHOICE_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                // Expects the picker to return the address as a Serializable extra named
                // choiceAddress; getExtras returns null when the result Intent carries no extras.
                mDTOManagerAddress = (DTOManageAddress) data.getExtras().getSerializable("choiceAddress");
                String name = mDTOManagerAddress.getReciver();
                String phone = mDTOManagerAddress.getMobileno();
                // Joins province, city, district and street with single spaces, e.g. A, B, C and D
                // give "A B C D"; attachAddressInfo builds the same string for the default
                // address.
                String address = mDTOManagerAddress.getProvince()
                        + " "
                        + mDTOManagerAddress.getCity()
                        + " "
                        + mDTOManagerAddress.getDistrict()
                        + " "
                        + mDTOManagerAddress.getAddress();

                mNameView.setText(name);
                mPhoneView.setText(phone);
                mAddressView.setText(address);
                mDTOSureOrderWrapper.setReciver(name);
                mDTOSureOrderWrapper.setMobileno(phone);
                // This is the id onSureOrderClick checks against 0 before sending.
                mDTOSureOrderWrapper.setAddressId(mDTOManagerAddress.getId());
                mDTOSureOrderWrapper.setAddress(address);
            }
        }
    }

    private void performOrder() {
        // Source and print flag are set right before sending, after getCarNumber has already put
        // the items in.
        mDTOSureOrderWrapper.setSource("3");
        mDTOSureOrderWrapper.setNeedPrepareForm(isCheckPrint);
        // Leaves the crowdfund flag at 0 as soon as any item has 0, otherwise at the last item's
        // flag: flags 1,0,1 stop at the second item with 0, flags 1,1 end with 1. With no items
        // the flag keeps its earlier value.
        for (DbCartItem dbCartItem : mDTOSureOrderWrapper.getItems()) {
            mDTOSureOrderWrapper.setIsCrowdFund(dbCartItem.IsCrowFund());
            if (dbCartItem.IsCrowFund() == 0) {
                break;
            }
        }
        RestApi.get().cartAddOrder(mDTOSureOrderWrapper, new RequestCallback<Long>() {
            // This screen's success handling lives in onSuccessForCompat, which receives the raw
            // response text as compact.
            @Override
            public void onSuccess(Object inputExtra, Long result) {
            }

            @Override
            public void onSuccessForCompat(Object inputExtra, Long result, String compact) {
                try {
                    // The raw response is parsed only to show its msg field; optString does not
                    // throw when msg is absent, and a parse failure is logged while the navigation
                    // below still runs.
                    JSONObject json = new JSONObject(compact);
                    ToastUtil.showToast(OrderDetailActivity.this, json.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The crowdfund flag from performOrder picks the destination; only the common path
                // deletes the selected cart rows, and finish runs in both.
                if (mDTOSureOrderWrapper.getIsCrowdFund() == 0) {
                    jumpToCommonOrder();
                    DbCartItem.deleteSelectedItems();
                } else {
                    jumpToCrowFundOrder();
                }

                finish();
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(OrderDetailActivity.this, message);
            }
        });
    }

    private void jumpToCrowFundOrder() {
        Bundle bundle = new Bundle();
        // Both order lists are opened with the same sortType value "3".
        bundle.putString("sortType", "3");
        launchScreen(CrowdFundOrderListActivity.class, bundle);
    }

    private void jumpToCommonOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("sortType", "3");
        launchScreen(MineOrderActivity.class, bundle);
    }

    private void setClientId() {
        // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
        // decimal int, which stops onSureOrderClick before performOrder.
        mDTOSureOrderWrapper.setClientId(Integer.parseInt(UserProfileService.getUserId()));
    }

    private void setRemark() {
        mDTOSureOrderWrapper.setRemark(mRemarkView.getText().toString());
    }

    @Override
    protected int inflateContentView() {
        return R.layout.layout_order_detail_activity;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("确认订单", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        // Order matters: setCrowFundMode must run before the coupon response so its visibility
        // check sees the row, and setItemListAdapter must fill items before
        // setAvaliableAmountTicket totals them into mTotalAmount, which setBottomData then sends.
        setCrowFundMode();
        setDeliverAddress();
        setItemListAdapter();
        setAvaliableAmountTicket();
        setBottomData();
    }

    /**
     * Shows both coupon rows; the coupon callback applies a default coupon only while
     * mAmountTicketLayout is visible, so hiding that row here would skip the default coupon.
     */
    protected void setCrowFundMode() {
        mAmountTicketLayout.setVisibility(View.VISIBLE);
        mDiliverTicketLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sums price times quantity over items, e.g. 12.5 x 2 plus 3.0 x 1 gives 28.0; an empty list
     * gives 0.0. It reflects only what getCarNumber copied into items.
     */
    public Double getAllMoney() {
        Double total = 0.0;
        for (int i = 0; i < items.size(); i++) {
            total += items.get(i).getPrice() * items.get(i).getQuantity();
        }
        return total;
    }

    private void setBottomData() {
        setOrderIntergration();
    }

    private void setOrderIntergration() {
        // Sends mTotalAmount as text, e.g. 28.0 becomes "28.0"; the reply is put as-is inside the
        // points label.
        RestApi.get().cartGetOrderIntergration(mTotalAmount + "", new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object inputExtra, Object result) {
                // Shows ¥ followed by the total less the selected coupon, e.g. 28.0 minus 5 as
                // returned by parseFormat2Double. This callback and the coupon callback both write
                // mTotalAmountView, so the text left on screen comes from whichever response
                // arrives last.
                mTotalAmountView.setText("\u00a5" + NumberUtils.parseFormat2Double(mTotalAmount - (mSelectedCouponTicket == null ? 0 : mSelectedCouponTicket.getFace_amount())));
                mOrderIntegrationView.setText("可获得" + result + "积分");
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(OrderDetailActivity.this, message);
            }
        });
    }

    private void setAvaliableAmountTicket() {
        mTotalAmount = NumberUtils.parseFormat2Double(getTotalAmount());
        RestApi.get().cartGetAvaliableAmountTicket(UserProfileService.getUserId(), mTotalAmount + "", new RequestCallback<DTOAmountTicket>() {
            @Override
            public void onSuccess(Object inputExtra, DTOAmountTicket result) {
                // The first coupon in the list is applied by default, and the shown total drops by
                // its face amount; not when the coupon row is hidden (crowdfund).
                if (result.getCouponsCount() > 0 && mAmountTicketLayout.getVisibility() == View.VISIBLE) {
                    mSelectedCouponTicket = result.getCouponList().get(0);
                    // The coupon id is stored as text and its face amount as the coupon money, the
                    // same two fields the coupon popup updates.
                    mAvaliableAmountTicketNumberView.setText("-" + mSelectedCouponTicket.getFace_amount());
                    mDTOSureOrderWrapper.setCouponId(mSelectedCouponTicket.getId() + "");
                    mDTOSureOrderWrapper.setCouponMoney(mSelectedCouponTicket.getFace_amount());

                    // Example: mTotalAmount 28.0 and face amount 5 show 23.0 here, with no ¥
                    // prefix, while the else branch adds one.
                    mTotalAmountView.setText(NumberUtils.parseFormat2Double(mTotalAmount - mSelectedCouponTicket.getFace_amount()) + "");
                } else {
                    mAvaliableAmountTicketNumberView.setText("暂无可用");
                    mTotalAmountView.setText("\u00a5" + mTotalAmount);
                }

                // Only the free-delivery count is shown; no free-delivery coupon goes into the
                // wrapper until the user picks one in the popup.
                if (result.getFreeShippingCouponsCount() > 0) {
                    mAvaliableFreeDeliverTicket.setText(result.getFreeShippingCouponsCount() + "张可用");
                } else {
                    mAvaliableFreeDeliverTicket.setText("暂无可用");
                }

                // The coupon rows get their click handlers only here, each holding the list from
                // this response.
                setAvaliableAmountTicketList(result.getCouponList());
                setAvaliableFreeDeliverTicketList(result.getFreeShippingCouponList());
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(OrderDetailActivity.this, message);
            }
        });
    }

    /**
     * Protected hook that setAvaliableAmountTicket uses for the order total; here it is the plain
     * cart sum from getAllMoney.
     */
    protected double getTotalAmount() {
        return getAllMoney();
    }

    private void setAvaliableFreeDeliverTicketList(final List<DTOAmountTicket.FreeShippingCouponListBean> freeShippingCouponList) {
        mAvaliableFreeDeliverTicketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup from the list captured at response time plus the
                // current pick.
                final PopFreeDeliverTicketDetail popFreeDeliverTicketDetail = new PopFreeDeliverTicketDetail(OrderDetailActivity.this, freeShippingCouponList, mSelectedFreeDeliverTicket);
                popFreeDeliverTicketDetail.setOnDataSelectedDismissListener(new BasePopupWindow.onDataSelectedDismissListener() {
                    @Override
                    public void onDismiss(Object obj) {
                        // A null result means the popup closed without a choice, so the earlier
                        // pick stays.
                        if (obj == null) {
                            return;
                        }
                        // Picking sets the label and sends the coupon id as text; the shown total
                        // does not change on a free-delivery pick.
                        mAvaliableFreeDeliverTicket.setText("免邮");
                        mSelectedFreeDeliverTicket = (DTOAmountTicket.FreeShippingCouponListBean) obj;
                        mDTOSureOrderWrapper.setFreeShippingCouponId(mSelectedFreeDeliverTicket.getId() + "");
                    }
                });
                popFreeDeliverTicketDetail.showAsDropDown(v);
            }
        });
    }

    private void setAvaliableAmountTicketList(final List<DTOAmountTicket.CouponListBean> couponList) {
        mAvaliableAmountTicketNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PopupCouponDetail popupCouponDetail = new PopupCouponDetail(OrderDetailActivity.this, couponList, mSelectedCouponTicket);
                popupCouponDetail.setOnDataSelectedDismissListener(new BasePopupWindow.onDataSelectedDismissListener() {
                    @Override
                    public void onDismiss(Object obj) {
                        if (obj == null) {
                            return;
                        }

                        // Replacing the coupon swaps both id and money in the wrapper and
                        // recomputes the shown total from mTotalAmount, so picks do not stack:
                        // 28.0 with a 5 coupon and then a 3 coupon shows 25.0.
                        mSelectedCouponTicket = (DTOAmountTicket.CouponListBean) obj;
                        mAvaliableAmountTicketNumberView.setText("-" + mSelectedCouponTicket.getFace_amount());
                        mDTOSureOrderWrapper.setCouponId(mSelectedCouponTicket.getId() + "");
                        mDTOSureOrderWrapper.setCouponMoney(mSelectedCouponTicket.getFace_amount());

                        mTotalAmountView.setText(NumberUtils.parseFormat2Double(mTotalAmount - mSelectedCouponTicket.getFace_amount()) + "");
                    }
                });
                popupCouponDetail.showAsDropDown(v);
            }
        });
    }

    private void setDeliverAddress() {
        performQueryDefaultAddress();
    }

    private void performQueryDefaultAddress() {
        // On success the default address goes through attachAddressInfo, which also handles a null
        // reply.
        RestApi.get().cartGetDefaultDeliverAddress(UserProfileService.getUserId(), new RequestCallback<DTODeliverAddress>() {
            @Override
            public void onSuccess(Object inputExtra, DTODeliverAddress result) {

                attachAddressInfo(result);
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(OrderDetailActivity.this, message);
            }
        });
    }

    @Deprecated
    private void performQueryAddressById(String addressId) {
        RestApi.get().mineGetAddressById(addressId, new RequestCallback<DTODeliverAddress>() {
            @Override
            public void onSuccess(Object inputExtra, DTODeliverAddress result) {
                attachAddressInfo(result);
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(OrderDetailActivity.this, message);
            }
        });
    }

    private void attachAddressInfo(DTODeliverAddress result) {
        // A null reply hides the address row and shows the add-new link, returning before the
        // wrapper is touched, so its address id stays as it was and submit is refused while that
        // is 0.
        if (result == null) {
            mDeliverAddressLabel.setVisibility(View.GONE);
            mAddNewAddressView.setVisibility(View.VISIBLE);
            return;
        } else {
            mDeliverAddressLabel.setVisibility(View.VISIBLE);
            mAddNewAddressView.setVisibility(View.GONE);
        }
        String name = result.getReciver();
        String phone = result.getMobileno();
        String address = result.getProvince()
                + " "
                + result.getCity()
                + " "
                + result.getDistrict()
                + " "
                + result.getAddress();
        int addressId = result.getId();


        mNameView.setText(name);
        mPhoneView.setText(phone);
        mAddressView.setText(address);
        // Receiver, phone, joined address and id go into the wrapper, matching what
        // onActivityResult writes for a picked address.
        mDTOSureOrderWrapper.setReciver(name);
        mDTOSureOrderWrapper.setMobileno(phone);
        mDTOSureOrderWrapper.setAddress(address);
        mDTOSureOrderWrapper.setAddressId(addressId);
    }

    protected List<DbCartItem> getCartItems() {
        // Builds a fresh DbCartItem per row, copying quantity, ids, price, name, image, crowdfund
        // flag and branch id, marking it selected and giving each the same fixed code; the order
        // request carries these, not the adapter rows.
        List<DbCartItem> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            DbCartItem dbCartItem = new DbCartItem();
            dbCartItem.setQty(items.get(i).getQuantity());
            dbCartItem.setSelected(true);
            dbCartItem.setId(items.get(i).getId());
            dbCartItem.setSkuId(items.get(i).getSkuId());
            dbCartItem.setPrice(items.get(i).getPrice());
            dbCartItem.setName(items.get(i).getItemName());
            dbCartItem.setImage(items.get(i).getImage());
            dbCartItem.setCrowFund(items.get(i).getIsCrowdFund());
            dbCartItem.setBranchId(items.get(i).getSkuBranchID());
            dbCartItem.setCode("4514");
            list.add(dbCartItem);
        }
        return list;
    }

    /**
     * getCarNumber replaces items rather than changing it in place; the item click handler and
     * getAllMoney index it, so it has to stay in step with the adapter's rows.
     */
    protected OrderShopAdapter orderShopAdapter;
    protected List<CarShopInfo.DataBean> items = new ArrayList<>();

    private void setItemListAdapter() {
        // The anonymous manager only overrides canScrollVertically to return true.
        mItemListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        orderShopAdapter = new OrderShopAdapter(this);
        orderShopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                Bundle bundle = new Bundle();
                // The position is looked up in items, which holds the same rows handed to the
                // adapter, and the sku id is passed as the goodsId extra.
                bundle.putString("goodsId", items.get(position).getSkuId() + "");
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });
        mItemListRecyclerView.setAdapter(orderShopAdapter);
        // getCarNumber runs after the adapter exists because it clears and refills
        // orderShopAdapter.
        getCarNumber();
    }

    private CarShopInfo carShopInfo;

    /**
     * Copies rows only when CartTwoFragment.mInstance and the object it returns are both non-null,
     * reading that fragment's carShopAdapter directly.
     */
    public void getCarNumber() {
        if (CartTwoFragment.mInstance != null && CartTwoFragment.mInstance.get() != null) {
            // keep only the items checked in the cart
            items = new ArrayList<>(CartTwoFragment.mInstance.get().carShopAdapter.getItems());
            // Removes entries from a copy of the cart adapter's list, so the cart keeps its rows.
            // The i-- after each removal re-checks the element that moved into slot i.
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isHasChecked()) {
                    items.remove(i);
                    i--;
                }
            }
            // The adapter is cleared before adding, so repeated calls do not duplicate rows.
            orderShopAdapter.cleanDates();
            orderShopAdapter.addAll(items);
        }
        // Runs even when the cart fragment is absent, and takes whatever items holds at that
        // point (empty if it never held the cart's rows).
        mDTOSureOrderWrapper.setItems(getCartItems());
    }
}
