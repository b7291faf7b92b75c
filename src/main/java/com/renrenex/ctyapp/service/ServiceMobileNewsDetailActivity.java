/*
 * Shows one news article: the id comes from the intent, the detail is fetched from the server, and
 * on success the title, publish time and HTML body are filled in. A failed fetch only shows the
 * server's message as a toast.
 */
package com.renrenex.ctyapp.service;

import android.view.View;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOServiceMobileNewsDetail;

//资讯详情
public class ServiceMobileNewsDetailActivity extends BaseWebViewActivity {

    @Override
    protected String loadUrl() {
        // No address is loaded; the page body comes from loadData below.
        return null;
    }

    @Override
    protected void loadData() {
        getServiceMobileNewsDetail();
    }

    private void getServiceMobileNewsDetail() {
        String newsId = getIntent().getExtras().getString("serviceNewsId");
        RestApi.get().serviceGetMobileNewsDetail(newsId, new RequestCallback<DTOServiceMobileNewsDetail>() {
            @Override
            public void onSuccess(Object tag, DTOServiceMobileNewsDetail dtoServiceMobileNewsDetail) {
                // The title block is made visible only once the detail has arrived.
                mTitleLayout.setVisibility(View.VISIBLE);
                mTitleView.setText(dtoServiceMobileNewsDetail.getTitle());
                mTimeView.setText(dtoServiceMobileNewsDetail.getPublishTime());
                // The body is an HTML string; with null encoding, WebView reads it as plain text
                // using the charset in the MIME type.
                mWebView.loadData(dtoServiceMobileNewsDetail.getContent(), "text/html; charset=UTF-8", null);
            }

            @Override
            public void onResponseError(int code, String message) {
            ToastUtil.showToast(ServiceMobileNewsDetailActivity.this, message);
            }
        });
    }

    @Override
    public void onNavigationRightClicked() {
        // Defers to the base class only; the share icon set below gets no extra handling here.
        super.onNavigationRightClicked();

    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleLayout) {
        configNavigationMenu("手机日报", "", R.mipmap.icon_share);
    }
}
