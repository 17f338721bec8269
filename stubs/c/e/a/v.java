// Stand-in for the AppLog analytics SDK (not the vendor's code): page tracking by activity lifecycle.
package c.e.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;

public final class v implements Application.ActivityLifecycleCallbacks {
    /** Open page record, last closed page name, hash codes of paused activities. */
    public static r b;
    public static String d = "";
    public static final Set<Integer> f = new HashSet<>();

    public static final class r {
        public String a, b, d;
        public long c;
        public int n;
    }

    public v(Object unused) {
    }

    public static r a(String page, String title, long start, String referrer) {
        r p = new r();
        p.a = page;
        p.b = title;
        p.c = start;
        p.d = referrer;
        v2.a("page open " + page + " from " + referrer, null);
        return p;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity != null) f.add(activity.hashCode());
        r p = b;
        if (p == null) return;
        b = null;
        d = p.a;
        v2.a("page close " + p.a + " n=" + p.n + " ms=" + (System.currentTimeMillis() - p.c), null);
        if (a.b != null) a.b.a.add(p);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        f.remove(activity.hashCode());
    }
}
