/*
 * Dagger-generated injector that fills FeedbackFooterFragment.brandDataProvider. Each
 * injectMembers call asks the provider for a value and writes it straight into the public field;
 * nothing is cached in this class.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import com.fenvetro.tdmobile.brand.BrandDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFooterFragment_MembersInjector implements MembersInjector<FeedbackFooterFragment> {
  public final Provider<BrandDataProvider> brandDataProviderProvider;

  public FeedbackFooterFragment_MembersInjector(
      Provider<BrandDataProvider> brandDataProviderProvider) {
    this.brandDataProviderProvider = brandDataProviderProvider;
  }

  public static MembersInjector<FeedbackFooterFragment> create(
      Provider<BrandDataProvider> brandDataProviderProvider) {
    return new FeedbackFooterFragment_MembersInjector(brandDataProviderProvider);
  }

  @Override
  public void injectMembers(FeedbackFooterFragment instance) {
    // Calls get() on every injection, so scoping decides whether fragments share one instance.
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
  }

  // The static setter lets other generated code inject this single field by name.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.feedback.FeedbackFooterFragment.brandDataProvider")
  public static void injectBrandDataProvider(FeedbackFooterFragment instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }
}
