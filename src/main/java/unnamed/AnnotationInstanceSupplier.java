/*
 * Wraps an annotation type and its argument map as a Kotlin no-argument function; each invoke
 * passes both captured values to AnnotationConstructorCallerKt.b and returns the result.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt;

public class AnnotationInstanceSupplier implements Function0 {
    public final Class annotationType;
    public final Map arguments;

    public AnnotationInstanceSupplier(Class annotationType, Map arguments) {
        this.annotationType = annotationType;
        this.arguments = arguments;
    }

    @Override
    public Object invoke() {
        return AnnotationConstructorCallerKt.b(this.annotationType, this.arguments);
    }
}
