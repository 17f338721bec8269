// Stand-in for the Cocos2d-x engine (not the engine's code): the JS engine is not here, so each script the
// app evaluates is logged; that log is what a person reads.
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String script) {
        Log.i("Cocos2dxJS", "evalString: " + script);
        // Fixed 1; no script is evaluated.
        return 1;
    }
}
