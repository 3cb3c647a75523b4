/*
 * Captures a signature string and later passes it, together with the builder handed to invoke, to
 * a static call in PredefinedEnhancementInfoKt. Each instance carries its own signature, so one
 * class serves any number of signatures.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

/**
 * Function1 wrapper for PredefinedEnhancementInfoKt.W()
 */
public class FunctionEnhancerFunction implements Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Object> {
    /**
     * Fixed at construction and passed unchanged on every invoke.
     */
    public final String signature;

    public FunctionEnhancerFunction(String signature) {
        this.signature = signature;
    }

    @Override
    public Object invoke(SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder functionEnhancementBuilder) {
        // The signature goes first and the builder second, the reverse of how each reaches this
        // object.
        return PredefinedEnhancementInfoKt.W(signature, functionEnhancementBuilder);
    }
}
