/*
 * Form screen that collects a receiver's name, phone, area and street address, then posts a new
 * delivery address. The area comes back from SelectAreaActivity as a list of DTOArea, which is
 * kept in mDTOArea and shown in mAreaText; the default flag follows the checkbox. Saving checks
 * the area first and then hands the form to actionEvent, which subclasses override to update
 * instead of add. getDefaultValues and isAllowBackToList are further hooks, empty and false here,
 * that subclasses use to prefill the form and to change where a successful save leads.
 */
package com.renrenex.ctyapp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.cart.OrderDetailActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class AddDeliverAddressActivity extends BaseActivity {

    @BindView(R.id.area_text) protected TextView mAreaText;
    @BindView(R.id.name_text) protected TextView mNameText;
    @BindView(R.id.phone_text) protected TextView mPhoneText;
    @BindView(R.id.detail_address) protected EditText mDetailAddress;
    @BindView(R.id.isdefault) protected CheckBox isDefaultCheckBox;
    /**
     * Holds province, city and district in that order. onSaveClick reads indexes 0, 1 and 2, so
     * with fewer than three entries it asks for the area instead of saving.
     */
    protected List<DTOArea> mDTOArea = Lists.newArrayList();
    /**
     * Starts true and is overwritten only by the checkbox listener, so it stays true until the
     * checkbox changes state.
     */
    private boolean isDefault = true;

    @OnClick(R.id.area_text)
    void onSelectAreaClick() {
        // The chosen area arrives later in onActivityResult under this same request code.
        this.launchScreenForResult(SelectAreaActivity.class, SelectAreaActivity.REQUEST_CODE_SELECT_AREA);
    }

    @OnClick(R.id.save_btn)
    protected void onSaveClick() {
        if (mDTOArea.size() < 3) {
            ToastUtil.showToast(this, "请选择所在地区");
            return;
        }
        // The area names are passed as plain strings in province, city, district order, and
        // isDefault is sent as "1" or "0".
        actionEvent(
                mNameText.getText().toString(),
                UserProfileService.getUserId(),
                mPhoneText.getText().toString(),
                mDTOArea.get(0).getName(),
                mDTOArea.get(1).getName(),
                mDTOArea.get(2).getName(),
                isDefault ? "1" : "0",
                mDetailAddress.getText().toString());
    }

    @OnCheckedChanged(R.id.isdefault)
    void onCheckedIsDefault(boolean checked) {
        isDefault = checked;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("新建收货地址", "", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, or a cancelled pick, leave the current area untouched.
        if (requestCode == SelectAreaActivity.REQUEST_CODE_SELECT_AREA && resultCode == RESULT_OK) {
            // The whole list is replaced, not merged, so a new pick discards any area loaded
            // earlier.
            mDTOArea = (List<DTOArea>) data.getExtras().getSerializable("selectArea");

            StringBuffer areaBuffer = new StringBuffer();
            for (DTOArea area : mDTOArea) {
                // Each name is followed by a space, so the three names A, B and C show as "A B C "
                // with a trailing space.
                areaBuffer.append(area.getName() + " ");
            }
            mAreaText.setText(areaBuffer.toString());
        }
    }

    /**
     * Hook for prefilling the form; it does nothing here and runs from onViewInitialized.
     */
    protected void getDefaultValues() {

    }

    @Override
    protected void onViewInitialized() {
        getDefaultValues();
    }

    @Override
    protected void onHandleArguments(Bundle bundle) {
        super.onHandleArguments(bundle);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_add_deliver_address;
    }

    /**
     * Hook read after a successful save. It returns false here, so the order detail screen is
     * opened before this one closes.
     */
    protected boolean isAllowBackToList() {
        return false;
    }

    protected void actionEvent(String userName, String userId, String mobileNo, String province, String city, String district, String isDefault, String address) {
        // The REST call takes userId before userName, the reverse of this method's own parameter
        // order.
        RestApi.get().userAddDeliverAddress(userId, userName, mobileNo, province, city, district, isDefault, address, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object body, Object extra) {
                ToastUtil.showToast(AddDeliverAddressActivity.this, "新增送货地址成功");
                // When a subclass returns true, the screen only closes and goes back to whatever
                // launched it.
                if (!isAllowBackToList()) launchScreen(OrderDetailActivity.class);
                finish();
            }

            @Override
            public void onResponseError(int rspCode, String msg) {
                // On error the form stays open with its input intact and shows the server's
                // message.
                ToastUtil.showToast(AddDeliverAddressActivity.this, msg);
            }
        });
    }
}
