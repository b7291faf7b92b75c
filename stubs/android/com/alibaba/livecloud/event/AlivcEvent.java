// Stand-in for Aliyun live push (com.alibaba.livecloud.event): an event of the pusher with its data bundle.
package com.alibaba.livecloud.event;

import android.os.Bundle;

public class AlivcEvent {

    private final Bundle bundle;

    public AlivcEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
