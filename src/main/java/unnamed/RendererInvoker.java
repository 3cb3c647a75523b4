/*
 * Adapts a DescriptorRendererImpl to Kotlin's Function0: each invoke calls the static w with the
 * stored renderer and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class RendererInvoker implements Function0 {
	public final DescriptorRendererImpl renderer;

	public RendererInvoker(DescriptorRendererImpl renderer) {
		this.renderer = renderer;
	}

	@Override
	public Object invoke() {
		return DescriptorRendererImpl.w(renderer);
	}
}
