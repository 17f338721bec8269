// Stand-in for Pangle's download compliance check (not the vendor's code): the "compliance" entry of an
// ad's log extra JSON goes to the app's ComplianceCallback; status 0 lets the download go ahead.
package com.ss.android.downloadlib.addownload.compliance;

import android.util.Log;

import app.compliance.ComplianceCallback;

import com.ss.android.a.a.b.r;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public boolean b(long adId, String logExtra) {
        boolean[] result = new boolean[1];
        r callback = new ComplianceCallback(new b_2$b(this, adId, logExtra), result);
        try {
            callback.a(new JSONObject(logExtra).getString("compliance"));
        } catch (JSONException e) {
            callback.a(e);
        }
        Log.i("Pangle", "download compliance for ad " + adId + ": " + (result[0] ? "passed" : "refused"));
        return result[0];
    }

    public static boolean a(b_2 checker, long adId, String logExtra, String compliance) {
        try {
            return new JSONObject(compliance).optInt("status", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }
}
