/*
 * Sets the lock manager, settings mode helper, biometrics object and security action manager on an
 * existing PasswordDialogFragment, rather than through its constructor. The constructor or create
 * stores the providers, and they are resolved only inside injectMembers. injectMembers passes each
 * value to one public static setter per field, and those setters can also set a single field
 * directly with a value the caller already has.
 */
package com.fenvetro.tdmobile.biometric;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordDialogFragment_MembersInjector implements MembersInjector<PasswordDialogFragment> {
  /**
   * Kept as a provider so each injectMembers call fetches anew. Whether that is the same
   * UiLockManager every time depends on how the provider is bound.
   */
  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public final Provider<Biometrics> biometricsProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public PasswordDialogFragment_MembersInjector(
      Provider<UiLockManager> lockManagerProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
    this.biometricsProvider = biometricsProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  public static MembersInjector<PasswordDialogFragment> create(
      Provider<UiLockManager> lockManagerProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new PasswordDialogFragment_MembersInjector(lockManagerProvider, settingsModeHelperProvider, biometricsProvider, securityActionManagerProvider
    );
  }

  @Override
  public void injectMembers(PasswordDialogFragment instance) {
    // The order is lock manager, settings helper, biometrics, then security action manager. If a
    // provider throws, the fragment is left with only the fields before it set.
    injectLockManager(instance,lockManagerProvider.get());
    injectSettingsModeHelper(instance,settingsModeHelperProvider.get());
    injectBiometrics(instance,biometricsProvider.get());
    injectSecurityActionManager(instance,securityActionManagerProvider.get());
  }

  public static void injectLockManager(PasswordDialogFragment instance, UiLockManager lockManager) {
    // No null check, so a null from the provider is stored. The field must not be private for this
    // assignment to compile.
    instance.lockManager = lockManager;
  }

  public static void injectSettingsModeHelper(PasswordDialogFragment instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }

  public static void injectBiometrics(PasswordDialogFragment instance, Biometrics biometrics) {
    instance.biometrics = biometrics;
  }

  public static void injectSecurityActionManager(PasswordDialogFragment instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }
}
