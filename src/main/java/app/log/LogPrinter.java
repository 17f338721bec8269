/*
 * Implements d_2 by writing each message to the debug log under tag RangersAppLog with the prefix
 * --oooo--; the throwable is ignored.
 */
package app.log;

import android.util.Log;

import c.e.a.d_2;

/**
 * Simple log printer
 */
public final class LogPrinter implements d_2 {

    public static final LogPrinter INSTANCE = new LogPrinter();

    @Override
    public final void a(String message, Throwable throwable) {
        Log.d("RangersAppLog", "--oooo--" + message);
    }
}
