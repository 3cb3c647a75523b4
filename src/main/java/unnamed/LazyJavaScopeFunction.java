/*
 * Defers a static call on one LazyJavaScope until invoke, exposing it as a Kotlin Function0;
 * nothing is stored, so each invoke repeats the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

/**
 * Function0 wrapper for LazyJavaScope.i()
 * */
public class LazyJavaScopeFunction implements Function0<Object> {
    public final LazyJavaScope scope;

    public LazyJavaScopeFunction(LazyJavaScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return LazyJavaScope.i(scope);
    }
}
