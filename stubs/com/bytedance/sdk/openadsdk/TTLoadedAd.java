// Stand-in for Pangle (not the vendor's code): what every loaded ad has, its load's request id.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public abstract class TTLoadedAd {
    private final Map<String, Object> extra = Collections.singletonMap("request_id", UUID.randomUUID().toString());

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
