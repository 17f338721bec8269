/*
 * Implements the router's WeChat service. initSdk builds and registers the API and stores it in
 * WxManager. handleWxIntent and send read it from there, so initSdk must run before either. Web
 * page and mini program shares first need the storage permission: withStorage either runs them now
 * or parks one in pending until onStorageGranted. Each share becomes a WXMediaMessage with an
 * optional thumbnail and is sent to a chat or to the timeline.
 */
package com.ixvavio.common.wx;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvavio.common.api.ModuleWxService;
import com.ixvavio.naticode.AppActivity;
import com.ixvavio.naticode.WXNativeMethod;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bridge.EventListener;
import app.core.wechat.WxManager;
import app.game.common.util.ManifestReader;
import c.d.a.b_2;

// WeChat module: makes the API, sends the shares through it, hands WeChat's answers on.
@Route(path = "/wx/service", name = "微信服务")
public class WxServiceImpl implements ModuleWxService {
    /**
     * Set by the router through init before any other call; used to create the API and to load
     * thumbnails.
     */
    private Context context;
    // a share waiting for the storage permission
    private Runnable pending;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initSdk() {
        String appId = WXNativeMethod.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        WxManager.getInstance().api = api;
    }

    @Override
    public void shareText(String msg) {
        WXTextObject text = new WXTextObject();
        text.text = msg;
        // Text always goes to a chat with no title and no thumbnail; the message text also serves
        // as the description.
        send(text, null, msg, null, SendMessageToWX.Req.WXSceneSession);
    }

    // img: a local thumb image, ret: the description, toZone: timeline instead of a chat (user: unused)
    @Override
    public void shareWebPage(String img, String page, String user, String ret, String dtitle, boolean toZone) {
        withStorage(() -> {
            WXWebpageObject web = new WXWebpageObject();
            web.webpageUrl = page;
            // The thumbnail is 120 by 120; if it cannot be made, the page is shared without one.
            send(web, dtitle, ret, thumb(img, 120, 120),
                    toZone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
        });
    }

    // id: the mini program's user name; smallePic: a square thumb, not the 5:4 card picture
    @Override
    public void shareMiniProgram(String title, String desc, String id, String path, String imgUrl, boolean smallePic) {
        withStorage(() -> {
            WXMiniProgramObject mini = new WXMiniProgramObject();
            mini.userName = id;
            mini.path = path;
            send(mini, title, desc, smallePic ? thumb(imgUrl, 120, 120) : thumb(imgUrl, 500, 400),
                    SendMessageToWX.Req.WXSceneSession);
        });
    }

    @Override
    public void onStorageGranted() {
        // Pending is cleared before the share runs, so a share that has to wait again can park
        // itself anew, and one grant never runs a share twice.
        Runnable share = pending;
        pending = null;
        if (share != null) {
            share.run();
        }
    }

    // Login: the code ("" when failed or cancelled); share: WeChat's error code (0 = shared).
    @Override
    public void handleWxIntent(Intent intent, Object wxEventListener) {
        EventListener listener = (EventListener) wxEventListener;
        WxManager.getInstance().api.handleIntent(intent, resp -> {
            if (resp instanceof SendAuth.Resp) {
                // Only SendAuth answers count as a login; every other response type is reported as
                // a share.
                listener.onEvent("login", resp.errCode == 0 ? ((SendAuth.Resp) resp).code : "");
            } else {
                listener.onEvent("share", String.valueOf(resp.errCode));
            }
        });
    }

    private void withStorage(Runnable share) {
        // A true answer means the share runs now. Otherwise it replaces any share already waiting,
        // so only the latest one runs when permission is granted.
        if (AppActivity.instance.requestStoragePermission()) {
            share.run();
        } else {
            pending = share;
        }
    }

    private byte[] thumb(String path, int w, int h) {
        try {
            Bitmap bmp = b_2.d(context).d().t(path).v().get();
            // Scaled to exactly w by h whatever the source's aspect ratio. The source is recycled
            // here, and the scaled copy is recycled after encoding.
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, w, h, true);
            bmp.recycle();
            return ManifestReader.bitmapToThumbData(scaled, true);
        } catch (Exception e) {
            return null;    // shared without a thumb
        }
    }

    private void send(WXMediaMessage.IMediaObject object, String title, String desc, byte[] thumb, int scene) {
        WXMediaMessage m = new WXMediaMessage(object);
        m.title = title;
        m.description = desc;
        m.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request takes its transaction tag from the clock in milliseconds, so requests sent
        // at different times carry different tags.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = m;
        req.scene = scene;
        WxManager.getInstance().api.sendReq(req);
    }
}
