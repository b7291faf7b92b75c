// Stand-in for Aliyun live push (com.alibaba.livecloud.live): the camera pusher; the push SDK is not in this build, so it accepts the calls but opens no camera, pushes nothing and reports no status, errors or events.
package com.alibaba.livecloud.live;

import android.content.Context;
import android.view.Surface;

import com.alibaba.livecloud.event.AlivcEventSubscriber;

import java.util.Map;

public class AlivcMediaRecorder {

    private final AlivcRecordReporter reporter = new AlivcRecordReporter();

    AlivcMediaRecorder() {
    }

    public void init(Context context) {
    }

    public void addFlag(int flag) {
    }

    public AlivcRecordReporter getRecordReporter() {
        return reporter;
    }

    public void setOnRecordStatusListener(OnRecordStatusListener listener) {
    }

    public void setOnNetworkStatusListener(OnNetworkStatusListener listener) {
    }

    public void setOnRecordErrorListener(OnLiveRecordErrorListener listener) {
    }

    public void prepare(Map<String, Object> config, Surface surface) {
    }

    public void setPreviewSize(int width, int height) {
    }

    public void startRecord(String url) {
    }

    public void stopRecord() {
    }

    public void reset() {
    }

    public void release() {
    }

    public void focusing(float x, float y) {
    }

    public void setZoom(float scaleFactor) {
    }

    public void subscribeEvent(AlivcEventSubscriber subscriber) {
    }

    public void unSubscribeEvent(int eventType) {
    }
}
