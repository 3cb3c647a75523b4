/*
 * Defers a static call on one KProperty2Impl until invoke, as a Kotlin Function0 that stores only
 * the captured property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty2Impl;

/**
 * Function0 wrapper for KProperty2Impl.F()
 */
public class PropertyReturnTypeFunction implements Function0<Object> {
    public final KProperty2Impl property;

    public PropertyReturnTypeFunction(KProperty2Impl property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        return KProperty2Impl.F(property);
    }
}
