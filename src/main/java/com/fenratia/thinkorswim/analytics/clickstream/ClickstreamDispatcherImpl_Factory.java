/*
 * Dagger Factory for ClickstreamDispatcherImpl that stores Providers for an Android Context, a
 * ClickstreamReporter and an AnalyticsKit. Each get call takes one value from each Provider, in
 * that order, and passes them to newInstance, which calls the constructor directly. create builds
 * a new factory on every call instead of reusing one.
 */
package com.fenratia.thinkorswim.analytics.clickstream;

import android.content.Context;

import com.fenratia.mobile.commoninterface.AnalyticsKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickstreamDispatcherImpl_Factory implements Factory<ClickstreamDispatcherImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ClickstreamReporter> reporterProvider;

  public final Provider<AnalyticsKit> kitProvider;

  public ClickstreamDispatcherImpl_Factory(Provider<Context> contextProvider,
      Provider<ClickstreamReporter> reporterProvider, Provider<AnalyticsKit> kitProvider) {
    this.contextProvider = contextProvider;
    this.reporterProvider = reporterProvider;
    this.kitProvider = kitProvider;
  }

  @Override
  public ClickstreamDispatcherImpl get() {
    // Values are fetched on every call, so two get calls build two dispatchers; they share a
    // reporter or kit only if those Providers return the same object.
    return newInstance(contextProvider.get(), reporterProvider.get(), kitProvider.get());
  }

  public static ClickstreamDispatcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<ClickstreamReporter> reporterProvider, Provider<AnalyticsKit> kitProvider) {
    return new ClickstreamDispatcherImpl_Factory(contextProvider, reporterProvider, kitProvider);
  }

  public static ClickstreamDispatcherImpl newInstance(Context context,
      ClickstreamReporter reporter, AnalyticsKit kit) {
    return new ClickstreamDispatcherImpl(context, reporter, kit);
  }
}
