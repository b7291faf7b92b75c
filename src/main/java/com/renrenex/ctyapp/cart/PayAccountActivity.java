/*
 * Shows the current user's pay accounts and returns the one the user taps to the screen that
 * started it. onViewInitialized first builds the list adapter and then asks RestApi for the
 * accounts of UserProfileService.getUserId(). A successful response fills itemList and the
 * adapter. A tap puts the matching entry into a result intent and closes the screen.
 */
package com.renrenex.ctyapp.cart;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.adapter.PayAccountAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPayAccount;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.Arrays;
import java.util.List;

public class PayAccountActivity extends BaseActivity {

    public static final int REQUEST_CODE_PAY_ACCOUNT = 1;
    @BindView(R.id.accountRV)
    RecyclerView mAccountRecyclerView;
    private PayAccountAdapter mPayAccountAdapter;
    /**
     * Null until the first successful response; the click handler indexes this same list, so its
     * positions line up with the adapter's rows.
     */
    private List<DTOPayAccount> itemList;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("付款账户", "", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_pay_amount_layout;
    }

    @Override
    protected void onViewInitialized() {
        // The adapter must exist before the request starts, because the success callback calls
        // setNewData on it.
        setPayAccountListAdapter();
        performRequestPayAccount();
    }

    private void performRequestPayAccount() {
        RestApi.get().orderGetPayAccount(UserProfileService.getUserId(), new RequestCallback<DTOPayAccount[]>() {
            @Override
            public void onSuccess(Object requester, DTOPayAccount[] response) {
                // Arrays.asList gives a fixed-size list backed by the response array, and the
                // adapter and click handler both use that one object.
                itemList = Arrays.asList(response);
                mPayAccountAdapter.setNewData(itemList);
            }

            @Override
            public void onResponseError(int code, String msg) {
                // On error only the message is shown, and any list already on screen stays as it
                // was.
                ToastUtil.showToast(PayAccountActivity.this, msg);
            }
        });
    }

    private void setPayAccountListAdapter() {
        mAccountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // itemList is still null when this runs, so the adapter starts empty until a response
        // arrives.
        mPayAccountAdapter = new PayAccountAdapter(itemList);
        // A subclass that overrides the factory and returns null leaves the rows without a click
        // listener.
        if (setPayAccountItemClick() != null) {
            mPayAccountAdapter.setOnItemClickListener(setPayAccountItemClick());
        }
        mAccountRecyclerView.setAdapter(mPayAccountAdapter);
    }

    protected BaseQuickAdapter.OnItemClickListener setPayAccountItemClick() {
        return new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent resultIntent = new Intent();
                // Returns the chosen account under the key "payAccount" with RESULT_OK.
                resultIntent.putExtra("payAccount", itemList.get(position));
                // setResult has to come before finish, or the caller gets no result.
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        };
    }

}
