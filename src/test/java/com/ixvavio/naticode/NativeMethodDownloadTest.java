/*
 * Tests NativeMethod.downloadApk against a local HTTP server on a free port. "/a.apk" sends all
 * 100000 zero bytes, "/short" announces 100000 but sends 40000, and other paths get the server's
 * 404. download() starts one transfer and polls until a JS status of 1002 or 1003 appears,
 * returning only the calls made since it started. The tests check the status and progress calls,
 * the bytes on disk, and that a failed or short download leaves no file.
 */
package com.ixvavio.naticode;

import app.AppTestBase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class NativeMethodDownloadTest extends AppTestBase {
    private final byte[] body = new byte[100_000];
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.apk", x -> {
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/short", x -> {
            x.sendResponseHeaders(200, body.length);
            // The response declares 100000 bytes and closes after 40000, so the client sees a
            // truncated body.
            x.getResponseBody().write(body, 0, 40_000);
            x.close();
        });
        server.start();
        launch(AppActivity.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    // JS calls of one download, once it ended
    private List<String> download(String path, File to) throws Exception {
        // n marks where this download's JS calls begin, so earlier calls are ignored.
        int n = js().size();
        NativeMethod.downloadApk("http://127.0.0.1:" + server.getAddress().getPort() + path, to.getPath());
        // Up to 500 rounds with a 20 ms sleep after each, roughly 10 s, before failing with every
        // JS call in the message.
        for (int t = 0; t < 500; t++, Thread.sleep(20)) {
            idle();
            List<String> d = js().subList(n, js().size());
            if (d.stream().anyMatch(s -> s.matches(".*'100[23]'.*"))) return d;
        }
        throw new AssertionError(js());
    }

    @Test
    public void downloadReportsConnectProgressAndEnd() throws Exception {
        // The subdirectory "d" does not exist beforehand, so the download must create it.
        File f = new File(Files.createTempDirectory("dl").toFile(), "d/a.apk");
        List<String> d = download("/a.apk", f);
        assertEquals(40, c.h.a.j.b);
        assertEquals("downloadApkStatus('1001')", d.get(0));
        // The last progress call, just before the final status, reports 100000 of 100000.
        assertEquals("downloadApkProgress('100000', '100000')", d.get(d.size() - 2));
        assertEquals("downloadApkStatus('1002')", d.get(d.size() - 1));
        assertArrayEquals(body, Files.readAllBytes(f.toPath()));
    }

    @Test
    public void failedOrShortDownloadDeletesTheFile() throws Exception {
        File f = Files.createTempFile("dl", ".apk").toFile();
        assertEquals(List.of("downloadApkStatus('1003')"), download("/none", f));
        assertFalse(f.exists());
        assertEquals(List.of("downloadApkStatus('1003')"), download("/none", f));
        List<String> d = download("/short", f);
        assertEquals("downloadApkStatus('1003')", d.get(d.size() - 1));
        // The temp file exists before the first failed download and is gone after it. A second
        // failure with the file already gone gives the same single status, and the short download
        // also ends with 1003 and no file.
        assertFalse(f.exists());
    }
}
