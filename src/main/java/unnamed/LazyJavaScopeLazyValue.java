/*
 * Function0 that holds a LazyJavaScope and, on each invoke, returns the result of LazyJavaScope.j
 * applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class LazyJavaScopeLazyValue implements Function0 {
    public final LazyJavaScope javaScope;

    public LazyJavaScopeLazyValue(LazyJavaScope javaScope) {
        this.javaScope = javaScope;
    }

    @Override
    public Object invoke() {
        return LazyJavaScope.j(this.javaScope);
    }
}
