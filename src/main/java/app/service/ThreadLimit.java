/*
 * Its static block runs once, when the class is first loaded. It sets j.b to 40 (2 × 20) and j.c_4
 * to 5. It then calls x(3) only when h.b_2.a.a_4 is empty, and otherwise passes the message to
 * g_2.e.
 */
package app.service;

import c.h.a.h;
import c.h.a.j;
import c.h.a.l;
import c.h.a.l0.g_2;
import c.h.a.p;

public final class ThreadLimit {
    public static final ThreadLimit INSTANCE = null;

    static {
        int loadingLimit = 2;
        j.b = loadingLimit * 20;

        // 同时处理几个下载任务
        j.c_4 = 5;

        p fileDownloader = p.a;
        // 有任务正在执行时不能修改最大线程数
        if (!h.b_2.a.a_4.isEmpty()) {
            g_2.e(fileDownloader,
                    "Can't change the max network thread count, because there are actively executing tasks in FileDownloader, please try again after all actively executing tasks are completed or invoking FileDownloader#pauseAll directly.");
        } else {
            l.b_2.a.a.x(3);
        }
    }
}
