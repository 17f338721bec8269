// Stand-in for the WeChat OpenSDK (not the vendor's code): mini-program card content.
package com.tencent.mm.opensdk.modelmsg;

/**
 * The OpenSDK's object also has webpageUrl, miniprogramType and withShareTicket.
 */
public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String userName;
    public String path;
}
