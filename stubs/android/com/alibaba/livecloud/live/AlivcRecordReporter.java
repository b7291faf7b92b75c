// Stand-in for Aliyun live push (com.alibaba.livecloud.live): the pusher's statistics reporter; this build collects none.
package com.alibaba.livecloud.live;

public class AlivcRecordReporter {
}
