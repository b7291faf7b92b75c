// Stand-in for the Aliyun player (com.alivc.player): the live-stream renderer; the player SDK is not in this build, so it accepts the calls but plays nothing and reports no events.
package com.alivc.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {

    public AliVcMediaPlayer(Context context, SurfaceView view) {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setDefaultDecoder(int decoder) {
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
    }

    public void prepareAndPlay(String url) {
    }

    public int getErrorCode() {
        return 0;
    }

    public void stop() {
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void releaseVideoSurface() {
    }

    public void destroy() {
    }
}
