// Stand-in for Aliyun live push (com.alibaba.livecloud.live): session and capture-device status of the pusher.
package com.alibaba.livecloud.live;

public interface OnRecordStatusListener {
    void onSessionAttach();

    void onSessionDetach();

    void onDeviceAttach();

    void onDeviceAttachFailed(int facing);

    void onDeviceDetach();

    void onIllegalOutputResolution();
}
