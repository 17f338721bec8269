/*
 * Tests where the channel comes from. hume() writes a zip whose archive comment is the given JSON,
 * points the app's sourceDir at it and resets a static. The test then compares the service's
 * getChannel with freshly loaded copies of both ChannelHolder classes. fresh() defines the class
 * again from its own bytes in a child loader, so its static initializer runs again, and reads the
 * public static channel field.
 */
package app.channel;

import app.AppTestBase;
import app.base.ApplicationHolder;
import app.game.common.util.ManifestReader;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import static org.junit.Assert.assertEquals;

public class ChannelHolderTest extends AppTestBase {
    static final Class<?> JL = app.zaldavan.channel.ChannelHolder.class, RT = ChannelHolder.class;

    static void hume(String json) throws Exception {
        String f = "target/hume.apk";
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            z.setComment(json);
            // ZipOutputStream throws on close if nothing was written, so one empty entry is added.
            z.putNextEntry(new ZipEntry("a"));
        }
        ApplicationHolder.instance.getApplicationInfo().sourceDir = f;
        c.e.b.a.a.b = false;
    }

    // The channel as the holder's static initializer makes it in a new process.
    static String fresh(Class<?> h) throws Exception {
        byte[] b = h.getResourceAsStream(h.getSimpleName() + ".class").readAllBytes();
        return (String) new ClassLoader(h.getClassLoader()) {
            // A new loader whose parent is the holder's loader defines a second class of the same
            // name with its own statics; the class the tests import keeps its value.
            Class<?> c = defineClass(h.getName(), b, 0, b.length);
        }.c.getField("channel").get(null);
    }

    @Test
    public void channelIsTheHumeChannelElse10000() throws Exception {
        var s = ManifestReader.getJLYQService();
        hume(null);
        assertEquals("", s.getChannel());
        assertEquals("10000", fresh(JL));
        assertEquals("10000", fresh(RT));
        hume("{\"hume_channel_id\":\"42\"}");
        assertEquals("42", s.getChannel());
        assertEquals("42", fresh(JL));
        assertEquals("42", fresh(RT));
        hume("{\"other\":\"1\"}");
        assertEquals("", s.getChannel());
        assertEquals("10000", fresh(JL));
        c.a.a.a.b.d_2.routes.remove("/jl/service");
        // With no comment or without hume_channel_id, getChannel gives "" and the holders give
        // "10000"; with id 42 all three give "42". RT is checked again after the "/jl/service"
        // route is removed and still gives "10000".
        assertEquals("10000", fresh(RT));
    }
}
