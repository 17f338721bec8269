// Stand-in for the WeChat OpenSDK (not the vendor's code): text content.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
