/*
 * Dagger members injector that fills the clickstreamReporter field of an ArrangeByConfiguration.
 * injectMembers asks the provider for a reporter on each call and passes it to the static setter,
 * which generated component code can also call directly with a value it already holds.
 */
package com.fenvetro.tdmobile.android.app.positions;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrangeByConfiguration_MembersInjector implements MembersInjector<ArrangeByConfiguration> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public ArrangeByConfiguration_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<ArrangeByConfiguration> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new ArrangeByConfiguration_MembersInjector(clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(ArrangeByConfiguration instance) {
    // The provider is consulted on every injection, so its scoping decides whether separate
    // instances share one reporter.
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration.clickstreamReporter")
  public static void injectClickstreamReporter(ArrangeByConfiguration instance,
      ClickstreamReporter clickstreamReporter) {
    // Assigns the field directly, so that field must stay accessible from this package.
    instance.clickstreamReporter = clickstreamReporter;
  }
}
