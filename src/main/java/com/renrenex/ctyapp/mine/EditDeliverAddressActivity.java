/*
 * Edit variant of the add-address screen. It reads addressId from its arguments, loads that
 * address into the inherited form, and on save sends an update for the same id instead of creating
 * a new address. The right title-bar action deletes the address. addressId has to be set by
 * onHandleArguments before the load, delete or update calls run, because each of them sends it to
 * the server.
 */
package com.renrenex.ctyapp.mine;

import android.os.Bundle;

import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTODeliverAddress;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class EditDeliverAddressActivity extends AddDeliverAddressActivity {

    private String addressId;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // The second label puts a delete action on the right side of the title bar, which
        // onNavigationRightClicked handles.
        configNavigationMenu("编辑送货地址", "删除");
    }

    @Override
    public void onNavigationRightClicked() {
        // Deletion starts on the first tap with no confirmation step, and the screen closes only
        // when the server reports success.
        RestApi.get().mineDeleteAddressById(addressId, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object body, Object extra) {
                ToastUtil.showToast(EditDeliverAddressActivity.this, "删除成功");
                finish();
            }

            @Override
            public void onResponseError(int rspCode, String msg) {
                ToastUtil.showToast(EditDeliverAddressActivity.this, msg);

            }
        });
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        // arguments must carry the id under "addressId"; without it the id stays null.
        addressId = arguments.getString("addressId");
    }

    @Override
    protected void getDefaultValues() {
        RestApi.get().mineGetAddressById(addressId, new RequestCallback<DTODeliverAddress>() {
            @Override
            public void onSuccess(Object body, DTODeliverAddress dtoDeliverAddress) {

                // Three entries are appended in province, city, district order, which lets
                // onSaveClick pass its size check without the user picking an area again; a later
                // pick replaces the whole list.
                DTOArea provinceDTOArea = new DTOArea();
                provinceDTOArea.setName(dtoDeliverAddress.getProvince());
                mDTOArea.add(provinceDTOArea);

                DTOArea cityDTOArea = new DTOArea();
                cityDTOArea.setName(dtoDeliverAddress.getCity());
                mDTOArea.add(cityDTOArea);

                DTOArea districtDTOArea = new DTOArea();
                districtDTOArea.setName(dtoDeliverAddress.getDistrict());
                mDTOArea.add(districtDTOArea);

                mNameText.setText(dtoDeliverAddress.getReciver());
                mPhoneText.setText(dtoDeliverAddress.getMobileNo());
                // The label is built in the same space-separated form as a picked area, but
                // without the trailing space.
                mAreaText.setText(dtoDeliverAddress.getProvince() + " " + dtoDeliverAddress.getCity() + " " + dtoDeliverAddress.getDistrict());
                mDetailAddress.setText(dtoDeliverAddress.getAddress());
                // Only 1 counts as default, and any other value unchecks the box; a change in
                // state goes through the bound listener to the parent's flag.
                isDefaultCheckBox.setChecked(dtoDeliverAddress.getIsDefault() == 1);
            }

            @Override
            public void onResponseError(int rspCode, String msg) {
                ToastUtil.showToast(EditDeliverAddressActivity.this, msg);
            }
        });
    }

    @Override
    protected void actionEvent(String userName, String userId, String mobileNo, String province, String city, String district, String isDefault, String address) {
        // Unlike the parent, this reads the user id here rather than taking it from the userId
        // argument, and addressId names the record to change.
        RestApi.get().mineUpdateAddress(UserProfileService.getUserId(),
                addressId,
                userName,
                mobileNo,
                province,
                city,
                district,
                isDefault, address, new RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object body, Object extra) {
                        ToastUtil.showToast(EditDeliverAddressActivity.this, "编辑地址成功");
                        // On success the screen just closes, whatever isAllowBackToList returns.
                        finish();
                    }

                    @Override
                    public void onResponseError(int rspCode, String msg) {
                        ToastUtil.showToast(EditDeliverAddressActivity.this, msg);
                    }
                });
    }
}
