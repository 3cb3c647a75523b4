/*
 * A Function1 holding an AbstractTypeAliasDescriptor. Each invoke casts its argument to
 * UnwrappedType and passes both to AbstractTypeAliasDescriptor.c, so any other argument type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public class TypeAliasDescriptorMapper implements Function1 {

    public final AbstractTypeAliasDescriptor descriptor;

    public TypeAliasDescriptorMapper(AbstractTypeAliasDescriptor abstractTypeAliasDescriptor) {
        this.descriptor = abstractTypeAliasDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        return AbstractTypeAliasDescriptor.c(this.descriptor, (UnwrappedType) obj);
    }
}
