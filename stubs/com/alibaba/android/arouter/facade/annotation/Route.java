// Stand-in for ARouter (not the vendor's code): marks a route; kept at run time so the registry finds it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ARouter's own Route is kept only in class files, and it also has group, extras and priority.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();

    String name() default "";
}
