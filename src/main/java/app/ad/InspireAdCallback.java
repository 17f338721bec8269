/*
 * Forwards a reward ad's load outcome to the native service, tagged with the task's codeId.
 * onStart is called when loading fails and reports "211". onStop is called when loading succeeds
 * or the ad is already ready, and reports "212".
 */
package app.ad;

import app.game.common.util.ManifestReader;
import app.listener.Callback;

import com.ixvavio.common.api.ModuleNativeService;

// 将激励广告的加载结果转发给native服务
public class InspireAdCallback implements Callback {
    public final InspireAdTask task;

    public InspireAdCallback(InspireAdTask task) {
        this.task = task;
    }

    @Override
    public void onStart() {
        ModuleNativeService service = ManifestReader.getNativeService();
        if (service != null) {
            service.inspireAdResult(task.codeId, "211");
        }
    }

    @Override
    public void onStop() {
        ModuleNativeService service = ManifestReader.getNativeService();
        if (service != null) {
            service.inspireAdResult(task.codeId, "212");
        }
    }
}
