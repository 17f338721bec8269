// Stand-in for the WeChat OpenSDK (not the vendor's code): a request; WXAPIFactory sends its public fields.
package com.tencent.mm.opensdk.modelbase;

/**
 * The OpenSDK's BaseReq also has openId and the abstract methods getType and checkArgs.
 */
public abstract class BaseReq {
    public String transaction;
}
