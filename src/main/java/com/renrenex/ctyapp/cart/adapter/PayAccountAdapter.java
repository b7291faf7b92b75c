/*
 * Lists payment accounts, showing the account's remark in the bank name field, the card number
 * after a fixed label, and the account holder's name. Binding only copies these three fields and
 * adds no listeners.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOPayAccount;

import java.util.List;

public class PayAccountAdapter extends BaseQuickAdapter<DTOPayAccount, BaseViewHolder> {

    public PayAccountAdapter(@Nullable List<DTOPayAccount> data) {
        super(R.layout.adapter_pay_account, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOPayAccount> data) {

        super.setNewData(data);
    }

    private int currentPosition = 0;

    @Override
    protected void convert(final BaseViewHolder holder, final DTOPayAccount account) {
        // The bank name view is filled from getRemark, not from a separate bank field.
        holder.setText(R.id.bankName, (account != null ? "" + account.getRemark() : ""));
        // The account number follows the fixed "card number:" label.
        holder.setText(R.id.account, (account != null ? "卡号:" + account.getAccount_no() : ""));
        holder.setText(R.id.accountName, (account != null ? "" + account.getAccount_name() : ""));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
