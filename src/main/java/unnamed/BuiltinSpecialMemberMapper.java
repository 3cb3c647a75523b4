/*
 * Wraps SpecialBuiltinMembers.c as a stateless Kotlin one-argument function object, so one shared
 * instance can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class BuiltinSpecialMemberMapper implements Function1 {
    public static final BuiltinSpecialMemberMapper INSTANCE = new BuiltinSpecialMemberMapper();

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CallableMemberDescriptor fails here with ClassCastException.
        return SpecialBuiltinMembers.c((CallableMemberDescriptor) obj);
    }
}
