/*
 * Holds a lazily created singleton whose initSdk sets up OpenInstall only in the app's main
 * process. It finds the current process among the running processes, reads the app key and
 * encryption flag from manifest meta-data, and runs the c.f.a.b_2 task on the main looper. A call
 * from the main thread runs the task inline; a call from any other thread posts it.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.base.ApplicationHolder;
import app.base.lifecycle.SdkSettings;
import app.game.common.util.ManifestReader;

import java.util.Iterator;
import java.util.List;

public class Bootstrap {

    public SdkSettings config;
    public boolean initialized;

    public Bootstrap() {
        this.initialized = false;
        this.config = new SdkSettings();
    }

    public final void initSdk() {
        // Main means the running process with this pid has the package name as its process name; a
        // pid missing from the list counts as not main, and initSdk then does nothing.
        int pid = android.os.Process.myPid();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) ApplicationHolder.instance.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses().iterator();
        boolean isMain;
        while (true) {
            if (!iterator.hasNext()) {
                isMain = false;
                break;
            }
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (info.pid == pid) {
                isMain = ApplicationHolder.instance.getApplicationInfo().packageName.equals(info.processName);
                break;
            }
        }

        // 只在主进程初始化 OpenInstall
        if (isMain) {
            Context context = ApplicationHolder.instance;
            c.f.a.a configuration = new c.f.a.a();
            // A missing key, or one whose String.valueOf throws, becomes empty and triggers the
            // IllegalArgumentException below, so a manifest without the key stops setup with an
            // exception.
            Object appKeyValue = ManifestReader.getMetaData(context, "com.openinstall.APP_KEY");
            String appKey;
            if (appKeyValue != null) {
                try {
                    appKey = String.valueOf(appKeyValue);
                } catch (Exception e) {
                    appKey = "";
                }
            } else {
                appKey = "";
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey");
            }
            if (context == null) {
                throw new IllegalArgumentException("context\u4e0d\u80fd\u4e3a\u7a7a");
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey");
            }
            d.a.s.c_2.a("SDK Version : 2.5.3");

            // 再次确认当前是否为主进程
            int currentPid = android.os.Process.myPid();
            // The process check is repeated with null guards; if it fails, d.a.s.c_2.c is called
            // with a message and setup carries on.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean inMainProcess = false;
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == currentPid) {
                            inMainProcess = context.getApplicationInfo().packageName.equals(info.processName);
                            break;
                        }
                    }
                }
            }
            if (!inMainProcess) {
                d.a.s.c_2.c("\u4e3a\u4e86\u4e0d\u5f71\u54cd\u6570\u636e\u7684\u83b7\u53d6\uff0c\u8bf7\u53ea\u5728\u4e3b\u8fdb\u7a0b\u4e2d\u521d\u59cb\u5316 OpenInstall");
            }

            // The static flag is set only while it is still null, so the first call fixes it for
            // later ones. Absent meta-data gives true; otherwise Boolean.parseBoolean decides, so
            // true or TRUE gives true and yes or 1 gives false.
            if (c.f.a.c_2.c == null) {
                Object encryptValue = ManifestReader.getMetaData(context, "com.openinstall.ENCRYPT");
                boolean encrypt;
                if (encryptValue != null) {
                    try {
                        encrypt = Boolean.parseBoolean(String.valueOf(encryptValue));
                    } catch (Exception e) {
                        encrypt = true;
                    }
                } else {
                    encrypt = true;
                }
                c.f.a.c_2.c = encrypt;
            }

            // The task gets the context, the freshly built configuration object and the validated
            // app key.
            c.f.a.b_2 initTask = new c.f.a.b_2(context, configuration, appKey);
            Handler handler = new Handler(Looper.getMainLooper());
            // On the main thread the task finishes before initSdk returns; from a worker thread it
            // is posted and runs only after initSdk has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                initTask.run();
            } else {
                d.a.s.c_2.b("\u975eUI\u7ebf\u7a0b\u8c03\u7528\u521d\u59cb\u5316\uff0c\u53ef\u80fd\u5f71\u54cd\u6570\u636e\u83b7\u53d6");
                handler.post(initTask);
            }
        }
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile Bootstrap instance;

    /**
     * Threads calling at the same time still share one instance, because only a thread that sees
     * null inside the lock constructs it.
     */
    public static Bootstrap getInstance() {
        //如果instance为空，则对类加锁
        if (instance == null) {
            synchronized (Bootstrap.class) {
                //再次判断instance是否为空，防止其他的类已经创建instance
                if (instance == null) {
                    instance = new Bootstrap();
                }
            }
        }
        return instance;
    }
}
