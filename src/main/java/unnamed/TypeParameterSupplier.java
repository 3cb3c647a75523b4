/*
 * Adapts the static KTypeParameterImpl.a to a no-argument Kotlin function, so the call on the
 * captured type parameter runs only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeParameterImpl;

public class TypeParameterSupplier implements Function0 {
    public final KTypeParameterImpl typeParameter;

    public TypeParameterSupplier(KTypeParameterImpl kTypeParameterImpl) {
        this.typeParameter = kTypeParameterImpl;
    }

    @Override
    public Object invoke() {
        return KTypeParameterImpl.a(this.typeParameter);
    }
}
