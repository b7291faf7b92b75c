/*
 * Sends the edited company name for the user id held by UserProfileService to the server, filling
 * in the update request and the field title that UserProfileUpdateActivity asks its subclasses
 * for. A success toast is followed by closing the screen, while an error only shows the server
 * message.
 */
package com.renrenex.ctyapp.mine;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;

/**
 * 修改用户信息--->公司名称
 * */
public class UserProfileUpdateCompanyActivity extends UserProfileUpdateActivity {

    @Override
    protected void requestUpdate() {
        // The text is read through getCurrentContent when the request starts, and the success
        // result body is ignored.
        RestApi.get().mineUpdateUserProfileCompanyName(UserProfileService.getUserId(), getCurrentContent(),new RequestCallback<Object>(){
            @Override
            public void onSuccess(Object result, Object extra) {
                ToastUtil.showToast(UserProfileUpdateCompanyActivity.this, "修改公司名称成功");
                // The screen closes only on success, so after an error the user stays on the
                // screen and can edit and send again.
                finish();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                // Only the server's message is shown; the error code is not used.
                ToastUtil.showToast(UserProfileUpdateCompanyActivity.this, errorMsg);
            }
        });
    }

    @Override
    protected String getFieldTitle() {
        return "公司名称";
    }
}
