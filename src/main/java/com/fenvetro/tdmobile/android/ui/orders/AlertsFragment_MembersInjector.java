/*
 * Dagger members injector for AlertsFragment. It fills both the Encryption field inherited from
 * the generic fragment base and the fragment's own selected-screen holder. The inherited field is
 * set through the base class's static setter in GenericFragment_MembersInjector, so that setting
 * logic lives in one place. The setter for the holder field can also be called alone, without an
 * injector instance.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public AlertsFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  public static MembersInjector<AlertsFragment> create(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    // Static factory that does the same as the constructor but returns the interface type.
    return new AlertsFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(AlertsFragment instance) {
    // The base-class field is set first and the subclass field second, superclass before subclass.
    // Each provider is asked once per call.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.orders.AlertsFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(AlertsFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    // Direct field write, so selectedScreenHolder in AlertsFragment must stay non-private.
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
