/*
 * Wraps a DeserializedMemberScope.b as a no-argument function: invoke passes the captured instance
 * to g and returns the result, so the call can be deferred.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class DeserializedScopeInvoker implements Function0 {

    public final DeserializedMemberScope.b scopeImpl;

    public DeserializedScopeInvoker(DeserializedMemberScope.b scopeImpl) {
        this.scopeImpl = scopeImpl;
    }

    @Override
    public Object invoke() {
        return ((DeserializedMemberScope.b) null).g(scopeImpl);
    }
}
