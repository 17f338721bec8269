/*
 * Inflates the splash layout without a parent and keeps its FrameLayout for the caller to attach.
 */
package app.view.layout.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.donglizu.fengkuanghsg.R;

/**
 * View binding of layout/activity_splash: its root is the FrameLayout with id root.
 */
public final class ActivitySplashBinding {
    public final FrameLayout root;

    private ActivitySplashBinding(FrameLayout root) {
        this.root = root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false);
        // The view found by R.id.root must be a FrameLayout; it may be the inflated root itself or
        // one of its children.
        return new ActivitySplashBinding(root.findViewById(R.id.root));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
