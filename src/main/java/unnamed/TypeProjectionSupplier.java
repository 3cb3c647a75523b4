/*
 * A Function0 holding one TypeProjection; each invoke passes it to CapturedTypeConstructorKt.a and
 * returns the result, with nothing cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public class TypeProjectionSupplier implements Function0 {

    public final TypeProjection projection;

    public TypeProjectionSupplier(TypeProjection typeProjection) {
        this.projection = typeProjection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CapturedTypeConstructorKt.a(this.projection);
    }
}
