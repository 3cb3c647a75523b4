/*
 * Adapts a stored signature string into a one-argument Kotlin function: invoke casts its argument
 * to a function enhancement builder and returns the static helper s0 applied to the signature and
 * that builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class EnhancementFunctionApplier implements Function1 {
  public final String signature;

  public EnhancementFunctionApplier(String str) {
	this.signature = str;
  }

  @Override
  public Object invoke(Object obj) {
	return PredefinedEnhancementInfoKt.s0(this.signature, (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj);
  }
}
