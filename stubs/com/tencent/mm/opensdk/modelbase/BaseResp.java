// Stand-in for the WeChat OpenSDK (not the vendor's code): an answer from WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * The OpenSDK's BaseResp also carries errStr, transaction and openId.
 */
public abstract class BaseResp {
    public int errCode;
}
