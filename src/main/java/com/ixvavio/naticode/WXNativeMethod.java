/*
 * Static bridge that sends share and login requests through the WeChat Open SDK API held by
 * WxManager. Every public sender first checks that the API object exists and that WeChat is
 * installed, and shows a toast through noInstallWx when it is not. It then builds a WXMediaMessage
 * from JSON or a Uri, wraps it in a request tagged by buildTransaction, and hands it to sendReq.
 * The int results tell a missing API (-1) apart from rejected input (0) and from a request that
 * was dispatched or answered with the toast (1).
 */
package com.ixvavio.naticode;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import app.base.ApplicationHolder;
import app.game.common.util.ManifestReader;
import app.core.wechat.WxManager;
import app.tools.logging.helper.LogUtils;

import c.d.a.b_2;

import com.donglizu.fengkuanghsg.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

public class WXNativeMethod {
    public static String getWxAppId() {
        return "YOUR_WX_APP_ID";
    }

    /**
     * 分享到微信
     *
     * @param scene  分享位置：session-会话,timeline-朋友圈,favorite-收藏
     * @param type   分享类型url,text,image
     * @param object 内容 json类型
     * @return 0-失败 1-已发起分享或未安装微信 -1-微信未初始化
     */
    public static int shareToWx(String scene, String type, String object) {
        // A null api leaves nothing to send through, so this returns -1 before any parsing; it is
        // checked before isWXAppInstalled because that call goes through the api.
        if (WxManager.getInstance().api == null) {
            LogUtils.logPairs("微信未初始化", "msg", "疯狂合水果", "tag", "微信未初始化", "msg");
            return -1;
        }
        if (!WxManager.getInstance().api.isWXAppInstalled()) {
            LogUtils.logPairs("isWXAppInstalled", "msg", "疯狂合水果", "tag", "isWXAppInstalled", "msg");
            // Not-installed is reported as 1, the same value as a dispatched share, so callers
            // can't tell the two apart by result; the user sees the toast instead.
            noInstallWx();
            return 1;
        }

        // The default message is kept for text and image; the url case replaces it with one built
        // around the webpage object.
        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        //object格式 {"url":"...","title":"...","desc":"...","text":"...","path":"..."}
        JsonObject jsonObject = new Gson().fromJson(object, JsonObject.class);

        // The JSON is parsed before the type is checked, and each case reads its keys with
        // get(...).getAsString(), so the keys a case uses (url, title, desc for url; text, desc
        // for text; path for image) must be present as strings.
        String transaction;
        switch (type) {
            case "url":
                WXWebpageObject mWebObj = new WXWebpageObject();
                mWebObj.webpageUrl = jsonObject.get("url").getAsString();
                msg = new WXMediaMessage(mWebObj);
                msg.title = jsonObject.get("title").getAsString();
                msg.description = jsonObject.get("desc").getAsString();
                // The thumbnail for a link is always the app launcher icon, turned into bytes by
                // ManifestReader.bitmapToThumbData.
                Resources res = ApplicationHolder.instance.getResources();
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                msg.thumbData = ManifestReader.bitmapToThumbData(bmp, true);
                transaction = buildTransaction("webpage");
                break;

            case "text":
                WXTextObject mTextObj = new WXTextObject();
                mTextObj.text = jsonObject.get("text").getAsString();
                msg.mediaObject = mTextObj;
                msg.description = jsonObject.get("desc").getAsString();
                transaction = buildTransaction("text");
                break;
            case "image":
                try {
                    // Anything thrown by this chained call, including by get(), is caught below
                    // and becomes a 0 result with no request sent.
                    Bitmap bitmap = b_2.d(ApplicationHolder.instance)
                            .d().t(jsonObject.get("path").getAsString()).v().get();
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    msg.mediaObject = imgObj;
                    // The 120x120 thumbnail is made before recycle() because it is scaled from the
                    // full bitmap, which can't be used once recycled.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    bitmap.recycle();
                    msg.thumbData = ManifestReader.bitmapToThumbData(thumbBmp, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return 0;
                }
                transaction = buildTransaction("img");
                break;
            // An unknown type returns 0 before any request is filled in.
            default:
                return 0;
        }

        req.transaction = transaction;
        req.message = msg;
        // The scene is checked only after the content is built, so an unrecognised scene still
        // loads any image first; for example scene "moments" with type "image" does the full load
        // and then returns 0.
        switch (scene) {
            case "session":
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case "timeline":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case "favorite":
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                return 0;
        }

        // The return value of sendReq is ignored, so 1 means the request was handed over, not that
        // the share completed.
        WxManager.getInstance().api.sendReq(req);
        return 1;
    }

    /**
     * 分享到微信会话
     *
     * @param type   分享类型url,text,image
     * @param object 内容 json类型
     * @return 0-失败 1-已发起分享或未安装微信 -1-微信未初始化
     */
    public static int shareToWx(String type, String object) {
        // Same flow as the three-argument version with the scene fixed to WXSceneSession; since no
        // scene is checked, only an unknown type or a failed image load returns 0.
        if (WxManager.getInstance().api == null) {
            LogUtils.logPairs("微信未初始化", "msg", "疯狂合水果", "tag", "微信未初始化", "msg");
            return -1;
        }
        if (!WxManager.getInstance().api.isWXAppInstalled()) {
            // Unlike the three-argument version, nothing is logged here before the toast.
            noInstallWx();
            return 1;
        }

        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        JsonObject jsonObject = new Gson().fromJson(object, JsonObject.class);

        switch (type) {
            case "url":
                WXWebpageObject mWebObj = new WXWebpageObject();
                mWebObj.webpageUrl = jsonObject.get("url").getAsString();
                msg = new WXMediaMessage(mWebObj);
                msg.title = jsonObject.get("title").getAsString();
                msg.description = jsonObject.get("desc").getAsString();
                msg.thumbData = ManifestReader.bitmapToThumbData(
                        BitmapFactory.decodeResource(ApplicationHolder.instance.getResources(), R.mipmap.ic_launcher), true);
                req.transaction = buildTransaction("webpage");
                break;
            case "text":
                WXTextObject mTextObj = new WXTextObject();
                mTextObj.text = jsonObject.get("text").getAsString();
                msg.mediaObject = mTextObj;
                msg.description = jsonObject.get("desc").getAsString();
                req.transaction = buildTransaction("text");
                break;
            case "image":
                try {
                    Bitmap bitmap = b_2.d(ApplicationHolder.instance)
                            .d().t(jsonObject.get("path").getAsString()).v().get();
                    msg.mediaObject = new WXImageObject(bitmap);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    bitmap.recycle();
                    msg.thumbData = ManifestReader.bitmapToThumbData(thumbBmp, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return 0;
                }
                req.transaction = buildTransaction("img");
                break;
            default:
                return 0;
        }

        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        WxManager.getInstance().api.sendReq(req);
        return 1;
    }

    /**
     * 分享图片到微信会话
     *
     * @param uri 文件uri
     * @return 0-失败 1-已发起分享或未安装微信 -1-微信未初始化
     */
    public static int shareToWxImage(Uri uri) {
        // Uri variant of the image case: the Uri goes into the same chain in place of a path
        // string, and the scene is always the chat session.
        if (WxManager.getInstance().api == null) {
            LogUtils.logPairs("微信未初始化", "msg", "疯狂合水果", "tag", "微信未初始化", "msg");
            return -1;
        }
        if (!WxManager.getInstance().api.isWXAppInstalled()) {
            noInstallWx();
            return 1;
        }

        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        try {
            Bitmap bitmap = b_2.d(ApplicationHolder.instance)
                    .d().t(uri).v().get();
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            bitmap.recycle();
            msg.thumbData = ManifestReader.bitmapToThumbData(thumbBmp, true);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }

        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        WxManager.getInstance().api.sendReq(req);
        return 1;
    }

    @SuppressLint("StaticFieldLeak")
    private static void noInstallWx() {
        // Posting to a Handler on the main looper lets this be called from any thread, since the
        // toast is then created and shown on the main thread.
        new Handler(ApplicationHolder.instance.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ApplicationHolder.instance,
                        ApplicationHolder.instance.getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String buildTransaction(final String type) {
        // A null type gives only the millisecond timestamp; otherwise the type is passed to
        // LogUtils.newBuilder and the timestamp appended, so two calls with the same type in the
        // same millisecond get the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : LogUtils.newBuilder(type).append(System.currentTimeMillis()).toString();
    }

    public static String wxIsInstall() {
        //获取packageManager
        PackageManager packageManager = ApplicationHolder.instance.getPackageManager();
        //获取已安装的所有应用app包的信息   参数：旗标位
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            //包名未被使用，结果始终为"0"
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
            }
        }
        String isWxInstall = "0";
        return isWxInstall;
    }

    /**
     * Starts WeChat authorisation with the snsapi_userinfo scope and a fixed state string, using
     * the same null-api and not-installed guards as the share methods but returning nothing; the
     * method returns at once and does not receive the reply.
     */
    public static void wxLogin() {
        if (WxManager.getInstance().api == null) {
            LogUtils.logPairs("微信未初始化", "msg", "疯狂合水果", "tag", "微信未初始化", "msg");
            return;
        }
        if (!WxManager.getInstance().api.isWXAppInstalled()) {
            noInstallWx();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login_state";
        WxManager.getInstance().api.sendReq(req);
    }
}
