// Stand-in for ARouter's inlined internals (not the vendor's code): the default logger, to android.util.Log.
package c.a.a.a.f;

import android.util.Log;

import com.alibaba.android.arouter.facade.template.ILogger;

public class b_2 implements ILogger {
    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
