/*
 * Stateless shared no-argument function whose invoke returns the result of the static
 * KClassImpl.Data.n.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassNameSupplier implements Function0 {
  public static final KClassNameSupplier INSTANCE = new KClassNameSupplier();

  @Override
  public Object invoke() {
	return KClassImpl.Data.n();
  }
}
