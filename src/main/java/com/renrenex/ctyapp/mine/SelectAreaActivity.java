/*
 * Lets the user pick an area level by level from lists the server supplies. It first loads the top
 * level. Each tap either records the entry and loads that entry's children, or returns the
 * recorded path to the caller once the path is complete. Tapped entries build up in mSelectArea,
 * while mAreaLists holds the level loaded last, and the click handler relies on both. The result
 * goes back through setResult under the key "selectArea" as a serializable list, which
 * UserProfileActivity reads after starting this screen with REQUEST_CODE_SELECT_AREA.
 */
package com.renrenex.ctyapp.mine;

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
import com.renrenex.ctyapp.mine.adapter.SelectAddressAdapter;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOArea;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class SelectAreaActivity extends BaseActivity {
    /**
     * Request code that callers pass when launching this picker for a result, and then match in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_AREA = 1;
    @BindView(R.id.select_address_recyclerview)
    RecyclerView mSelectAddressRecyclerView;
    /**
     * Level loaded last from the server. It is null until the first response arrives, and a click
     * position indexes into it.
     */
    private List<DTOArea> mAreaLists;
    private SelectAddressAdapter selectAreaAdapter;

    /**
     * Ordered path of tapped entries, top level first, one per level: a tap replaces an entry of
     * the shown level left there by a failed or unanswered request.
     */
    private List<DTOArea> mSelectArea = Lists.newArrayList();
    /**
     * Read from the "locationChoice" argument. When true, the path may end early at a city-like
     * name instead of at the third level.
     */
    private boolean isLocationChoice;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("选择地区", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        setDeliverAddressListAdapter();
        // An empty parent id asks for the top level.
        performRequestArea("");
    }

    private void performRequestArea(String parentId) {
        RestApi.get().userQueryArea(parentId, new RequestCallback<DTOArea[]>() {
            @Override
            public void onSuccess(Object requestData, DTOArea[] responseData) {
                // Replacing both the field and the adapter data keeps click positions in step with
                // the list the click handler reads.
                mAreaLists = Arrays.asList(responseData);
                selectAreaAdapter.setNewData(mAreaLists);
            }

            @Override
            public void onResponseError(int errCode, String message) {
                ToastUtil.showToast(SelectAreaActivity.this, message);
            }
        });
    }

    private void setDeliverAddressListAdapter() {
        mSelectAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAreaAdapter = new SelectAddressAdapter(mAreaLists);
        selectAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectArea.removeAll(mAreaLists);
            mSelectArea.add(mAreaLists.get(position));
            // Worked path with the flag false: tapping a province leaves one entry and loads its
            // children, tapping a city leaves two entries and loads again, and tapping a district
            // makes three and returns. With the flag set, a tap on a name containing 市, 地区, 自治州,
            // 台湾, 香港 or 澳门 returns at once, so a top-level name containing 市 ends the path at one
            // entry.
            if (isLocationChoice && (mAreaLists.get(position).getName().contains("市") || mAreaLists.get(position).getName().contains("地区")
                    || (mAreaLists.get(position).getName().contains("自治州")
                    || mAreaLists.get(position).getName().contains("台湾")
                    || mAreaLists.get(position).getName().contains("香港")
                    || mAreaLists.get(position).getName().contains("澳门")))) {
                Intent intent = new Intent();
                // mSelectArea is a Guava ArrayList, which is serializable, so the cast holds; the
                // receiver casts the extra back to a List.
                intent.putExtra("selectArea", (Serializable) mSelectArea);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                //当选择的结果为三级地区时，直接回传result
                if (mSelectArea.size() == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("selectArea", (Serializable) mSelectArea);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The numeric id becomes the string parent id the next request takes. The path
                    // stays as it is until that level arrives.
                    performRequestArea(mAreaLists.get(position).getId() + "");

                }
            }
        });
        mSelectAddressRecyclerView.setAdapter(selectAreaAdapter);
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        // Defaults to false, which gives the fixed three-level path.
        isLocationChoice = arguments.getBoolean("locationChoice",false);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_select_address_layout;
    }
}
