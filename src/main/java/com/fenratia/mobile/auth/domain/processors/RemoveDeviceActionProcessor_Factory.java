/*
 * Supplies RemoveDeviceActionProcessor instances through one shared, stateless factory object that
 * create() returns.
 */
package com.fenratia.mobile.auth.domain.processors;

import dagger.internal.Factory;

public final class RemoveDeviceActionProcessor_Factory implements Factory<RemoveDeviceActionProcessor> {
  public static final RemoveDeviceActionProcessor_Factory INSTANCE = new RemoveDeviceActionProcessor_Factory();

  @Override
  public RemoveDeviceActionProcessor get() {
    // Nothing is cached, so each get() call builds a separate processor with the no-argument
    // constructor.
    return provideInstance();
  }

  public static RemoveDeviceActionProcessor_Factory create() {
    return INSTANCE;
  }

  public static RemoveDeviceActionProcessor provideInstance() {
    return new RemoveDeviceActionProcessor();
  }

  public static RemoveDeviceActionProcessor newRemoveDeviceActionProcessor() {
    return new RemoveDeviceActionProcessor();
  }
}
