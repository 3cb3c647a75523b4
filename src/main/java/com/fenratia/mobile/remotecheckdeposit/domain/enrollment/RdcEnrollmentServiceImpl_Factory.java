/*
 * Assembles RdcEnrollmentServiceImpl from four action processors: the fetch-enrollment processor,
 * the profile-navigation processor, the dialer-navigation processor and the analytics processor
 * from the actionProcessor package. The factory stores only providers, so no processor exists
 * until get runs. At that point get pulls one processor from each provider and passes all four to
 * the service constructor. create is the entry point the injection graph uses, while newInstance
 * serves callers that already hold built processors.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment;

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcEnrollmentServiceImpl_Factory implements Factory<RdcEnrollmentServiceImpl> {
  /**
   * If this provider is a FetchEnrollmentActionProcessor_Factory, each service receives its own
   * processor, because that factory's get constructs a new one on every call.
   */
  public final Provider<FetchEnrollmentActionProcessor> fetchEnrollmentActionProcessorProvider;

  public final Provider<NavigateToMyProfileActionProcessor> navigateToMyProfileActionProcessorProvider;

  public final Provider<NavigateToCallSchwabDialerActionProcessor> navigateToCallSchwabDialerActionProcessorProvider;

  public final Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsMarsV2ActionProcessorProvider;

  public RdcEnrollmentServiceImpl_Factory(
      Provider<FetchEnrollmentActionProcessor> fetchEnrollmentActionProcessorProvider,
      Provider<NavigateToMyProfileActionProcessor> navigateToMyProfileActionProcessorProvider,
      Provider<NavigateToCallSchwabDialerActionProcessor> navigateToCallSchwabDialerActionProcessorProvider,
      Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsMarsV2ActionProcessorProvider) {
    this.fetchEnrollmentActionProcessorProvider = fetchEnrollmentActionProcessorProvider;
    this.navigateToMyProfileActionProcessorProvider = navigateToMyProfileActionProcessorProvider;
    this.navigateToCallSchwabDialerActionProcessorProvider = navigateToCallSchwabDialerActionProcessorProvider;
    this.sendAnalyticsMarsV2ActionProcessorProvider = sendAnalyticsMarsV2ActionProcessorProvider;
  }

  @Override
  public RdcEnrollmentServiceImpl get() {
    // Providers are queried in parameter order: fetch, profile navigation, dialer navigation,
    // analytics. A provider that throws stops construction before the service exists.
    return newInstance(fetchEnrollmentActionProcessorProvider.get(), navigateToMyProfileActionProcessorProvider.get(), navigateToCallSchwabDialerActionProcessorProvider.get(), sendAnalyticsMarsV2ActionProcessorProvider.get());
  }

  public static RdcEnrollmentServiceImpl_Factory create(
      Provider<FetchEnrollmentActionProcessor> fetchEnrollmentActionProcessorProvider,
      Provider<NavigateToMyProfileActionProcessor> navigateToMyProfileActionProcessorProvider,
      Provider<NavigateToCallSchwabDialerActionProcessor> navigateToCallSchwabDialerActionProcessorProvider,
      Provider<SendAnalyticsMarsV2ActionProcessor> sendAnalyticsMarsV2ActionProcessorProvider) {
    return new RdcEnrollmentServiceImpl_Factory(fetchEnrollmentActionProcessorProvider, navigateToMyProfileActionProcessorProvider, navigateToCallSchwabDialerActionProcessorProvider, sendAnalyticsMarsV2ActionProcessorProvider);
  }

  public static RdcEnrollmentServiceImpl newInstance(
      FetchEnrollmentActionProcessor fetchEnrollmentActionProcessor,
      NavigateToMyProfileActionProcessor navigateToMyProfileActionProcessor,
      NavigateToCallSchwabDialerActionProcessor navigateToCallSchwabDialerActionProcessor,
      SendAnalyticsMarsV2ActionProcessor sendAnalyticsActionProcessor) {
    // The fourth argument, named sendAnalyticsActionProcessor here, is the value the analytics
    // provider supplies in get.
    return new RdcEnrollmentServiceImpl(fetchEnrollmentActionProcessor, navigateToMyProfileActionProcessor, navigateToCallSchwabDialerActionProcessor, sendAnalyticsActionProcessor);
  }
}
