/*
 * Creates DismissDialogActionProcessor objects for dependency injection: the factory keeps a
 * single RemoteCheckDepositComponent provider and, on each get(), resolves it and passes the
 * component through newInstance to the processor constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissDialogActionProcessor_Factory implements Factory<DismissDialogActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public DismissDialogActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public DismissDialogActionProcessor get() {
    return newInstance(componentProvider.get());
  }

  /**
   * Stores the provider without calling it, so no component is requested until get() runs and the
   * factory can be created before one is needed.
   */
  public static DismissDialogActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new DismissDialogActionProcessor_Factory(componentProvider);
  }

  public static DismissDialogActionProcessor newInstance(RemoteCheckDepositComponent component) {
    return new DismissDialogActionProcessor(component);
  }
}
