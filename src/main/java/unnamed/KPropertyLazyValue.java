/*
 * Function0 that keeps a KPropertyImpl and calls KPropertyImpl.B with it each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class KPropertyLazyValue implements Function0 {
    public final KPropertyImpl kProperty;

    public KPropertyLazyValue(KPropertyImpl kProperty) {
        this.kProperty = kProperty;
    }

    @Override
    public Object invoke() {
        return KPropertyImpl.B(this.kProperty);
    }
}
