/*
 * Sends the edited phone number for the user id from UserProfileService, giving
 * UserProfileUpdateActivity the request to make and the title to show. Success shows a
 * confirmation toast and closes the screen, and an error shows the server's message.
 */
package com.renrenex.ctyapp.mine;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.UserProfileService;

/**
 * 修改用户信息--->电话号码
 * */
public class UserProfileUpdatePhoneActivty extends UserProfileUpdateActivity {

    @Override
    protected void requestUpdate() {
        // The number goes to the server as the typed text, with no check in this class, and the
        // result body is ignored.
        RestApi.get().mineUpdateUserPhone(UserProfileService.getUserId(),getCurrentContent(),new RequestCallback<Object>(){
            @Override
            public void onSuccess(Object result, Object extra) {
                ToastUtil.showToast(UserProfileUpdatePhoneActivty.this, "修改电话号码成功");
                // The screen is finished only after a successful reply, so an error keeps the user
                // here.
                finish();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                // The message from the server is displayed and the error code is ignored.
                ToastUtil.showToast(UserProfileUpdatePhoneActivty.this, errorMsg);
            }
        });
    }

    @Override
    protected String getFieldTitle() {
        return "电话号码";
    }
}
