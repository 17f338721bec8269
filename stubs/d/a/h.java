// Stand-in for the OpenInstall SDK (not the vendor's code): the manager; its main-looper handler decodes
// wake-up links (what 2): channelCode is the channel, the other query parameters the data.
package d.a;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class h {
    public final Handler b = new Handler(Looper.getMainLooper(), m -> {
        if (m.what != 2) return false;
        k$p p = (k$p) m.obj;
        if (p.c == null) {
            d.a.s.c_2.b("wakeUp without listener: " + p.a);
            return true;
        }
        Uri uri = p.a;
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if (!name.equals("channelCode")) data.put(name, uri.getQueryParameter(name));
            }
        } catch (Exception ignored) {
        }
        String channel = uri.getQueryParameter("channelCode");
        d.a.s.c_2.a("wakeUp channel=" + (channel == null ? "" : channel) + " data=" + data);
        return true;
    });
}
