/*
 * A shared two-argument function that forwards both arguments to FunctionsKt.i and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt;

public class PairInvoker implements Function2 {

    public static final PairInvoker INSTANCE = new PairInvoker();

    @Override
    public Object invoke(Object p1, Object p2) {
        return FunctionsKt.i(p1, p2);
    }
}
