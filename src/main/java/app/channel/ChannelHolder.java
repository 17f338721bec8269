/*
 * Resolves the channel once, when the class loads. It asks the ARouter-provided ModuleJLYQService,
 * falls back to 10000 on an exception or an empty result, and stores the same text in channel and
 * channelId.
 */
package app.channel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvavio.common.api.ModuleJLYQService;

public final class ChannelHolder {
    public static String channelId;

    public static String channel;

    static {
        String chan;
        try {
            chan = ARouter.getInstance().navigation(ModuleJLYQService.class).getChannel();
        } catch (Exception e) {
            e.printStackTrace();
            chan = "";
        }
        // 没有取到渠道时使用默认渠道
        if (chan == null || chan.length() == 0) {
            chan = String.valueOf(10000);
        }
        channel = chan;
        channelId = channel;
    }


}
