/*
 * Wraps a static call in CachesKt that takes a Class, so it can be passed as a Kotlin Function1;
 * the object is stateless and shared through one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

/**
 * Function1 wrapper for CachesKt.f()
 * */
public class ClassCacheFunction implements Function1<Class<?>, Object> {
    public static final ClassCacheFunction instance = new ClassCacheFunction();

    @Override
    public Object invoke(Class<?> aClass) {
        return CachesKt.f(aClass);
    }
}
