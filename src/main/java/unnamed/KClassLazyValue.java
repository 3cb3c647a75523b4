/*
 * Function0 that defers calling KClassImpl.o on the captured instance until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassLazyValue implements Function0 {
    public final KClassImpl kClass;

    public KClassLazyValue(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.o(this.kClass);
    }
}
