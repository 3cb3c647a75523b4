/*
 * Wraps a static call in TypeParameterUtilsKt that takes a DeclarationDescriptor, so it can be
 * handed to code expecting a Kotlin Function1, with the result returned as Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

/**
 * Function1 wrapper for TypeParameterUtilsKt.c()
 * */
public class TypeParameterOwnerFunction implements Function1<DeclarationDescriptor, Object> {
    /**
     * The object is stateless, so a single shared instance is used.
     */
    public static final TypeParameterOwnerFunction instance = new TypeParameterOwnerFunction();

    @Override
    public Object invoke(DeclarationDescriptor declarationDescriptor) {
        return TypeParameterUtilsKt.c(declarationDescriptor);
    }
}
