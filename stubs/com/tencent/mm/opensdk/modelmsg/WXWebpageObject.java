// Stand-in for the WeChat OpenSDK (not the vendor's code): link content.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
