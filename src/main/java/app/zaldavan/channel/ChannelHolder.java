/*
 * Caches the channel once per class load, using "10000" when ChannelUtils.getChannel returns an
 * empty string.
 */
package app.zaldavan.channel;

import app.base.ApplicationHolder;
import app.zaldavan.ChannelUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelHolder {
    public static String channel;

    static {
        ApplicationHolder instance = ApplicationHolder.instance;
        // Throws if ApplicationHolder.onCreate has not yet set instance, so this class must not be
        // loaded earlier.
        Intrinsics.checkNotNullExpressionValue(instance, "BaseApp.getInstance()");
        String result = ChannelUtils.getChannel(instance);
        boolean empty = result.length() == 0;
        channel = empty ? String.valueOf(10000) : result;
    }
}
