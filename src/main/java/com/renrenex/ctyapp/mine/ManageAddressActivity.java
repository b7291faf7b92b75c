/*
 * Lists the user's delivery addresses in one of two modes chosen by the "editMode" argument. In
 * edit mode, tapping an address opens its editor. In selection mode, tapping returns the address
 * to the caller as the activity result and closes the screen. The list is fetched on every
 * onResume, so changes made in child screens appear on return. The title bar's right icon leads to
 * an add-address screen that depends on the mode.
 */
package com.renrenex.ctyapp.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mine.adapter.ManageAddressAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOManageAddress;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.Arrays;
import java.util.List;

public class ManageAddressActivity extends BaseActivity {
    @BindView(R.id.address_list_recyclerview)
    RecyclerView mAddressListRecyclerView;

    /**
     * Read from the "editMode" argument; an absent key yields false, meaning selection mode.
     */
    private boolean isEditMode; // 是否是管理地址 true = 管理收货地址   false = 选择收货地址
    /**
     * Request code exposed for callers that start this screen for a result; it is not read here.
     */
    public static final int REQUEST_CHOICE_ADDRESS = 1;

    private List<DTOManageAddress> manageAddresses = Lists.newArrayList();
    private ManageAddressAdapter manageAddressAdapter;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("管理地址", "", R.mipmap.icon_add_address);
    }

    @Override
    public void onNavigationRightClicked() {
        super.onNavigationRightClicked();
        // Edit mode keeps this screen, and onResume then refetches the new address. Selection mode
        // finishes without a result, so going back from the add screen skips this list.
        if (isEditMode) {
            launchScreen(AddManageDeliverAddressActivity.class);
        } else {
            launchScreen(AddDeliverAddressActivity.class);
            finish();
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected void onViewInitialized() {
        // The adapter is created once; each fetch swaps in new data rather than building a new
        // adapter.
        setDeliverAddressListAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        performDeliverAddressDataRequest();
    }

    private void performDeliverAddressDataRequest() {
        String clientId = UserProfileService.getUserId();
        RestApi.get().userGetManageAddressList(clientId, new RequestCallback<DTOManageAddress[]>() {
            @Override
            public void onSuccess(Object o, DTOManageAddress[] deliverAddresses) {
                // The field is replaced so the click handler reads the same list the adapter is
                // showing.
                manageAddresses = Arrays.asList(deliverAddresses);
                manageAddressAdapter.setNewData(manageAddresses);
            }

            @Override
            public void onResponseError(int i, String s) {
                ToastUtil.showToast(ManageAddressActivity.this, s);
            }
        });
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        isEditMode = arguments.getBoolean("editMode");
    }

    private void setDeliverAddressListAdapter() {
        mAddressListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        manageAddressAdapter = new ManageAddressAdapter(manageAddresses);
        manageAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isEditMode) {
                    Bundle addressInfo = new Bundle();
                    // The edit screen receives the id as a string under "addressId".
                    String addressId = String.valueOf(manageAddresses.get(position).getId());
                    addressInfo.putString("addressId", addressId);
                    launchScreen(EditDeliverAddressActivity.class, addressInfo);
                } else {
                    // 选择收货地址
                    Intent intent = new Intent();
                    // The caller reads the chosen address back under "choiceAddress".
                    intent.putExtra("choiceAddress", manageAddresses.get(position));
                    // Setting RESULT_OK before finish delivers the address to the caller's result
                    // handler.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        mAddressListRecyclerView.setAdapter(manageAddressAdapter);
    }
}
