/*
 * Fills the two injected fields of the view pager fragment, analytics and selectedTabStateFlow,
 * from Dagger providers. injectMembers asks each provider for a value when it runs, analytics
 * first and then the state flow, and assigns the results directly to the fragment's fields. The
 * static inject methods let a component set one field without creating this object. Because the
 * assignments are direct, both fields must stay visible to this package.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RDCViewPagerFragment_MembersInjector implements MembersInjector<RDCViewPagerFragment> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider;

  public RDCViewPagerFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.selectedTabStateFlowProvider = selectedTabStateFlowProvider;
  }

  public static MembersInjector<RDCViewPagerFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MutableStateFlow<RDCViewPagerFragment.Tab>> selectedTabStateFlowProvider) {
    return new RDCViewPagerFragment_MembersInjector(analyticsProvider, selectedTabStateFlowProvider);
  }

  @Override
  public void injectMembers(RDCViewPagerFragment instance) {
    // Provider.get runs on every injection, so each fragment receives whatever the provider
    // returns at that moment. If the first get throws, neither field is set.
    injectAnalytics(instance, analyticsProvider.get());
    injectSelectedTabStateFlow(instance, selectedTabStateFlowProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.RDCViewPagerFragment.analytics")
  public static void injectAnalytics(RDCViewPagerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenratia.mobile.RDCViewPagerFragment.selectedTabStateFlow")
  public static void injectSelectedTabStateFlow(RDCViewPagerFragment instance,
      MutableStateFlow<RDCViewPagerFragment.Tab> selectedTabStateFlow) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.selectedTabStateFlow = selectedTabStateFlow;
  }
}
