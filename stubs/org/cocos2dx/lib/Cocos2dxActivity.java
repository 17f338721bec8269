// Stand-in for the Cocos2d-x engine (not the engine's code): the game activity puts the GL view made by
// onCreateView into mFrameLayout; no game runs, JS from the app is only logged (Cocos2dxJavascriptJavaBridge).
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
    public FrameLayout mFrameLayout;
    public Cocos2dxGLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Cocos2d-x, no native libraries load and no engine starts; only the view is built.
        mFrameLayout = new FrameLayout(this);
        mGLSurfaceView = onCreateView();
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);
        Log.i("Cocos2dx", "game view ready in " + getClass().getSimpleName());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }
}
