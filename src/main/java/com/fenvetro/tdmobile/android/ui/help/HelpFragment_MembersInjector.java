/*
 * Dagger members injector that fills the injected fields of HelpFragment from providers.
 * injectMembers asks each provider for a value on every call, passes the encryption value to the
 * GenericFragment injector for the inherited field, and sets settingsModeHelper directly.
 */
package com.fenvetro.tdmobile.android.ui.help;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public HelpFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    this.encryptionProvider = encryptionProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
  }

  // Factory matching the constructor; the providers are not asked for values until injectMembers
  // runs.
  public static MembersInjector<HelpFragment> create(Provider<Encryption> encryptionProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    return new HelpFragment_MembersInjector(encryptionProvider, settingsModeHelperProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The inherited field is filled first, before the fragment's own field.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
  }

  // Static so that other generated code can set this one field alone; the annotation records the
  // name of the target field.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.help.HelpFragment.settingsModeHelper")
  public static void injectSettingsModeHelper(HelpFragment instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }
}
