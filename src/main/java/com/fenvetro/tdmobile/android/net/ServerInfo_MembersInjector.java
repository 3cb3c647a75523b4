/*
 * Supplies ServerInfo's clickStreamReporter field from a javax.inject Provider. injectMembers asks
 * the provider for an instance on each call and stores it through the static
 * injectClickStreamReporter. Component code can also call that method directly with an instance it
 * already holds.
 */
package com.fenvetro.tdmobile.android.net;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ServerInfo_MembersInjector implements MembersInjector<ServerInfo> {
  public final Provider<ClickstreamReporter> clickStreamReporterProvider;

  public ServerInfo_MembersInjector(Provider<ClickstreamReporter> clickStreamReporterProvider) {
    this.clickStreamReporterProvider = clickStreamReporterProvider;
  }

  public static MembersInjector<ServerInfo> create(
      Provider<ClickstreamReporter> clickStreamReporterProvider) {
    return new ServerInfo_MembersInjector(clickStreamReporterProvider);
  }

  @Override
  public void injectMembers(ServerInfo instance) {
    injectClickStreamReporter(instance, clickStreamReporterProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method sets.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.ServerInfo.clickStreamReporter")
  public static void injectClickStreamReporter(ServerInfo instance,
      ClickstreamReporter clickStreamReporter) {
    instance.clickStreamReporter = clickStreamReporter;
  }
}
