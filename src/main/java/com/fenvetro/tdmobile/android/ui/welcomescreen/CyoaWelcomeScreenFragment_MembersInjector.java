/*
 * Dagger-generated member injector that fills the injectable fields of a CyoaWelcomeScreenFragment
 * from four providers. On every call, injectMembers asks each provider for a value and hands it to
 * a static setter. The encryption field belongs to the superclass and is set through
 * GenericFragment_MembersInjector. The static inject methods assign the fields directly, so those
 * fields must be reachable from this package. create is a factory equivalent to the constructor.
 */
package com.fenvetro.tdmobile.android.ui.welcomescreen;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;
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
public final class CyoaWelcomeScreenFragment_MembersInjector implements MembersInjector<CyoaWelcomeScreenFragment> {
  // Providers are held instead of values, so each injection gets whatever instance the binding
  // supplies at that moment, shared or new depending on its scope.
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SharedLoginHelper> sharedLoginHelperProvider;

  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public CyoaWelcomeScreenFragment_MembersInjector(
      Provider<Encryption> encryptionProvider,
      Provider<SharedLoginHelper> sharedLoginHelperProvider,
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.encryptionProvider = encryptionProvider;
    this.sharedLoginHelperProvider = sharedLoginHelperProvider;
    this.featureFlaggingProvider = featureFlaggingProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<CyoaWelcomeScreenFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SharedLoginHelper> sharedLoginHelperProvider,
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new CyoaWelcomeScreenFragment_MembersInjector(encryptionProvider, sharedLoginHelperProvider, featureFlaggingProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(CyoaWelcomeScreenFragment instance) {
    // The superclass field is set first, then this class's own fields.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSharedLoginHelper(instance, sharedLoginHelperProvider.get());
    injectFeatures(instance, featureFlaggingProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
  }

  // The annotation records the fully qualified field this setter targets, as metadata for Dagger.
  // The method can also be called directly, for example in tests, to set the field by hand.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment.sharedLoginHelper")
  public static void injectSharedLoginHelper(CyoaWelcomeScreenFragment instance,
      SharedLoginHelper sharedLoginHelper) {
    instance.sharedLoginHelper = sharedLoginHelper;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment.features")
  public static void injectFeatures(CyoaWelcomeScreenFragment instance,
      FeatureFlagging features) {
    instance.features = features;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.welcomescreen.CyoaWelcomeScreenFragment.clickstreamReporter")
  public static void injectClickstreamReporter(CyoaWelcomeScreenFragment instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }
}
