/*
 * Binds a LazyJavaClassMemberScope into a one-argument Kotlin function. Each invoke casts its
 * argument to Name and returns LazyJavaClassMemberScope.N applied to the scope and that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class MemberNameResolver implements Function1 {
   public final LazyJavaClassMemberScope scope;

   public MemberNameResolver(LazyJavaClassMemberScope scope) {
      this.scope = scope;
   }

   @Override
   public Object invoke(Object name) {
      return LazyJavaClassMemberScope.N(this.scope, (Name)name);
   }
}
