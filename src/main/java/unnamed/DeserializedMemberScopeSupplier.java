/*
 * Wraps a deserialized class member scope as a no-argument Kotlin function: each invoke passes the
 * stored scope to the static helper k on its class and returns whatever that produces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedMemberScopeSupplier implements Function0 {
  public final DeserializedClassDescriptor.DeserializedClassMemberScope memberScope;

  public DeserializedMemberScopeSupplier(DeserializedClassDescriptor.DeserializedClassMemberScope deserializedClassMemberScope) {
	this.memberScope = deserializedClassMemberScope;
  }

  @Override
  public Object invoke() {
	return DeserializedClassDescriptor.DeserializedClassMemberScope.k(memberScope);
  }
}
