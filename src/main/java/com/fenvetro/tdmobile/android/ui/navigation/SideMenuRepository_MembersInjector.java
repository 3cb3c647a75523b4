/*
 * Dagger members injector that sets the tdApplication field on a SideMenuRepository that already
 * exists. injectMembers takes one TDApplication from the provider held since construction and
 * passes it to the public static setter, which can also be called on its own.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SideMenuRepository_MembersInjector implements MembersInjector<SideMenuRepository> {
  public final Provider<TDApplication> tdApplicationProvider;

  public SideMenuRepository_MembersInjector(Provider<TDApplication> tdApplicationProvider) {
    this.tdApplicationProvider = tdApplicationProvider;
  }

  public static MembersInjector<SideMenuRepository> create(
      Provider<TDApplication> tdApplicationProvider) {
    return new SideMenuRepository_MembersInjector(tdApplicationProvider);
  }

  @Override
  public void injectMembers(SideMenuRepository instance) {
    // get() runs again on every injectMembers call, and the provider's binding decides whether the
    // same TDApplication comes back each time.
    injectTdApplication(instance, tdApplicationProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository.tdApplication")
  public static void injectTdApplication(SideMenuRepository instance, TDApplication tdApplication) {
    // The field is written directly, so it must stay visible to this package and must not be
    // private.
    instance.tdApplication = tdApplication;
  }
}
