/*
 * Builds EncryptionAnalytics by resolving a ClickstreamReporter through its provider and passing
 * it to AppModule.encryptionAnalytics. The reporter is requested only inside get(), so creating
 * the factory resolves nothing.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenvetro.tdmobile.android.app.security.EncryptionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptionAnalyticsFactory
    implements Factory<EncryptionAnalytics> {
  public final AppModule module;

  public final Provider<ClickstreamReporter> reporterProvider;

  public AppModule_ProvideEncryptionAnalyticsFactory(
      AppModule module, Provider<ClickstreamReporter> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public EncryptionAnalytics get() {
    return provideInstance(module, reporterProvider);
  }

  public static EncryptionAnalytics provideInstance(
      AppModule module, Provider<ClickstreamReporter> reporterProvider) {
    // Every call asks the provider again. Repeated get() calls each make one module call, and they
    // share a reporter only if the provider returns the same one.
    return proxyProvideEncryptionAnalytics(module, reporterProvider.get());
  }

  public static AppModule_ProvideEncryptionAnalyticsFactory create(
      AppModule module, Provider<ClickstreamReporter> reporterProvider) {
    return new AppModule_ProvideEncryptionAnalyticsFactory(module, reporterProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static EncryptionAnalytics proxyProvideEncryptionAnalytics(
      AppModule instance, ClickstreamReporter reporter) {
    return Preconditions.checkNotNull(
        instance.encryptionAnalytics(reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
