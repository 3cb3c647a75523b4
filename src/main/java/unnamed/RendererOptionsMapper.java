/*
 * A stateless singleton Function1 that casts its argument to DescriptorRendererOptions and returns
 * what DescriptorRenderer.l gives for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsMapper implements Function1 {
    public static final RendererOptionsMapper INSTANCE = new RendererOptionsMapper();

    @Override
    public Object invoke(Object options) {
        return DescriptorRenderer.l((DescriptorRendererOptions) options);
    }
}
