// Stand-in for the GroMore SDK (not the vendor's code): called when the config is ready.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
