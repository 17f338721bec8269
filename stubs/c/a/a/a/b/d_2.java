// Stand-in for ARouter's inlined internals (not the vendor's code): the one route registry. Init scans the
// app's classes for @Route; each provider is made once, with init(context), when first asked for.
package c.a.a.a.b;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class d_2 {
    private static final String ROUTE = "L" + Route.class.getName().replace('.', '/') + ";";
    public static final Map<String, Class<?>> routes = new HashMap<>();
    public static final Map<Class<?>, Object> providers = new HashMap<>();
    private static Context context;

    /**
     * Routes are found by reading every class file under the classpath root that holds the Route
     * annotation and keeping those whose bytes contain its type descriptor. This differs from
     * ARouter, which loads the route tables its annotation processor generates. The executor
     * argument is ignored here.
     */
    public static synchronized void a0(Context ctx, Executor executor) {
        context = ctx;
        ClassLoader loader = d_2.class.getClassLoader();
        URL self = loader.getResource(ROUTE.substring(1, ROUTE.length() - 1) + ".class");
        Path root = Paths.get(self.getPath().substring(0, self.getPath().length() - ROUTE.length() - 4));
        try (Stream<Path> files = Files.walk(root)) {
            List<Path> classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            for (Path file : classes) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(ROUTE)) {
                    continue;
                }
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Route route = type.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), type);
                    Log.i("ARouter::", "route " + route.path() + " -> " + type.getName());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter::route scan failed", e);
        }
    }

    public static boolean c0(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static synchronized Object navigation(String path) {
        Class<?> type = routes.get(path);
        return type == null ? null : provider(type);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T navigation(Class<? extends T> service) {
        for (Class<?> type : routes.values()) {
            if (service.isAssignableFrom(type)) {
                return (T) provider(type);
            }
        }
        return null;
    }

    private static Object provider(Class<?> type) {
        Object provider = providers.get(type);
        if (provider == null) {
            try {
                provider = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::cannot make " + type.getName(), e);
            }
            providers.put(type, provider);
            ((IProvider) provider).init(context);
        }
        return provider;
    }
}
