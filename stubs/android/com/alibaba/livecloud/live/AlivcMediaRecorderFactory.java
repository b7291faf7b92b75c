// Stand-in for Aliyun live push (com.alibaba.livecloud.live): creates the pusher.
package com.alibaba.livecloud.live;

public class AlivcMediaRecorderFactory {

    public static AlivcMediaRecorder createMediaRecorder() {
        return new AlivcMediaRecorder();
    }
}
