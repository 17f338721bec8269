// Stand-in for the WeChat OpenSDK (not the vendor's code): installed when package com.tencent.mm is;
// a request leaves as an intent to it, its fields as extras ("type" SendAuth or SendMessageToWX);
// an answer intent with that "type", "errCode" and "code" becomes the Resp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The OpenSDK's WXAPIFactory only builds an IWXAPI, while here the factory class is itself the
 * API.
 */
public class WXAPIFactory implements IWXAPI {
    private static final String TAG = "WeChat";
    private static final String WX = "com.tencent.mm";
    private final Context context;
    private final String appId;

    private WXAPIFactory(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXAPIFactory(context, appId);
    }

    public boolean registerApp(String id) {
        Log.i(TAG, "registerApp " + id);
        return !id.isEmpty();
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WX, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * This stub never runs checkArgs, while the OpenSDK's sendReq returns false for a request
     * whose arguments fail it.
     */
    public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled()) {
            Log.w(TAG, "sendReq: WeChat not installed");
            return false;
        }
        String type = req.getClass().getEnclosingClass().getSimpleName();
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WX).putExtra("appId", appId)
                .putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder log = new StringBuilder("sendReq to " + WX + ": " + type);
        put(intent, req, log);
        Log.i(TAG, log.toString());
        context.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Log.i(TAG, "handleIntent " + intent.getExtras());
        String type = intent.getStringExtra("type");
        BaseResp resp = "SendAuth".equals(type) ? new SendAuth.Resp()
                : "SendMessageToWX".equals(type) ? new SendMessageToWX.Resp() : null;
        if (resp == null) {
            return false;
        }
        resp.errCode = intent.getIntExtra("errCode", 0);
        if (resp instanceof SendAuth.Resp) {
            ((SendAuth.Resp) resp).code = intent.getStringExtra("code");
        }
        handler.onResp(resp);
        return true;
    }

    // Public fields as extras; the message and its media object are flattened into the same extras.
    private static void put(Intent intent, Object o, StringBuilder log) {
        for (Field f : o.getClass().getFields()) {
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (v instanceof WXMediaMessage || v instanceof WXMediaMessage.IMediaObject) {
                put(intent, v, log);
            } else if (v != null && !Modifier.isStatic(f.getModifiers())) {
                String name = f.getName();
                if (v instanceof byte[]) {
                    intent.putExtra(name, (byte[]) v);
                    v = ((byte[]) v).length + " bytes";
                } else {
                    intent.putExtra(name, v.toString());
                }
                log.append(' ').append(name).append('=').append(v);
            }
        }
    }
}
