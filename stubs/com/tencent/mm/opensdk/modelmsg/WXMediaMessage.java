// Stand-in for the WeChat OpenSDK (not the vendor's code): a shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject object) {
        mediaObject = object;
    }

    /**
     * The OpenSDK's IMediaObject declares serialize, unserialize, type and checkArgs, while this
     * one is empty.
     */
    public interface IMediaObject {
    }
}
