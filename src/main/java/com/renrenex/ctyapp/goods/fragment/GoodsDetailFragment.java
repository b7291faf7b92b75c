package com.renrenex.ctyapp.goods.fragment;

/**
 * The 详情 tab: the same graphic detail as the one embedded in the info tab.
 */
public class GoodsDetailFragment extends GoodsInfoWebFragment {
}
