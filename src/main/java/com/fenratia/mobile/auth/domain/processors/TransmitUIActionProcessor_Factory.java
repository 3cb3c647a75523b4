/*
 * Builds TransmitUIActionProcessor objects in two steps. First the repository goes in through the
 * constructor via newInstance. Then the AuthenticationRootComponent is written into the
 * processor's component field through the members injector. Unlike the other factories here, this
 * one takes the repository provider first in both the constructor and create.
 */
package com.fenratia.mobile.auth.domain.processors;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransmitUIActionProcessor_Factory implements Factory<TransmitUIActionProcessor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  private final Provider<AuthenticationRootComponent> componentProvider;

  public TransmitUIActionProcessor_Factory(
      Provider<AuthenticationRepository> repositoryProvider,
      Provider<AuthenticationRootComponent> componentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public TransmitUIActionProcessor get() {
    // The component is set only after the constructor returns, so code inside the constructor
    // cannot rely on this factory having filled the component field.
    TransmitUIActionProcessor instance = newInstance(repositoryProvider.get());
    TransmitUIActionProcessor_MembersInjector.injectComponent(instance, componentProvider.get());
    return instance;
  }

  public static TransmitUIActionProcessor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider,
      Provider<AuthenticationRootComponent> componentProvider) {
    return new TransmitUIActionProcessor_Factory(repositoryProvider, componentProvider);
  }

  // Calling this alone skips the field step, so the returned processor does not get its component
  // from this factory.
  public static TransmitUIActionProcessor newInstance(AuthenticationRepository repository) {
    return new TransmitUIActionProcessor(repository);
  }
}
