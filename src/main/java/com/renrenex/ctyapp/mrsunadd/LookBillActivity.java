/*
 * Shows an invoice detail screen: once the views are set up, it reads the "id" extra from the
 * launching intent and posts it to the Look_bill endpoint through NetUtils.
 */
package com.renrenex.ctyapp.mrsunadd;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

//发票详情
public class LookBillActivity extends BaseActivity {
    @Override
    protected void onConfigNavigationMenu(TitleBarLayout navigationLayout) {
        configNavigationMenu("", "发票详情", 0);
    }

    @Override
    protected void onViewInitialized() {

        // If the intent carries no "id" extra this is null, and the null is still put into the
        // request map, since HashMap accepts null values.
        String id = getIntent().getStringExtra("id");

        lookBill(id);
    }

    private void lookBill(String id) {
        Map map = new HashMap();
        map.put("id", id);
        NetUtils.getInstance().httpPost(LookBillActivity.this, Api.Look_bill, map, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String resl) {
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_look_bill;
    }
}
