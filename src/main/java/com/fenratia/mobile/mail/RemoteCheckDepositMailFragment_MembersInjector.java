/*
 * Sets the mail fragment's component field from a provider supplied at construction. injectMembers
 * resolves that provider on each call and passes the value to the static helper, which can also be
 * used on its own.
 */
package com.fenratia.mobile.mail;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteCheckDepositMailFragment_MembersInjector implements MembersInjector<RemoteCheckDepositMailFragment> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public RemoteCheckDepositMailFragment_MembersInjector(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<RemoteCheckDepositMailFragment> create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new RemoteCheckDepositMailFragment_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositMailFragment instance) {
    injectComponent(instance, componentProvider.get());
  }

  public static void injectComponent(RemoteCheckDepositMailFragment instance,
      RemoteCheckDepositComponent component) {
    // Direct field write, so the field must stay visible to this package.
    instance.component = component;
  }
}
