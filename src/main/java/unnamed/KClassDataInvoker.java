/*
 * Function0 that, each time it is invoked, passes its stored KClassImpl to KClassImpl.Data.q and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataInvoker implements Function0 {
  public final KClassImpl kClass;

  public KClassDataInvoker(KClassImpl kClass) {
    this.kClass = kClass;
  }

  @Override
  public Object invoke() {
    return KClassImpl.Data.q(kClass);
  }
}
