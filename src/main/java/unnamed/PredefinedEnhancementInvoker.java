package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

/**
 * Binds one signature string so it can be passed with each function builder to
 * PredefinedEnhancementInfoKt.r0.
 */
public class PredefinedEnhancementInvoker implements Function1 {
    public final String signature;

    public PredefinedEnhancementInvoker(String str) {
        this.signature = str;
    }

    @Override
    public Object invoke(Object obj) {
        return PredefinedEnhancementInfoKt.r0(this.signature, (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj);
    }
}
