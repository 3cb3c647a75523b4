/*
 * Fills the injectable fields of BalancesFragment from a set of providers. injectMembers sets the
 * encryption field declared in GenericFragment first, through that class's injector, then the four
 * fields declared here, each through its own static setter. Each provider is asked for one value
 * per injectMembers call.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BalancesFragment_MembersInjector implements MembersInjector<BalancesFragment> {
  /**
   * Supplies the encryption field that GenericFragment declares, not one declared in
   * BalancesFragment.
   */
  private final Provider<Encryption> encryptionProvider;

  private final Provider<SecurityActionManager> securityActionManagerProvider;

  private final Provider<BrandDataProvider> brandDataProviderProvider;

  private final Provider<DecoratedErrorFactory> errorFactoryProvider;

  private final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public BalancesFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<DecoratedErrorFactory> errorFactoryProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.brandDataProviderProvider = brandDataProviderProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector as its
   * MembersInjector interface.
   */
  public static MembersInjector<BalancesFragment> create(Provider<Encryption> encryptionProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<DecoratedErrorFactory> errorFactoryProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new BalancesFragment_MembersInjector(encryptionProvider, securityActionManagerProvider, brandDataProviderProvider, errorFactoryProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(BalancesFragment instance) {
    // The superclass field is set before the subclass fields, and each provider's get() runs once
    // here.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
    injectErrorFactory(instance, errorFactoryProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  /**
   * The static setters assign the fields directly, which works because those fields are
   * package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment.securityActionManager")
  public static void injectSecurityActionManager(BalancesFragment instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment.brandDataProvider")
  public static void injectBrandDataProvider(BalancesFragment instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment.errorFactory")
  public static void injectErrorFactory(BalancesFragment instance,
      DecoratedErrorFactory errorFactory) {
    instance.errorFactory = errorFactory;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(BalancesFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
