/*
 * Stateless singleton Function1 that casts its argument to Class and returns CachesKt.g applied to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class ReflectionCacheFunction implements Function1 {
    public static final ReflectionCacheFunction INSTANCE = new ReflectionCacheFunction();

    @Override
    public Object invoke(Object obj) {
        return CachesKt.g((Class) obj);
    }
}
