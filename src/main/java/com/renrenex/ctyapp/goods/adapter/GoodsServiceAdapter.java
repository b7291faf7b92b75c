/*
 * Shows the service entries of a goods detail as a list, one row per entry.
 */
package com.renrenex.ctyapp.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;

import java.util.List;

/**
** 服务
*/
public class GoodsServiceAdapter extends BaseQuickAdapter<DTOGoodsDetail.TyServiceListBean,BaseViewHolder> {
    public GoodsServiceAdapter(List<DTOGoodsDetail.TyServiceListBean> data) {
        super(R.layout.fragment_goods_info_service,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOGoodsDetail.TyServiceListBean item) {
        // Each row shows only the entry's getNames text.
        helper.setText(R.id.service_text, item.getNames());
    }
}
