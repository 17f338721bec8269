package app.core.ui.activitystack;

import android.app.Activity;

/**
 * Base of the app's own screens; the activity stack is kept by the lifecycle callbacks.
 */
public class BaseActivity extends Activity {
}
