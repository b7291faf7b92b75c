/*
 * Shows the goods of the first ranking the server returns in a vertical list, using two chained
 * requests: first the ranking list, then the items of its first entry. Tapping a row opens goods
 * detail. The adapter's item-view callback adds that goods item to the cart with quantity 1.
 */
package com.renrenex.ctyapp.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.base.BaseRecyclerAdapter;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.model.HotSaleDetilsInfo;
import com.renrenex.ctyapp.mrsunadd.HotSaleAdapter;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 特价好货: the first ranking's goods (rank/list, then rank/getItems), ranked, with add-to-cart.
 */
public class HotSaleActivity extends BaseActivity {
    @BindView(R.id.goods_list)
    RecyclerView mHotSaleRV;
    private HotSaleAdapter mHotSaleAdapter;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("特价好货", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        mHotSaleRV.setLayoutManager(new LinearLayoutManager(this));
        mHotSaleAdapter = new HotSaleAdapter(this);
        // Row taps use BaseRecyclerAdapter's listener, which passes a position and an id; only the
        // position is used.
        mHotSaleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen expects the id as a string.
                bundle.putString("goodsId", "" + mHotSaleAdapter.getItem(position).getId());
                launchScreen(GoodsDetailActivity.class, bundle);
            }
        });
        mHotSaleAdapter.setOnItemViewClick(new HotSaleAdapter.OnItemViewClick() {
            @Override
            public void onClick(int position) {
                addItemToCart(mHotSaleAdapter.getItem(position));
            }
        });
        mHotSaleRV.setAdapter(mHotSaleAdapter);

        Map<String, String> params = new HashMap<String, String>();
        params.put("clientId", "" + UserProfileService.getUserId());
        // The response must be JSON with a data array, and each entry's id names a ranking.
        new NetUtils().httpPost(this, Api.Hot_sale_Level, params, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String s) {
                JSONArray ranks = JSON.parseObject(s).getJSONArray("data");
                // A missing or empty data array ends the flow here, and the list stays empty. Only
                // the first ranking is ever shown, even when more are returned.
                if (ranks != null && !ranks.isEmpty()) {
                    requestRankItems(ranks.getJSONObject(0).getString("id"));
                }
            }
        });
    }

    /**
     * The second step, called only from the ranking callback with the first ranking's id.
     */
    private void requestRankItems(String rankId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("clientId", "" + UserProfileService.getUserId());
        params.put("rankId", rankId);
        new NetUtils().httpPost(this, Api.Hot_sale_detils, params, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String s) {
                // The response is parsed as HotSaleDetilsInfo, so its shape must match that class;
                // resetItem then swaps in the parsed data list.
                mHotSaleAdapter.resetItem(JSON.parseObject(s, HotSaleDetilsInfo.class).getData());
            }
        });
    }

    /**
     * Same request as the hot goods screen's add-to-cart, but this screen has no badge, so success
     * only shows a toast.
     */
    private void addItemToCart(HotSaleDetilsInfo.DataBean item) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("clientId", "" + UserProfileService.getUserId());
        params.put("skuId", "" + item.getId());
        params.put("qty", "1");
        params.put("skuBranchId", "" + item.getBranchId());
        new NetUtils().httpPost(this, Api.add_car, params, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String s) {
                ToastUtils.show("加入成功");
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_hot_goods_list;
    }
}
