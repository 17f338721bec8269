/*
 * Carries one reward-ad request as a Runnable. run passes its fields and a fresh InspireAdCallback
 * bound to this task to AdManager.loadInspireAd, so results are reported with this task's codeId.
 */
package app.ad;

import android.app.Activity;

public class InspireAdTask implements Runnable {
    public final Activity activity;
    public final String key;
    public final String codeId;
    public final String userId;
    public final String extra;

    public InspireAdTask(
            GroMoreService owner,
            Activity activity,
            String key,
            String codeId,
            String userId,
            String extra
    ) {
        this.activity = activity;
        this.key = key;
        this.codeId = codeId;
        this.userId = userId;
        this.extra = extra;
    }

    @Override
    public void run() {
        AdManager.loadInspireAd(activity, key, codeId, userId, extra, new InspireAdCallback(this));
    }
}
