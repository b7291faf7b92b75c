/*
 * Plays one video in a JZVideoPlayerStandard. The arguments supply the video URL, title and cover
 * image under the public keys. onViewInitialized sets up the player in normal window mode, shows
 * the cover, and sets the library's static orientations to landscape in fullscreen and portrait
 * otherwise. onPause releases every playing video and sets the fullscreen orientation back to
 * sensor.
 */
package com.renrenex.ctyapp.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;

/**
 * 全屏视频播放界面
 *
 */
public class FullVideoPlayActivity extends BaseActivity {

    @Override
    protected int inflateContentView() {
        return R.layout.activity_full_video_play_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        setToolbarEnable(false);
    }

    @Override
    protected void onHandleArguments(Bundle arguments) {
        super.onHandleArguments(arguments);
        video_url = arguments.getString(BUNDLE_KEY_VIDEO_URL);
        title = arguments.getString(BUNDLE_KEY_TITLE);
        cover_img = arguments.getString(BUNDLE_KEY_COVER_IMG);
    }

    @Override
    protected void onViewInitialized() {
        attachVideo(video_url, title, cover_img);
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving
        // fullscreen, and in that case the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
        // These are static fields shared by every JZVideoPlayer, so without this reset the
        // landscape value set in attachVideo would carry over to players on other screens.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @BindView(R.id.video_player)
    JZVideoPlayerStandard mVideoPlayer;

    private String video_url, title, cover_img;
    /**
     * Callers must put their extras under these keys, because onHandleArguments reads only these.
     */
    public static final String BUNDLE_KEY_VIDEO_URL = "video_url";
    public static final String BUNDLE_KEY_TITLE = "title";
    public static final String BUNDLE_KEY_COVER_IMG = "cover_img";

    private void attachVideo(String url, String title, String coverImg) {
        mVideoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        ImageLoaderManager.displayImage(coverImg, mVideoPlayer.thumbImageView);

        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
