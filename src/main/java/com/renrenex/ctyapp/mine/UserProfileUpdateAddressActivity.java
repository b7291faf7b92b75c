/*
 * Editor for the detailed address. Saving sends the current field text for the logged-in user; on
 * success it shows a toast and closes, after which the profile screen reloads on resume.
 */
package com.renrenex.ctyapp.mine;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class UserProfileUpdateAddressActivity extends UserProfileUpdateActivity {
    @Override
    protected void requestUpdate() {
        RestApi.get().mineUpdateUserAddress(UserProfileService.getUserId(), getCurrentContent(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object requestData, Object responseData) {
                ToastUtil.showToast(UserProfileUpdateAddressActivity.this, "修改地址成功");
                // On error the screen stays open with the edited text, so the user can try again.
                finish();
            }

            @Override
            public void onResponseError(int errCode, String message) {
                ToastUtil.showToast(UserProfileUpdateAddressActivity.this, message);
            }
        });
    }

    @Override
    protected String getFieldTitle() {
        return "详细地址";
    }
}
