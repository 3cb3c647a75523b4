/*
 * Adapts a static call on AbstractBinaryClassAnnotationAndConstantLoader to the Kotlin Function2
 * interface, so it can be passed wherever a two-argument function object is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/**
 * Function2 wrapper for AbstractBinaryClassAnnotationAndConstantLoader.h()
 * */
public class AnnotationLoaderFunction implements Function2<AnnotationsContainerWithConstants, MemberSignature, Object> {
    /**
     * The object holds no state, so one shared instance serves every caller.
     */
    public static final AnnotationLoaderFunction instance = new AnnotationLoaderFunction();

    @Override
    public Object invoke(AnnotationsContainerWithConstants annotationsContainerWithConstants, MemberSignature memberSignature) {
        // Returns whatever the static call returns, typed only as Object, with no checks or
        // conversions on the way.
        return AbstractBinaryClassAnnotationAndConstantLoader.h(annotationsContainerWithConstants, memberSignature);
    }
}
