/*
 * Runs the confirm-order screen. It shows the checked items copied from the cart fragment, loads
 * the default delivery address, the available coupons and a points estimate through RestApi, and
 * then submits the order. Shared state lives in mDTOSureOrderWrapper: the address callbacks,
 * coupon picks and the print checkbox fill it as they happen, and the submit click adds the client
 * id, remark, source and crowd-fund flag before sending it. onViewInitialized must fill the item
 * list before any amount is worked out. After a successful submit the screen opens the matching
 * order list and finishes.
 */
package com.renrenex.ctyapp.cart;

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
 *确定订单
 */
public class OrderDetailoneActivity extends BaseActivity {
    /**
     * Both ticket rows are made visible by setCrowFundMode during view setup.
     */
    @BindView(R.id.layout_amount_ticket)
    protected RelativeLayout mAmountTicketLayout;
    @BindView(R.id.layout_diliver_ticket)
    protected RelativeLayout mDiliverTicketLayout;
    /**
     * Request body for cartAddOrder, built up piece by piece while the screen is open; an address
     * id of 0 means no address has been attached yet.
     */
    private DTOSureOrderWrapper mDTOSureOrderWrapper = new DTOSureOrderWrapper();
    @BindView(R.id.address)
    TextView mAddressView;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.phone)
    TextView mPhoneView;
    /**
     * Last address returned by ManageAddressActivity; the default address loaded at startup does
     * not go here.
     */
    private DTOManageAddress mDTOManagerAddress;
    @BindView(R.id.item_list_rv)
    RecyclerView mItemListRecyclerView;
    /**
     * Sum of the checked items before any coupon; coupon changes subtract from this value and
     * never overwrite it.
     */
    private double mTotalAmount;
    @BindView(R.id.avaliable_amount_ticket_num)
    TextView mAvaliableAmountTicketNumberView;
    @BindView(R.id.avaliable_free_deliver_ticket)
    TextView mAvaliableFreeDeliverTicket;
    @BindView(R.id.avaliable_free_deliver_ticket_layout)
    LinearLayout mAvaliableFreeDeliverTicketLayout;
    @BindView(R.id.avaliable_amount_ticket_layout)
    LinearLayout mAvaliableAmountTicketNumberLayout;
    @BindView(R.id.totalAmount)
    TextView mTotalAmountView;
    @BindView(R.id.remark_text)
    TextView mRemarkView;
    @BindView(R.id.add_new_address)
    TextView mAddNewAddressView;
    @BindView(R.id.deliver_address_layout)
    RelativeLayout mDeliverAddressLabel;
    @BindView(R.id.order_integeration)
    TextView mOrderIntegrationView;
    private List<DbCartItem> mDbCartItems;
    /**
     * Null until the coupon reply offers at least one coupon or the user picks one;
     * setOrderIntergration treats null as a zero discount.
     */
    private DTOAmountTicket.CouponListBean mSelectedCouponTicket;
    private DTOAmountTicket.FreeShippingCouponListBean mSelectedFreeDeliverTicket;
    @BindView(R.id.check_status)
    TextView mCheckStatus;
    /**
     * Sent as needPrepareForm, 1 for yes and 0 for no; it starts at 1 and only the checkbox
     * changes it.
     */
    private int isCheckPrint = 1;

    /**
     * Submits only when an address id is set, whether from the default address or a picked one;
     * otherwise a toast asks for an address and nothing is sent.
     */
    @OnClick(R.id.ok_buy)
    void onSureOrderClick(TextView view) {
        QuickClickInterceptor.interceptQuickClick(view);
        if (mDTOSureOrderWrapper.getAddressId() == 0) {
            ToastUtil.showToast(this, "请先添加收货地址");
            return;
        }
        // Client id and remark are read at click time, so the latest remark text is the one sent.
        setClientId();
        setRemark();
        performOrder();
    }

    @OnClick(R.id.add_new_address)
    void onAddNewAddress() {
        // Started with request code 1, as the address choice is, so an address picked here is
        // written back into this order.
        launchScreenForResult(ManageAddressActivity.class, ManageAddressActivity.REQUEST_CHOICE_ADDRESS);
    }

    @OnClick(R.id.choice_address)
    void onChoiceAddressClick() {
        launchScreenForResult(ManageAddressActivity.class, ManageAddressActivity.REQUEST_CHOICE_ADDRESS);
    }

    /**
     * Accepts only the address-choice request code with RESULT_OK, so a cancelled picker leaves
     * the current address and wrapper fields untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ManageAddressActivity.REQUEST_CHOICE_ADDRESS && resultCode == RESULT_OK) {
            // The picker passes the chosen address as a Serializable extra under "choiceAddress";
            // the fields below mirror attachAddressInfo so the view and the request body agree.
            mDTOManagerAddress = (DTOManageAddress) data.getExtras().getSerializable("choiceAddress");
            String name = mDTOManagerAddress.getReciver();
            String phone = mDTOManagerAddress.getMobileno();
            String address = mDTOManagerAddress.getProvince() + " " + mDTOManagerAddress.getCity() + " " + mDTOManagerAddress.getDistrict() + " " + mDTOManagerAddress.getAddress();
            mNameView.setText(name);
            mPhoneView.setText(phone);
            mAddressView.setText(address);
            mDTOSureOrderWrapper.setReciver(name);
            mDTOSureOrderWrapper.setMobileno(phone);
            mDTOSureOrderWrapper.setAddressId(mDTOManagerAddress.getId());
            mDTOSureOrderWrapper.setAddress(address);
        }
    }

    /**
     * Fixes source to "3", copies the print choice, derives the crowd-fund flag, then posts the
     * wrapper; navigation happens in onSuccessForCompat.
     */
    private void performOrder() {
        mDTOSureOrderWrapper.setSource("3");
        mDTOSureOrderWrapper.setNeedPrepareForm(isCheckPrint);//是否需要清单
        // The loop stops at the first non-crowd-fund item, so the flag is 0 if any item has 0;
        // otherwise it ends as the last item's value. Example: flags [1, 0, 1] give 0 and [1, 1]
        // give 1.
        for (DbCartItem item : mDTOSureOrderWrapper.getItems()) {
            mDTOSureOrderWrapper.setIsCrowdFund(item.IsCrowFund());
            if (item.IsCrowFund() == 0) {
                break;
            }
        }
        RestApi.get().cartAddOrder(mDTOSureOrderWrapper, new RequestCallback<Long>() {
            @Override
            public void onSuccess(Object cancelable, Long data) {

            }

            @Override
            public void onResponseError(int errCode, String jsonStr) {
                ToastUtil.showToast(OrderDetailoneActivity.this, jsonStr);
            }

            // Shows the server's "msg" field from the raw body; a JSONException is only printed,
            // and the navigation below still runs.
            @Override
            public void onSuccessForCompat(Object cancelable, Long data, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    ToastUtil.showToast(OrderDetailoneActivity.this, json.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a common order removes the selected rows from the local cart database; a
                // crowd-fund order leaves them in place.
                if (mDTOSureOrderWrapper.getIsCrowdFund() == 0) {
                    jumpToCommonOrder();
                    DbCartItem.deleteSelectedItems();
                } else {
                    jumpToCrowFundOrder();
                }
                // Closing this screen after launching the list keeps the back button from
                // returning to an order that was already submitted.
                finish();
            }
        });

    }

    private void jumpToCrowFundOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("sortType", "3");
        launchScreen(CrowdFundOrderListActivity.class, bundle);
    }

    private void jumpToCommonOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("sortType", "3");
        launchScreen(MineOrderActivity.class, bundle);
    }

    private void setClientId() {
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer, and that stops the submit before performOrder runs.
        mDTOSureOrderWrapper.setClientId(Integer.parseInt(UserProfileService.getUserId()));
    }

    private void setRemark() {
        mDTOSureOrderWrapper.setRemark(mRemarkView.getText().toString());
    }

    /**
     * Keeps the label and isCheckPrint in step with the checkbox; the value is read only when the
     * order is sent.
     */
    @OnCheckedChanged(R.id.deliver_ticket_check)
    void onPrintDeliverTicketChangedEvent(boolean isChecked) {
        mCheckStatus.setText(isChecked ? "是" : "否");
        isCheckPrint = isChecked ? 1 : 0;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("确认订单", "", 0);
    }

    /**
     * Order matters. setItemListAdapter fills items, which getTotalAmount reads in
     * setAvaliableAmountTicket, and that sets mTotalAmount for setBottomData. Running them earlier
     * reads a still empty items list.
     */
    @Override
    protected void onViewInitialized() {
        setCrowFundMode();
        setDeliverAddress();
        setItemListAdapter();
        setAvaliableAmountTicket();
        setBottomData();
    }

    protected void setCrowFundMode() {
        mAmountTicketLayout.setVisibility(View.VISIBLE);
        mDiliverTicketLayout.setVisibility(View.VISIBLE);

    }

    private void setBottomData() {
        setOrderIntergration();
    }

    /**
     * Asks for the points earned on the pre-coupon total, then also rewrites the total label.
     */
    private void setOrderIntergration() {
        RestApi.get().cartGetOrderIntergration("" + mTotalAmount, new RequestCallback<Object>() {

            @Override
            public void onSuccess(Object cancelable, Object data) {
                // Subtracts whichever coupon is selected when this callback runs, so the label is
                // right whether the coupon reply arrived before or after it.
                mTotalAmountView.setText("¥" + NumberUtils.parseFormat2Double(mTotalAmount - (mSelectedCouponTicket == null ? 0 : mSelectedCouponTicket.getFace_amount())));
                mOrderIntegrationView.setText("可获得" + data + "积分");
            }

            @Override
            public void onResponseError(int errCode, String jsonStr) {
                ToastUtil.showToast(OrderDetailoneActivity.this, jsonStr);

            }
        });
    }

    /**
     * Works out mTotalAmount from the item list, then asks which coupons apply to that amount.
     */
    private void setAvaliableAmountTicket() {
                mTotalAmount = NumberUtils.parseFormat2Double(getTotalAmount());
        RestApi.get().cartGetAvaliableAmountTicket(UserProfileService.getUserId(), "" + mTotalAmount, new RequestCallback<DTOAmountTicket>() {
            @Override
            public void onSuccess(Object cancelable, DTOAmountTicket data) {
                // The first coupon in the list is preselected. Example: a total of 100 with a
                // first coupon of face amount 10 shows 90, and couponId and couponMoney are set in
                // the request.
                if (data.getCouponsCount() > 0) {
                    mSelectedCouponTicket = data.getCouponList().get(0);
                    mAvaliableAmountTicketNumberView.setText("-" + mSelectedCouponTicket.getFace_amount());
                    mDTOSureOrderWrapper.setCouponId("" + mSelectedCouponTicket.getId());
                    mDTOSureOrderWrapper.setCouponMoney(mSelectedCouponTicket.getFace_amount());
                    mTotalAmountView.setText(NumberUtils.parseFormat2Double(mTotalAmount - mSelectedCouponTicket.getFace_amount()) + "");
                } else {
                    mAvaliableAmountTicketNumberView.setText("暂无可用");
                    mTotalAmountView.setText("¥" + mTotalAmount);
                }
                // Free-shipping coupons are only counted here; none is preselected, so
                // freeShippingCouponId stays unset until the user picks one.
                if (data.getFreeShippingCouponsCount() > 0) {
                    mAvaliableFreeDeliverTicket.setText(data.getFreeShippingCouponsCount() + "张可用");
                } else {
                    mAvaliableFreeDeliverTicket.setText("暂无可用");
                }
                // The row click handlers are installed only after this reply, so the popups can't
                // open before the lists are known.
                setAvaliableAmountTicketList(data.getCouponList());
                setAvaliableFreeDeliverTicketList(data.getFreeShippingCouponList());
            }

            @Override
            public void onResponseError(int errCode, String jsonStr) {
                ToastUtil.showToast(OrderDetailoneActivity.this, jsonStr);

            }
        });
    }

    protected double getTotalAmount() {
        return getAllMoney();
    }
       /**
        * Adds price times quantity for each item in items. Example: 10.5 × 2 plus 3 × 1 gives
        * 24.0, and an empty list gives 0.0.
        */
       public Double getAllMoney() {
       //初始化总价
           Double allMoney= 0.0;
           //累加购物车中商品的总价
            for (int i = 0; i < items.size(); i++) {
               allMoney = allMoney +items.get(i).getPrice()*items.get(i).getQuantity();
            }

           return allMoney;
       }

    /**
     * The popup receives the current pick so it can show it; a null result on dismiss means
     * nothing was chosen, and the earlier pick stays. A free-shipping pick never changes the total
     * shown.
     */
    private void setAvaliableFreeDeliverTicketList(final List<DTOAmountTicket.FreeShippingCouponListBean> freeShippingCouponList) {
        mAvaliableFreeDeliverTicketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopFreeDeliverTicketDetail ticketPopupWindow = new PopFreeDeliverTicketDetail(OrderDetailoneActivity.this, freeShippingCouponList, mSelectedFreeDeliverTicket);
                ticketPopupWindow.setOnDataSelectedDismissListener(new BasePopupWindow.onDataSelectedDismissListener() {
                    @Override
                    public void onDismiss(Object data) {
                        if (data == null) return;
                        mAvaliableFreeDeliverTicket.setText("免邮");
                        mSelectedFreeDeliverTicket = (DTOAmountTicket.FreeShippingCouponListBean) data;
                        mDTOSureOrderWrapper.setFreeShippingCouponId("" + mSelectedFreeDeliverTicket.getId());
                    }
                });
                ticketPopupWindow.showAsDropDown(view);
            }
        });
    }

         /**
          * Lets the user swap the preselected coupon for another one from the same list.
          */
         private void setAvaliableAmountTicketList(final List<DTOAmountTicket.CouponListBean> couponList) {
        mAvaliableAmountTicketNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupCouponDetail ticketPopupWindow = new PopupCouponDetail(OrderDetailoneActivity.this, couponList, mSelectedCouponTicket);
                ticketPopupWindow.setOnDataSelectedDismissListener(new BasePopupWindow.onDataSelectedDismissListener() {
                    @Override
                    public void onDismiss(Object data) {
                        if (data == null) return;
                        mSelectedCouponTicket = (DTOAmountTicket.CouponListBean) data;
                        mAvaliableAmountTicketNumberView.setText("-" + mSelectedCouponTicket.getFace_amount());
                        mDTOSureOrderWrapper.setCouponId("" + mSelectedCouponTicket.getId());
                        mDTOSureOrderWrapper.setCouponMoney(mSelectedCouponTicket.getFace_amount());
                        // The total is recalculated from mTotalAmount on every pick, so switching
                        // coupons never stacks discounts. Example: with a total of 100, picking 10
                        // shows 90, and then picking 20 shows 80, not 70.
                        mTotalAmountView.setText(NumberUtils.parseFormat2Double(mTotalAmount - mSelectedCouponTicket.getFace_amount()) + "");
                    }
                });
                ticketPopupWindow.showAsDropDown(view);
            }
        });

    }

    private void setDeliverAddress() {
            performQueryDefaultAddress();
    }

    /**
     * Loads the user's default address; attachAddressInfo chooses between the address block and
     * the add-address link.
     */
    private void performQueryDefaultAddress() {
        RestApi.get().cartGetDefaultDeliverAddress(UserProfileService.getUserId(), new RequestCallback<DTODeliverAddress>() {
            @Override
            public void onSuccess(Object cancelable, DTODeliverAddress data) {
                attachAddressInfo(data);
            }

            @Override
            public void onResponseError(int errCode, String jsonStr) {
                ToastUtil.showToast(OrderDetailoneActivity.this, jsonStr);
            }
        });
    }

    /**
     * Shows a fetched address through attachAddressInfo in the same way the default-address lookup
     * does.
     */
    @Deprecated
    private void performQueryAddressById(String id) {
        RestApi.get().mineGetAddressById(id, new RequestCallback<DTODeliverAddress>() {
            @Override
            public void onSuccess(Object cancelable, DTODeliverAddress data) {
                attachAddressInfo(data);
            }

            @Override
            public void onResponseError(int errCode, String jsonStr) {
                ToastUtil.showToast(OrderDetailoneActivity.this, jsonStr);
            }
        });
    }

    private void attachAddressInfo(DTODeliverAddress data) {
        // A null address hides the address block and shows the add-address link; the wrapper's
        // address id stays 0, which blocks the submit.
        if (data == null) {
            mDeliverAddressLabel.setVisibility(View.GONE);
            mAddNewAddressView.setVisibility(View.VISIBLE);
        } else {
            mDeliverAddressLabel.setVisibility(View.VISIBLE);
            mAddNewAddressView.setVisibility(View.GONE);
            String name = data.getReciver();
            String phone = data.getMobileno();
            String address = data.getProvince() + " " + data.getCity() + " " + data.getDistrict() + " " + data.getAddress();
            int addressId = data.getId();
            mNameView.setText(name);
            mPhoneView.setText(phone);
            mAddressView.setText(address);
            mDTOSureOrderWrapper.setReciver(name);
            mDTOSureOrderWrapper.setMobileno(phone);
            mDTOSureOrderWrapper.setAddress(address);
            mDTOSureOrderWrapper.setAddressId(addressId);
        }
    }

    /**
     * Turns each shown item into a DbCartItem marked as selected, in the same order, so a list
     * position also indexes mDbCartItems.
     */
    protected List<DbCartItem> getCartItems() {
        List<DbCartItem> dbCartItems = new ArrayList<>();
        for (int i = 0; i <items.size() ; i++) {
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
            dbCartItems.add(dbCartItem);
        }
        return dbCartItems;
    }
    private OrderShopAdapter orderShopAdapter;
    /**
     * Starts empty and is replaced in getCarNumber; getAllMoney and getCartItems both read it, so
     * they must run after that replacement.
     */
    private List<CarShopInfo.DataBean> items = new ArrayList<>();
    private CarShopInfo carShopInfo;
    private void setItemListAdapter() {
        mItemListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // getCarNumber runs at the end of this method and needs the adapter to exist.
        orderShopAdapter = new OrderShopAdapter(this);

        orderShopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                Bundle bundle = new Bundle();
                // This works because mDbCartItems is built in the same order as the adapter rows.
                bundle.putString("goodsId", "" + mDbCartItems.get(position).getSkuId());
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });

        // set adapter;
        mItemListRecyclerView.setAdapter(orderShopAdapter);
        getCarNumber();
    }
    /**
     * Fills the adapter and the request items from the cart fragment's checked rows.
     */
    public void getCarNumber() {
        // Copies the items of the cart fragment's adapter, so the cart keeps its rows; without that
        // fragment the list stays empty.
        if (CartTwoFragment.mInstance != null && CartTwoFragment.mInstance.get() != null) {
            items = new ArrayList<>(CartTwoFragment.mInstance.get().carShopAdapter.getItems());
        }
        // 只保留已勾选的商品
        for (int i = 0; i < items.size(); i++) {
            // After a removal the index steps back, so the item that moved into slot i is checked
            // too. Example: [checked, unchecked, unchecked] removes index 1, looks at index 1
            // again, removes it too, and leaves one item.
            if (!items.get(i).isHasChecked()) {
                items.remove(i);
                i--;
            }
        }
        orderShopAdapter.cleanDates();
        orderShopAdapter.addAll(items);
        // Built after the filter, so only checked items reach the order request.
        mDbCartItems = getCartItems();
        mDTOSureOrderWrapper.setItems(mDbCartItems);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.layout_order_detail_activity;
    }
}
