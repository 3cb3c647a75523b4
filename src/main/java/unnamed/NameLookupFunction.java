/*
 * Function1 that binds a class descriptor and an outer context, then forwards each Name it
 * receives to DeserializedClassDescriptor.b.a together with them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class NameLookupFunction implements Function1 {
  public final DeserializedClassDescriptor.b outerContext;
  public final DeserializedClassDescriptor classDescriptor;

  public NameLookupFunction(DeserializedClassDescriptor.b outerContext, DeserializedClassDescriptor classDescriptor) {
    this.outerContext = outerContext;
    this.classDescriptor = classDescriptor;
  }

  @Override
  public Object invoke(Object value) {
    // The cast means an argument that is not a Name throws ClassCastException before the forwarded
    // call.
    return DeserializedClassDescriptor.b.a(outerContext, classDescriptor, (Name) value);
  }
}
