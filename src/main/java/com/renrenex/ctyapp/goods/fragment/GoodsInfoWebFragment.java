/*
 * Turns a goods detail from the fragment arguments into one HTML page of description and images
 * and loads it into the bound WebView. buildHtml is static and touches no fragment state.
 */
package com.renrenex.ctyapp.goods.fragment;

import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.renrenex.core.base.BaseFragment;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;

/**
 * 图文详情: the goods' description followed by all of its images, full width, in a WebView.
 */
public class GoodsInfoWebFragment extends BaseFragment {

    @BindView(R.id.wv_goods_detail)
    WebView mWebView;

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_goods_info_web;
    }

    @Override
    protected void onInitializeView() {
        // The arguments must hold a DTOGoodsDetail under mGoodsDetail; without it this fails with
        // a NullPointerException.
        DTOGoodsDetail detail = (DTOGoodsDetail) getArguments().getSerializable("mGoodsDetail");
        mWebView.loadDataWithBaseURL(null, buildHtml(detail), "text/html", "utf-8", null);
    }

    static String buildHtml(DTOGoodsDetail detail) {
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0\">");
        if (TextUtil.isValidate(detail.getDescription())) {
            // The description is HTML-escaped, so markup characters show as plain text.
            html.append("<p style=\"padding:0 10px\">").append(TextUtils.htmlEncode(detail.getDescription())).append("</p>");
        }
        if (TextUtil.isValidate(detail.getImages())) {
            // Example: "a.jpg, b.jpg" gives two img tags with src a.jpg and b.jpg, since each part
            // is trimmed before escaping.
            for (String image : detail.getImages().split(",")) {
                if (TextUtil.isValidate(image)) {
                    html.append("<img style=\"width:100%;display:block\" src=\"").append(TextUtils.htmlEncode(image.trim())).append("\"/>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }
}
