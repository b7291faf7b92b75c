// Stand-in for Aliyun live push (com.alibaba.livecloud.live): errors of the pusher.
package com.alibaba.livecloud.live;

public interface OnLiveRecordErrorListener {
    void onError(int errorCode);
}
