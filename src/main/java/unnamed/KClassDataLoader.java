/*
 * Adapts the static KClassImpl.Data.m to a no-argument Kotlin function. The type, data object and
 * class are captured at construction and passed unchanged to m whenever invoke runs, so the work
 * waits until the value is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KClassDataLoader implements Function0 {
        public final KotlinType kotlinType;
        public final KClassImpl.Data data;
        public final KClassImpl kClass;

        public KClassDataLoader(KotlinType jetType, KClassImpl.Data data, KClassImpl kClassImpl) {
            this.kotlinType = jetType;
            this.data = data;
            this.kClass = kClassImpl;
        }

        @Override
        public Object invoke() {
            return KClassImpl.Data.m(this.kotlinType, this.data, this.kClass);
        }
    }
