/*
 * Reuses the registration screen to reset a password. It sets the inherited isFindPassword flag,
 * hides the registration mode choice, and replaces the code-request and submit actions with reset
 * calls. Server errors appear in a snackbar on the phone field, and a successful reset closes the
 * screen.
 */
package com.renrenex.ctyapp.usercenter;

import android.view.View;
import android.widget.Button;

import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.CountDownTimerTools;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.utils.SnackbarUtils;

/**
 * Password reset: the registration screen in its isFindPassword mode (phone, code, new password).
 */
public class FindPasswordActivity extends RegisterActivity {

    @Override
    protected void onViewInitialized() {
        isFindPassword = true;
        mRegisterModeLayout.setVisibility(View.GONE);
        mRegisterBtn.setText("确定");
    }

    @Override
    protected void onRequestValidCodeClick(final Button button) {
        // The phone text is sent as typed; nothing here checks for an empty number.
        RestApi.get().userSendUpdatePasswordCode(mPhoneView.getText().toString(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o, Object extraInfo) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView, "发送成功");
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView, errorMessage);
            }
        });
        // The countdown on the button starts as soon as the request is sent, without waiting for
        // its result; the button itself is handed to the timer.
        new CountDownTimerTools(button, 60 * 1000, 1000).start();
    }

    @Override
    protected void onRegisterClick() {
        // The arguments go in this order: phone, new password, code.
        RestApi.get().userFindPassword(mPhoneView.getText().toString(), mPasswordView.getText().toString(),
                mValidCodeView.getText().toString(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o, Object extraInfo) {
                ToastUtil.showToast(FindPasswordActivity.this, "密码已重置，请登录");
                // Closing returns to the screen below this one in the task.
                finish();
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView, errorMessage);
            }
        });
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("", "找回密码", 0);
    }
}
