// Stand-in for the Cocos2d-x engine (not the engine's code): a GL view with no renderer; its "GL thread" is
// the main looper, so queued events run in order there.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private final Handler glThread = new Handler(Looper.getMainLooper());
    public int[] eglConfig;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        super.setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
        eglConfig = new int[]{red, green, blue, alpha, depth, stencil};
        Log.i("Cocos2dx", "EGL config " + Arrays.toString(eglConfig));
    }

    @Override
    public void queueEvent(Runnable runnable) {
        // Runs on the main thread, unlike GLSurfaceView, which runs queued events on its render
        // thread.
        glThread.post(runnable);
    }
}
