/*
 * Sets the single Configuration field of a DeveloperOptionsFragment from a Dagger provider. The
 * provider is stored on construction, and every injectMembers call asks it for a value once and
 * assigns it through injectConfig.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab;

import com.fenvetro.tdmobile.android.app.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector<DeveloperOptionsFragment> {
  public final Provider<Configuration> configProvider;

  public DeveloperOptionsFragment_MembersInjector(Provider<Configuration> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<DeveloperOptionsFragment> create(
      Provider<Configuration> configProvider) {
    return new DeveloperOptionsFragment_MembersInjector(configProvider);
  }

  /**
   * Calling this twice on one fragment asks the provider again and overwrites the earlier
   * configuration.
   */
  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.DeveloperOptionsFragment.config")
  public static void injectConfig(DeveloperOptionsFragment instance, Configuration config) {
    instance.config = config;
  }
}
