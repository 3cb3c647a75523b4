/*
 * A Function0 wrapping another Function0. Each invoke hands the wrapped supplier itself, without
 * calling it, to LazyScopeAdapter.a and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;

public class LazyScopeSupplier implements Function0 {

    public final Function0 supplier;

    public LazyScopeSupplier(Function0 function0) {
        this.supplier = function0;
    }

    @Override
    public final Object invoke() {
        return LazyScopeAdapter.a(this.supplier);
    }
}
