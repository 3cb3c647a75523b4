/*
 * Wraps a BuiltInAnnotationDescriptor as a no-argument function: each invoke passes the captured
 * descriptor to the static a method and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor;

public class AnnotationDescriptorInvoker implements Function0 {

    public final BuiltInAnnotationDescriptor descriptor;

    public AnnotationDescriptorInvoker(BuiltInAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return BuiltInAnnotationDescriptor.a(descriptor);
    }
}
