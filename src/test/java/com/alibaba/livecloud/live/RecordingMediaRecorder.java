/*
 * An AlivcMediaRecorder whose lifecycle methods only append their own names to calls, so a test
 * can assert which of them a screen invoked and in what order.
 */
package com.alibaba.livecloud.live;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The pusher stand-in noting the lifecycle calls a screen makes on it (here, as its constructor is package-private). */
public class RecordingMediaRecorder extends AlivcMediaRecorder {
    /**
     * Names in call order. prepare ignores its config and surface, and nothing is ever removed
     * from the list.
     */
    public final List<String> calls = new ArrayList<>();

    @Override
    public void prepare(Map<String, Object> config, Surface surface) {
        calls.add("prepare");
    }

    @Override
    public void stopRecord() {
        calls.add("stopRecord");
    }

    @Override
    public void reset() {
        calls.add("reset");
    }

    @Override
    public void release() {
        calls.add("release");
    }
}
