/*
 * Singleton Kotlin no-argument function whose invoke returns whatever DefaultBuiltIns.n() returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public class BuiltInsSupplier implements Function0 {
    public static final BuiltInsSupplier INSTANCE = new BuiltInsSupplier();

    @Override
    public Object invoke() {
        return DefaultBuiltIns.n();
    }
}
