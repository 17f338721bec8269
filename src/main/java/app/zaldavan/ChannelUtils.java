package app.zaldavan;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelUtils {
    /**
     * Returns the "hume_channel_id" entry of a JSON object. It returns "" when there is no source
     * string, the JSON fails to parse, or the object is empty or lacks that entry.
     */
    public static final String getChannel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!c.e.b.a.a.b) {
            c.e.b.a.a.a(context);
            c.e.b.a.a.b = true;
        }
        // The first slot wins if it is non-empty, otherwise the second slot, otherwise "".
        String jsonListStr = TextUtils.isEmpty(c.e.b.a.a.a_4[0]) ? !TextUtils.isEmpty(c.e.b.a.a.a_4[1]) ? c.e.b.a.a.a_4[1] : "" : c.e.b.a.a.a_4[0];
        Map<String, String> channel_map = null;
        if (!TextUtils.isEmpty(jsonListStr)) {
            try {
                JSONObject jsonObj = new JSONObject(jsonListStr);
                Iterator<String> keys = jsonObj.keys();
                HashMap<String, String> channelMap = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    channelMap.put(key, jsonObj.getString(key));
                }
                channel_map = channelMap;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Example: {"hume_channel_id":"42"} gives "42". A non-empty object without that key gives
        // "".
        return (channel_map == null ? 0 : channel_map.size()) > 0 ? channel_map.getOrDefault("hume_channel_id", "") : "";
    }
}
