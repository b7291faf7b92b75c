// Stand-in for Aliyun live push (com.alibaba.livecloud.event): pairs an event type with its response.
package com.alibaba.livecloud.event;

public class AlivcEventSubscriber {

    final int eventType;
    final AlivcEventResponse response;

    public AlivcEventSubscriber(int eventType, AlivcEventResponse response) {
        this.eventType = eventType;
        this.response = response;
    }
}
