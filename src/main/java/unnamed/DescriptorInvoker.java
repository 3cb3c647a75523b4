/*
 * Wraps a LazyJavaClassDescriptor as a no-argument function whose invoke forwards the captured
 * descriptor to the static b method and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class DescriptorInvoker implements Function0 {

    public final LazyJavaClassDescriptor descriptor;

    public DescriptorInvoker(LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassDescriptor.b(descriptor);
    }
}
