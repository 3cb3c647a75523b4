/*
 * Dagger-generated injector that fills the tapJackingDefender and deathDetector fields of a
 * StartupActivity from two Providers. injectMembers fetches one instance from each provider and
 * writes it straight into the matching field. The static inject methods can also be called on
 * their own to set one field.
 */
package com.fenvetro.tdmobile.android.ui;

import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  public final Provider<TapJackingDefender> tapJackingDefenderProvider;

  public final Provider<ProcessDeathDetector> deathDetectorProvider;

  public StartupActivity_MembersInjector(
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<ProcessDeathDetector> deathDetectorProvider) {
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.deathDetectorProvider = deathDetectorProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<ProcessDeathDetector> deathDetectorProvider) {
    return new StartupActivity_MembersInjector(tapJackingDefenderProvider, deathDetectorProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // The tap-jacking defender is set before the death detector. Each provider is asked once per
    // injectMembers call.
    injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    injectDeathDetector(instance, deathDetectorProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.StartupActivity.deathDetector")
  public static void injectDeathDetector(
      StartupActivity instance, ProcessDeathDetector deathDetector) {
    // Direct assignment, so the field must stay visible to this package.
    instance.deathDetector = deathDetector;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.StartupActivity.tapJackingDefender")
  public static void injectTapJackingDefender(
      StartupActivity instance, TapJackingDefender tapJackingDefender) {
    instance.tapJackingDefender = tapJackingDefender;
  }
}
