/*
 * Binds a signature string into a one-argument Kotlin function. Each invoke casts its argument to
 * FunctionEnhancementBuilder and returns PredefinedEnhancementInfoKt.Q applied to the signature
 * and that builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class FunctionEnhancer implements Function1 {
   public final String signature;

   public FunctionEnhancer(String signature) {
      this.signature = signature;
   }

   @Override
   public Object invoke(Object builder) {
      return PredefinedEnhancementInfoKt.Q(this.signature,
            (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)builder);
   }
}
