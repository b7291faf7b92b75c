/*
 * Shows one purchase order fetched from the server by the orderId extra and lets the user pay it,
 * request an invoice or open a listed goods item. onViewInitialized first builds the list adapter,
 * then starts the request, and setInfos later fills the list and the text views from the response.
 * setInfos also decides whether the pay button or the invoice row is shown. Back and title-bar
 * navigation both relaunch an order list screen with sortType "3". Protected hooks pick the back
 * screen, the item screen and the crowdfund flag, which the adapter and the pay screen both read.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.os.Bundle;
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
import com.renrenex.core.widget.AdjustpanLinearLayoutManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.adapter.PurcharseItemListAdapter;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.mrsunadd.OpenBillActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPurcharseOrderDetail;

import java.util.List;

public class PurcharseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.cart_list)
    RecyclerView mCartListRecyclerView;
    @BindView(R.id.order_status)
    TextView     mOrderStatusView;
    @BindView(R.id.name)
    TextView             mNameView;
    @BindView(R.id.phone)
    TextView             mPhoneView;
    @BindView(R.id.address)
    TextView             mAddressView;
    @BindView(R.id.totalAmount)
    TextView             mTotalAmount;
    @BindView(R.id.deliver_money)
    TextView             mDeliverAmount;
    @BindView(R.id.couponAmount)
    TextView     mCouponAmount;
    @BindView(R.id.realPay)
    TextView     mRealPayAmount;
    @BindView(R.id.create_time)
    TextView     mOrderCreateTIme;
    @BindView(R.id.pay_time)
    TextView     mOrderPayTime;
    /**
     * Filled with the order id by setInfos; the pay and invoice handlers read the id back from
     * this text instead of keeping it in a field.
     */
    @BindView(R.id.orderId)   TextView         mOrderId;
    @BindView(R.id.pay_btn)
    TextView mPayBtn;
    @BindView(R.id.ll_open_bill)
    LinearLayout ll_open_bill;
    @BindView(R.id.deliver_time)
    protected TextView mDeliverTime;
    /**
     * Paid amount as received, with no currency sign, unlike the text shown in mRealPayAmount; it
     * is passed on as the pay screen's totalAmount.
     */
    protected String mRealAmount;

    private PurcharseItemListAdapter  mCartItemAdapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; setInfos replaces it, and
     * the item click listener reads this field, so positions match the list last given to the
     * adapter.
     */
    private List<DTOPurcharseOrderDetail.ItemListBean> itemList = Lists.newArrayList();

    @OnClick(R.id.cancel_order)
    void onCancelOrderClick() {
    }

    @OnClick(R.id.pay_btn)
    void onPayClick() {
        Bundle param = new Bundle();
        param.putString("orderId", mOrderId.getText().toString());
        param.putString("orderAmount", mTotalAmount.getText().toString());
        param.putString("totalAmount", mRealAmount);
        param.putBoolean("isCrowFund", isCrowFundAdapter());
        launchScreen(PayOrderActivity.class, param);
    }

    @OnClick(R.id.ll_open_bill)
    void onOpenBill(){
        Bundle bundle = new Bundle();
        bundle.putString("no", mOrderId.getText().toString());
        launchScreen(OpenBillActivity.class, bundle);
    }

    @Override
    public void onNavigationLeftClicked() {
        super.onNavigationLeftClicked();

        // Runs after the superclass handling; with the default hook this opens MineOrderActivity
        // with sortType "3".
        intentOrderPrepay();
    }

    private void intentOrderPrepay() {
        Bundle bundle = new Bundle();
        bundle.putString("sortType", "3");
        this.launchScreen(this.getBackNavigationClass(), bundle);
    }
    /**
     * Overridable hook for the screen opened on back navigation; here the order list.
     */
    protected Class<? extends Activity> getBackNavigationClass(){return MineOrderActivity.class;}

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The same relaunch as the title-bar back button, so both exits land on the same screen.
        intentOrderPrepay();
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("订单详情", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        // The adapter must exist before the request starts, because setInfos calls
        // mCartItemAdapter as soon as the response arrives.
        setCartListAdapter();
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Expects the launching intent to carry extras with an "orderId" string; getExtras()
        // returns null when the intent has none.
        String orderId = getIntent().getExtras().getString("orderId");
        setData(orderId);
    }

    /**
     * Protected, so a subclass can load its own order type; results come back through setInfos,
     * and errors only show the server message in a toast.
     */
    protected void setData(String orderId) {
        RestApi.get().orderGetOrderDetail(orderId, new RequestCallback<DTOPurcharseOrderDetail>(){

            @Override
            public void onSuccess(Object tag, DTOPurcharseOrderDetail res) {
                setInfos(res);
            }
            @Override
            public void onResponseError(int code, String msg){
                ToastUtil.showToast(PurcharseOrderDetailActivity.this,msg);
            }
        });
    }

    protected void setInfos(DTOPurcharseOrderDetail data){
        itemList = data.getItemList();
        // Status "8" turns on the adapter's comment mode; any other status turns it off.
        mCartItemAdapter.setComments(data.getStatus().equals("8")?true:false);
        mCartItemAdapter.setNewData(itemList);
        mOrderStatusView.setText(data.getStatusText());
        mNameView.setText(data.getReciver());
        mPhoneView.setText(data.getMobileno());
        // Joins the four address parts with single spaces, for example "P C D Street 1".
        mAddressView.setText(data.getProvince()+" "+data.getCity()+" "+data.getDistrict()+" "+data.getAddress());
        mTotalAmount.setText("¥" + data.getAmount());
        mCouponAmount.setText("¥" + data.getCoupon_amount());
        mRealAmount=data.getPayedAmount();
        mRealPayAmount.setText("¥"+ mRealAmount);
        mOrderId.setText(data.getId());
        mOrderCreateTIme.setText(data.getCreateTime());
        // Shows an empty string instead of "null" when the shipping time is absent.
        mOrderPayTime.setText(data.getShippingTime()==null?"":data.getShippingTime()+"");
        // Only allowPay == 1 shows the pay button, and the invoice row is then hidden; every other
        // value hides the pay button and shows the invoice row.
        if(data.getAllowPay()==1){
            mPayBtn.setVisibility(View.VISIBLE);
            ll_open_bill.setVisibility(View.GONE);
        }else{
            mPayBtn.setVisibility(View.GONE);
            ll_open_bill.setVisibility(View.VISIBLE);
        }
    }

    private void setCartListAdapter() {
        mCartListRecyclerView.setLayoutManager(new AdjustpanLinearLayoutManager(this));
        mCartItemAdapter = new PurcharseItemListAdapter(itemList);
        // Set once when the adapter is built, so the hook's value cannot change for the list after
        // that.
        mCartItemAdapter.isCrowFund(isCrowFundAdapter());
        mCartItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle data = new Bundle();
                // Sends the goods id as text, for example id 42 becomes "42".
                data.putString("goodsId", itemList.get(position).getId() + "");
                launchScreen(getItemNavigationClass(), data);
            }
        });
        mCartListRecyclerView.setAdapter(mCartItemAdapter);
    }

    /**
     * Overridable hook for the screen opened when a listed item is tapped.
     */
    protected Class<? extends Activity> getItemNavigationClass() {
        return GoodsDetailActivity.class;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_purcharse_order_detail;
    }

    /**
     * Overridable hook; false here, and it is read both when the adapter is built and when the pay
     * screen is launched.
     */
    protected boolean isCrowFundAdapter() {
        return false;
    }
}
