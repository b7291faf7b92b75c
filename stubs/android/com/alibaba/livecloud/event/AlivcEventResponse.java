// Stand-in for Aliyun live push (com.alibaba.livecloud.event): receives the events of one subscribed type.
package com.alibaba.livecloud.event;

public interface AlivcEventResponse {
    void onEvent(AlivcEvent event);
}
