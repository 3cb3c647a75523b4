/*
 * Adapts the static DeserializedClassDescriptor.g to a no-argument Kotlin function, so the call is
 * deferred until invoke and always uses the descriptor captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DescriptorSupplier implements Function0 {
    public final DeserializedClassDescriptor descriptor;

    public DescriptorSupplier(DeserializedClassDescriptor deserializedClassDescriptor) {
        this.descriptor = deserializedClassDescriptor;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.g(this.descriptor);
    }
}
