/*
 * One process-wide holder of the WeChat API object, reached through getInstance by the WeChat
 * module.
 */
package app.core.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the WeChat API; api stays null until the WX module's initSdk creates it.
 */
public class WxManager {
    private static final WxManager INSTANCE = new WxManager();

    public IWXAPI api;

    public static WxManager getInstance() {
        return INSTANCE;
    }
}
