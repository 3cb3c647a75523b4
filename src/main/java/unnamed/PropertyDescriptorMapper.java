/*
 * Singleton Kotlin one-argument function that casts its argument to PropertyDescriptor, which
 * fails with ClassCastException for other types, and returns TypeIntersectionScope.b of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class PropertyDescriptorMapper implements Function1 {
    public static final PropertyDescriptorMapper INSTANCE = new PropertyDescriptorMapper();

    @Override
    public Object invoke(Object obj) {
        return TypeIntersectionScope.b((PropertyDescriptor) obj);
    }
}
