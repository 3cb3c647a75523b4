/*
 * Wraps a StaticScopeForKotlinEnum as a no-argument function; invoke forwards it to the static b
 * method and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

public class EnumScopeInvoker implements Function0 {

    public final StaticScopeForKotlinEnum scope;

    public EnumScopeInvoker(StaticScopeForKotlinEnum scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return StaticScopeForKotlinEnum.b(scope);
    }
}
