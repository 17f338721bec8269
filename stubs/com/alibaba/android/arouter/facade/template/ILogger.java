// Stand-in for ARouter (not the vendor's code): the router's logger.
package com.alibaba.android.arouter.facade.template;

/**
 * ARouter's ILogger also has debug, error, showLog and more; this stub has two methods.
 */
public interface ILogger {
    void info(String tag, String message);

    void warning(String tag, String message);
}
