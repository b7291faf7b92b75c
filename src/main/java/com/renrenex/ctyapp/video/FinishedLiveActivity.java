/*
 * End-of-live screen. It reads the live id from its arguments, then onViewInitialized fires two
 * independent requests keyed by that id. One request fills in the presenter's avatar and name, and
 * the other fills in the watch count. Either request, on error, shows the server message as a
 * toast. The back button opens the video list.
 */
package com.renrenex.ctyapp.video;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLivePlay;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 直播结束页
 *
 */
public class FinishedLiveActivity extends BaseActivity {

    @BindView(R.id.image)
    RoundedImageView mImage;

    @BindView(R.id.name)
    TextView mNameView;

    @BindView(R.id.status)
    TextView mStatusView;

    @BindView(R.id.count_live)
    TextView mCountView;

    private String id;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_finished_live_layout;
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        // This id is used by both requests in onViewInitialized.
        id = arguments.getString("id");
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // The toolbar is hidden, and the layout's own back_live_list button handles leaving the
        // screen.
        setToolbarEnable(false);
    }

    @Override
    protected void onViewInitialized() {
        // The two requests run independently, so the presenter info and the count can arrive in
        // either order.
        RestApi.get().playLive(id, UserProfileService.getUserId(), new RequestCallback<DTOLivePlay>() {
            @Override
            public void onSuccess(Object requestCode, DTOLivePlay response) {
                ImageLoaderManager.displayImage(response.getPresenterAvataUrl(), mImage);
                mNameView.setText(response.getPresenterName());
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                ToastUtil.showToast(FinishedLiveActivity.this, errorMessage);
            }
        });

        RestApi.get().getLiveWatchCount(id, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object requestCode, Object response) {
                // The count arrives as a plain Object, is cast to double and then truncated to int
                // for display, so 12.0 shows "12人看过".
                double num = (double) response;
                mCountView.setText(((int) num) + "人看过");
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                ToastUtil.showToast(FinishedLiveActivity.this, errorMessage);
            }
        });
    }

    @OnClick(R.id.back_live_list)
    void onBackEvent() {
        launchScreen(VideoListActivity.class);
    }
}
