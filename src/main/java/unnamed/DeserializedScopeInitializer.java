/*
 * A Function0 that keeps an implementation and a scope from construction and, on each invoke,
 * passes both to the static helper h on OptimizedImplementation, returning whatever h returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class DeserializedScopeInitializer implements Function0 {
    public final DeserializedMemberScope.OptimizedImplementation implementation;
    public final DeserializedMemberScope scope;

    public DeserializedScopeInitializer(DeserializedMemberScope.OptimizedImplementation implementation, DeserializedMemberScope scope) {
        this.implementation = implementation;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return DeserializedMemberScope.OptimizedImplementation.h(this.implementation, this.scope);
    }
}
