/*
 * No-argument Kotlin function over a stored KClassImpl.Data; each invoke returns the static helper
 * d applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataFunction implements Function0 {
  public final KClassImpl.Data classData;

  public KClassDataFunction(KClassImpl.Data data) {
	this.classData = data;
  }

  @Override
  public Object invoke() {
	return KClassImpl.Data.d(classData);
  }
}
