/*
 * Wraps a stored Name as a one-argument Kotlin function. Each invoke casts its argument to
 * MemberScope and returns JvmBuiltInsCustomizer.e applied to the name and that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class BuiltInMemberFilter implements Function1 {
   public final Name name;

   public BuiltInMemberFilter(Name name) {
      this.name = name;
   }

   @Override
   public Object invoke(Object scope) {
      return JvmBuiltInsCustomizer.e(this.name, (MemberScope)scope);
   }
}
