/*
 * Supplies ViewDepositStatusActionProcessor instances, which need no dependencies, through one
 * shared factory kept in a nested holder class.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewDepositStatusActionProcessor_Factory
    implements Factory<ViewDepositStatusActionProcessor> {
  @Override
  public ViewDepositStatusActionProcessor get() {
    return newInstance();
  }

  public static ViewDepositStatusActionProcessor_Factory create() {
    // Always returns the holder's single INSTANCE; the processors it makes are still new on each
    // get.
    return InstanceHolder.instance();
  }

  public static ViewDepositStatusActionProcessor newInstance() {
    return new ViewDepositStatusActionProcessor();
  }

  /**
   * Abstract and all-static, so it is never instantiated; its field is set once at class
   * initialization.
   */
  public abstract static class InstanceHolder {
    public static final ViewDepositStatusActionProcessor_Factory INSTANCE =
        new ViewDepositStatusActionProcessor_Factory();

    public static ViewDepositStatusActionProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}
