/*
 * Wraps the module's provideReviewDepositModelBuilder so the graph can request an
 * RdcReviewDepositModelBuilder through Factory.get(). Control runs from get() to the static helper
 * to the module, and the helper's null check stops a null builder before any consumer sees it.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideReviewDepositModelBuilderFactory implements Factory<RdcReviewDepositModelBuilder> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideReviewDepositModelBuilderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RdcReviewDepositModelBuilder get() {
    return provideReviewDepositModelBuilder(module);
  }

  // create and the public constructor are equivalent; both just store the module.
  public static RemoteCheckDepositComponentModule_ProvideReviewDepositModelBuilderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideReviewDepositModelBuilderFactory(module);
  }

  public static RdcReviewDepositModelBuilder provideReviewDepositModelBuilder(
      RemoteCheckDepositComponentModule instance) {
    // No result is cached, so repeated calls return whatever the module hands back each time.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewDepositModelBuilder());
  }
}
