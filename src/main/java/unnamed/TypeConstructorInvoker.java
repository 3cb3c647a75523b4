/*
 * Adapts AbstractTypeConstructor.g as a one-argument function bound to a captured type
 * constructor. invoke casts its argument to TypeConstructor, so a non-null argument of another
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class TypeConstructorInvoker implements Function1 {

    public final AbstractTypeConstructor typeConstructor;

    public TypeConstructorInvoker(AbstractTypeConstructor typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    @Override
    public Object invoke(Object p1) {
        return AbstractTypeConstructor.g(typeConstructor, (TypeConstructor) p1);
    }
}
