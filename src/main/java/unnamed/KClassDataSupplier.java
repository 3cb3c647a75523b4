/*
 * A Function0 holding a KClassImpl; each invoke passes it to KClassImpl.Data.p and returns that
 * result without caching it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataSupplier implements Function0 {

    public final KClassImpl kClass;

    public KClassDataSupplier(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public final Object invoke() {
        return KClassImpl.Data.p(this.kClass);
    }
}
