/*
 * Prepares a live broadcast. Once the view is ready it fetches the current user's profile, then
 * sends the profile's presenter id to a prepare-live request and fills the avatar, name and title
 * from the reply. Only a reply with a valid title is stored in dtoPrepareLive, which the start
 * button passes to LiveActivity. A raw reply whose JSON carries result 2 instead shows a no-live
 * message and a grey, disabled button. The close button just goes back.
 */
package com.renrenex.ctyapp.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPersonProfile;
import com.renrenex.ctyapp.rest.dto.DTOPrepareLive;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始直播
 */
public class StartLiveActivity extends BaseActivity {

    @BindView(R.id.header_image)
    CircleImageView mHeaderImage;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.start_live)
    TextView mStartLiveView;
    @BindView(R.id.mBackGroundView)
    ImageView mBackGroundView;


    /**
     * Written only in prepareLive's success path when the title is valid; onLiveEvent passes
     * whatever it holds under the key "live".
     */
    private DTOPrepareLive dtoPrepareLive;

    @OnClick(R.id.start_live)
    void onLiveEvent() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("live",dtoPrepareLive);
        launchScreen(LiveActivity.class,arguments);
    }

    @OnClick(R.id.close)
    void onCloseEvent() {
        onBackPressed();
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        // The toolbar is turned off; the layout's own close view, wired to onCloseEvent, takes its
        // place.
        setToolbarEnable(false);
    }


    @Override
    protected void onViewInitialized() {
        getPresenterId();
    }

    private void getPresenterId() {

        // The profile comes first because prepare-live needs its presenter id. On error only a
        // toast is shown, and prepareLive never runs.
        RestApi.get().mineGetUserProfile(UserProfileService.getUserId(),(new RequestCallback<DTOPersonProfile>() {
            @Override
            public void onSuccess(Object requestCode, DTOPersonProfile response) {

                prepareLive(response.getPresenterId());

            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(StartLiveActivity.this,message);
            }
        }));
    }

    private void prepareLive(String presenterId){
        RestApi.get().prepareLive(presenterId, new RequestCallback<DTOPrepareLive>() {
            @Override
            public void onSuccess(Object requestCode, DTOPrepareLive response) {
                // A null reply leaves every view as the layout set it.
                if (response == null) return;
                // Avatar and name are filled whatever the title is, so a reply without a title
                // still shows who is presenting.
                ImageLoaderManager.displayImage(response.getPresenterAvataUrl(),mHeaderImage);
                mNameView.setText(response.getPresenterName());
                // Without a valid title the start button keeps its layout visibility and
                // dtoPrepareLive stays unset.
                if (TextUtil.isValidate(response.getTitle())){
                    mTitleView.setText(response.getTitle());
                    mStartLiveView.setVisibility(View.VISIBLE);
                    dtoPrepareLive = response;
                }
            }

            @Override
            public void onSuccessForCompat(Object requestCode, DTOPrepareLive response,String json) {
                // This callback gets the raw JSON text. JSONObject.optInt returns 0 when "result"
                // is absent, so only an explicit 2 changes the screen. Text that cannot be parsed
                // is printed and ignored.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int result = jsonObject.optInt("result");
                    if (result == 2){
                        mTitleView.setText("当前无可用直播");
                        // The button is shown so the message has its grey control beside it, but
                        // it is disabled, so taps never reach onLiveEvent.
                        mStartLiveView.setBackgroundResource(R.drawable.btn_menu_bg_full_grey);
                        mStartLiveView.setVisibility(View.VISIBLE);
                        mStartLiveView.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(int code, String message) {
                ToastUtil.showToast(StartLiveActivity.this,message);

            }
        });

    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_start_live_layout;
    }
}
