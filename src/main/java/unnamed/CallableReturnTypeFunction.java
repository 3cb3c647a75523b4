/*
 * Binds one KCallableImpl to a no-argument Kotlin function that forwards it to a static call each
 * time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

/**
 * Function0 wrapper for KCallableImpl.s()
 */
public class CallableReturnTypeFunction implements Function0<Object> {
    public final KCallableImpl callable;

    public CallableReturnTypeFunction(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        return KCallableImpl.s(callable);
    }
}
