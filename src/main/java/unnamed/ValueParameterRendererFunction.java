/*
 * Wraps a static call in DescriptorRendererOptionsImpl that takes a ValueParameterDescriptor, so
 * it can be passed as a Kotlin Function1, with the result returned untyped as Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

/**
 * Function1 wrapper for DescriptorRendererOptionsImpl.b()
 * */
public class ValueParameterRendererFunction implements Function1<ValueParameterDescriptor, Object> {
    /**
     * The object is stateless, so a single shared instance serves every caller.
     */
    public static final ValueParameterRendererFunction instance = new ValueParameterRendererFunction();

    @Override
    public Object invoke(ValueParameterDescriptor parameterDescriptor) {
        return DescriptorRendererOptionsImpl.b(parameterDescriptor);
    }
}
