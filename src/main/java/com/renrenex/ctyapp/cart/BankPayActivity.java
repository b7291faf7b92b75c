/*
 * Screen for paying an order by bank transfer. onViewInitialized shows the order id and amount
 * from the launch extras "orderId" and "totalAmount". The user picks an account through
 * PayAccountActivity, which comes back in onActivityResult, and enters an amount. On submit, the
 * code checks the account and amount, then calls orderPayBank and, on success, opens an order list
 * screen chosen by the "isCrowFund" extra.
 */
package com.renrenex.ctyapp.cart;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPayAccount;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class BankPayActivity extends BaseActivity {
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.orderAmount)
    TextView mOrderAmount;
    @BindView(R.id.select_bank_name)
    TextView mSelectBankName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.card_number)
    TextView mCardNumber;
    @BindView(R.id.payAmount)
    TextView mPayAmount;
    /**
     * Stays null until PayAccountActivity returns an account, and submit refuses to run while it
     * is null.
     */
    private DTOPayAccount mPayAccount;


    @OnClick(R.id.ok_tv)
    void onOkClick() {
        if (mPayAccount == null) {
            ToastUtil.showToast(this, "请选择账户");
            return;
        }
        String id = "" + mPayAccount.getId();
        if (!TextUtil.isValidate(id) && !TextUtil.isValidate(mOrderId.getText().toString())) {
            ToastUtil.showToast(this, "请选择账户");
            return;
        }
        // The amount is read from the view as text and parsed to a double only when the request is
        // built.
        String payAmount = mPayAmount.getText().toString();
        if (!TextUtil.isValidate(payAmount)) {
            ToastUtil.showToast(this, "请填写付款金额");
            return;
        }
        // Sends an empty first argument, the user id, the account id, the displayed order id and
        // the parsed amount formatted by TextUtil.getDoubleFormat2.
        RestApi.get().orderPayBank("", UserProfileService.getUserId(), id,
                mOrderId.getText().toString(), TextUtil.getDoubleFormat2(TextUtil.parseDoubleFromString(payAmount))
                , new RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, Object msg) {
                        Bundle bundle = new Bundle();
                        // The "afterPay" flag travels in the bundle to whichever order list is
                        // opened next.
                        bundle.putBoolean("afterPay", true);
                        // A missing "isCrowFund" key reads as false, which leads to
                        // MineOrderActivity.
                        boolean isCrowFund = getIntent().getExtras().getBoolean("isCrowFund");
                        if (isCrowFund) {
                            launchScreen(CrowdFundOrderListActivity.class, bundle);
                        } else {
                            launchScreen(MineOrderActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                       // On error the server message is shown and the screen stays open, so the
                       // user can submit again.
                       ToastUtil.showToast(BankPayActivity.this,message);
                    }
                });

    }

    @OnClick(R.id.select_bank_name)
    void onBankClick() {
        // The chosen account arrives in onActivityResult under this same request code.
        launchScreenForResult(PayAccountActivity.class, PayAccountActivity.REQUEST_CODE_PAY_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails RESULT_OK and keeps the previous selection.
        if (requestCode == PayAccountActivity.REQUEST_CODE_PAY_ACCOUNT && resultCode == RESULT_OK) {
            // The account is read as a Serializable under "payAccount"; a null value clears the
            // selection, so submit then asks for an account again.
            mPayAccount = (DTOPayAccount) data.getExtras().getSerializable("payAccount");
            if (mPayAccount == null)
                return;
            String bankName = mPayAccount.getBank_name();
            String name = mPayAccount.getAccount_name();
            String cardNumber = mPayAccount.getAccount_no();
            mSelectBankName.setText(bankName);
            mName.setText(name);
            mCardNumber.setText(cardNumber);
        }
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("银行转账", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        Bundle bundle = getIntent().getExtras();
        String orderId = bundle.getString("orderId");
        String totalAmount=bundle.getString("totalAmount");
        mOrderId.setText(orderId);
        mOrderAmount.setText("¥"+totalAmount);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_bank_pay;
    }
}
