/*
 * No-argument Kotlin function over a stored lazy package view descriptor; each invoke returns the
 * static helper b applied to that descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;

public class PackageViewSupplier implements Function0 {
  public final LazyPackageViewDescriptorImpl packageView;

  public PackageViewSupplier(LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl) {
	this.packageView = lazyPackageViewDescriptorImpl;
  }

  @Override
  public Object invoke() {
	return LazyPackageViewDescriptorImpl.b(this.packageView);
  }
}
