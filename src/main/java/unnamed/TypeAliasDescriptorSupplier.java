/*
 * A Function0 holding an AbstractTypeAliasDescriptor; each invoke passes it to
 * AbstractTypeAliasDescriptor.b and returns that result, computed afresh every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;

public class TypeAliasDescriptorSupplier implements Function0 {

    public final AbstractTypeAliasDescriptor descriptor;

    public TypeAliasDescriptorSupplier(AbstractTypeAliasDescriptor abstractTypeAliasDescriptor) {
        this.descriptor = abstractTypeAliasDescriptor;
    }

    @Override
    public final Object invoke() {
        return AbstractTypeAliasDescriptor.b(this.descriptor);
    }
}
