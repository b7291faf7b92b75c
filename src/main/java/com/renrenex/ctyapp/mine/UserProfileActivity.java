/*
 * Shows the user's profile and lets each field be changed. Contact, phone and detailed address
 * open a text editor holding the current text, and the area opens the picker for a result. Each
 * time the screen resumes, it reloads the profile from the server and fills all five labels, so
 * values saved elsewhere appear on return. A picked area is shown at once and sent to the server
 * as province, city and district names, taken from the first three entries of the returned list
 * kept in mDTOArea.
 */
package com.renrenex.ctyapp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTOPersonProfile;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class UserProfileActivity extends BaseActivity {
    @BindView(R.id.company_name)
    TextView mCompanyName;

    @BindView(R.id.contactor_name)
    TextView mContactorName;

    @BindView(R.id.phone_number)
    TextView mPhoneView;

    @BindView(R.id.area)
    TextView mAreaView;

    @BindView(R.id.detail_address)
    TextView mDetailAddressView;

    /**
     * Path returned by the picker. updateAreaAction needs at least three entries in it.
     */
    private List<DTOArea> mDTOArea;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout navigation) {
        configNavigationMenu("个人资料", "", 0);
    }

    /**
     * Empty handler: the company name view is clickable, but a tap does nothing.
     */
    @OnClick(R.id.company_name)
    void onCompanyClick(TextView view) {
    }

    @OnClick(R.id.contactor_name)
    void onContactorClick(TextView view) {
        Bundle bundle = new Bundle();
        // The editor receives the shown text under "content" and starts with it filled in.
        bundle.putString("content", view.getText().toString());
        launchScreen(UserProfileUpdateContactorActivity.class, bundle);
    }

    @OnClick(R.id.phone_number)
    void onPhoneClick(TextView view) {
        Bundle bundle = new Bundle();
        bundle.putString("content", view.getText().toString());
        launchScreen(UserProfileUpdatePhoneActivty.class, bundle);
    }

    @OnClick(R.id.area)
    void onAreaClick() {
        // Launched without a locationChoice argument, so the picker returns only once three levels
        // are chosen.
        launchScreenForResult(SelectAreaActivity.class, SelectAreaActivity.REQUEST_CODE_SELECT_AREA);
    }

    @OnClick(R.id.detail_address)
    void mAddressClick(TextView view) {
        Bundle bundle = new Bundle();
        bundle.putString("content", view.getText().toString());
        launchScreen(UserProfileUpdateAddressActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SelectAreaActivity.REQUEST_CODE_SELECT_AREA && resultCode == RESULT_OK) {
            // getSerializable returns Object, so the list is cast unchecked. data must be non-null
            // here, which a RESULT_OK from the picker provides.
            mDTOArea = (List<DTOArea>) data.getExtras().getSerializable("selectArea");
            StringBuffer areaString = new StringBuffer();
            for (DTOArea area : mDTOArea) {
                // Example: entries A, B and C give the text "A B C " with a trailing space.
                areaString.append(area.getName() + " ");
            }
            mAreaView.setText(areaString.toString());
            // The label changes before the server answers. A failed update only shows a toast, and
            // the next resume shows the server's values.
            updateAreaAction();
        }
    }

    private void updateAreaAction() {
        // Indexes 0, 1 and 2 are read as province, city and district, in the order the picker
        // added them.
        RestApi.get().mineUpdateUserArea(UserProfileService.getUserId(), mDTOArea.get(0).getName(), mDTOArea.get(1).getName(), mDTOArea.get(2).getName(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object requestData, Object responseData) {
                ToastUtil.showToast(UserProfileActivity.this, "修改区域成功");
            }

            @Override
            public void onResponseError(int errCode, String message) {
                ToastUtil.showToast(UserProfileActivity.this, message);
            }
        });
    }

    @Override
    protected void onViewInitialized() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from an editor or the picker
        // reloads all fields.
        requestUserProfile();
    }

    private void requestUserProfile() {
        RestApi.get().mineGetUserProfile(UserProfileService.getUserId(), new RequestCallback<DTOPersonProfile>() {
            @Override
            public void onSuccess(Object requestData, DTOPersonProfile responseData) {
                mCompanyName.setText(responseData.getName());
                mContactorName.setText(responseData.getContactor());
                // Appending an empty string turns the value into text whatever its type.
                mPhoneView.setText(responseData.getChargerMobileNo() + "");
                // Joined with single spaces, matching the picker's text without its trailing
                // space.
                mAreaView.setText(responseData.getProvince() + " " + responseData.getCity() + " " + responseData.getDistrict());
                mDetailAddressView.setText(responseData.getAddress());
            }

            @Override
            public void onResponseError(int errCode, String message) {
                ToastUtil.showToast(UserProfileActivity.this, message);
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_user_profile_layout;
    }
}
