/*
 * A Function0 holding one DeserializedClassDescriptor; every invoke calls
 * DeserializedClassDescriptor.a.r with it afresh and caches nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassSupplier implements Function0 {

    public final DeserializedClassDescriptor descriptor;

    public DeserializedClassSupplier(DeserializedClassDescriptor deserializedClassDescriptor) {
        this.descriptor = deserializedClassDescriptor;
    }

    @Override
    public final Object invoke() {
        return DeserializedClassDescriptor.a.r(this.descriptor);
    }
}
