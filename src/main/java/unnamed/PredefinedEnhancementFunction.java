/*
 * Function1 that passes its fixed signatureKey and the received builder to
 * PredefinedEnhancementInfoKt.i0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementFunction implements Function1 {
    public final String signatureKey;

    public PredefinedEnhancementFunction(String str) {
        this.signatureKey = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a FunctionEnhancementBuilder, or the cast throws
        // ClassCastException.
        return PredefinedEnhancementInfoKt.i0(this.signatureKey, (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj);
    }
}
