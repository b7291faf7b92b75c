/*
 * Contact page for the user's customer service. When the views are ready, it asks the server for
 * the service record and fills in the phone, WeChat, QQ and name fields. Tapping the phone row
 * dials the number shown, and tapping the WeChat or QQ row passes that row's text to
 * TextUtil.clipText. The handlers read the TextViews directly, so before the response arrives they
 * act on whatever text the layout starts with.
 */
package com.renrenex.ctyapp.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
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
import com.renrenex.ctyapp.rest.dto.DTOCusService;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class ContactClientManagerActivity extends BaseActivity {

    @BindView(R.id.weixin_number) TextView mWeixinNumber;
    @BindView(R.id.qq_number) TextView mQQNumber;
    @BindView(R.id.phone_number) TextView mPhoneNumber;
    @BindView(R.id.customer_service) TextView mCustomerService;
    private DTOCusService dtousService;

    @OnClick(R.id.phone)
    void onPhoneClick() {
        String number = mPhoneNumber.getText().toString();
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE is checked before it starts.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(ContactClientManagerActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the tap simply returns; no permission request is made here.
            return;
        }
        startActivity(intent);
    }

    @OnClick(R.id.weixin)
    void onWeixinClick() {
        String number = mWeixinNumber.getText().toString();
        TextUtil.clipText(this, number);
    }

    @OnClick(R.id.qq)
    void onQQClick() {
        String number = mQQNumber.getText().toString();
        TextUtil.clipText(this, number);
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("联系客服", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        getCustomerService();
    }

    private void getCustomerService() {
        // The request is keyed by the current user id.
        RestApi.get().queryCustomerService(UserProfileService.getUserId(), new RequestCallback<DTOCusService>() {
            @Override
            public void onSuccess(Object body, DTOCusService dtoCusService) {
                // Each field is copied straight into its TextView; a null value in the record
                // leaves that view empty.
                dtousService = dtoCusService;
                mPhoneNumber.setText(dtoCusService.getPhone_no());
                mWeixinNumber.setText(dtoCusService.getWeChat());
                mQQNumber.setText(dtoCusService.getQq());
                mCustomerService.setText(dtoCusService.getName());
            }

            @Override
            public void onResponseError(int rspCode, String msg) {
                // The server's code and message are ignored, and a fixed account-error text is
                // shown instead.
                ToastUtil.showToast(ContactClientManagerActivity.this, "账户出错，请联系系统管理员");
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_contact_client_manager;
    }
}
