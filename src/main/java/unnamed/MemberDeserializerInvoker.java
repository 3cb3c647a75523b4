/*
 * Captures a MemberDeserializer, a protobuf message and an AnnotatedCallableKind as a no-argument
 * function. invoke passes all three to the static c method and returns its result, so that work is
 * deferred until the function runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public class MemberDeserializerInvoker implements Function0 {

    public final MemberDeserializer deserializer;
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;

    public MemberDeserializerInvoker(MemberDeserializer deserializer, MessageLite proto, AnnotatedCallableKind kind) {
        this.deserializer = deserializer;
        this.proto = proto;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MemberDeserializer.c(deserializer, proto, kind);
    }
}
