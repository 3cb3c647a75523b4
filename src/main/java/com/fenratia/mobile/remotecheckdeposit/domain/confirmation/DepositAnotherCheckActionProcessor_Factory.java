/*
 * Supplies DepositAnotherCheckActionProcessor instances, which take no dependencies, so one shared
 * factory serves all callers through a nested holder class.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepositAnotherCheckActionProcessor_Factory
    implements Factory<DepositAnotherCheckActionProcessor> {
  @Override
  public DepositAnotherCheckActionProcessor get() {
    return newInstance();
  }

  public static DepositAnotherCheckActionProcessor_Factory create() {
    // Returns the same factory object on every call, but get on it still builds a new processor
    // each time.
    return InstanceHolder.instance();
  }

  public static DepositAnotherCheckActionProcessor newInstance() {
    return new DepositAnotherCheckActionProcessor();
  }

  /**
   * The holder's INSTANCE is set when the holder class is first initialized, for example by the
   * first create call.
   */
  public abstract static class InstanceHolder {
    public static final DepositAnotherCheckActionProcessor_Factory INSTANCE =
        new DepositAnotherCheckActionProcessor_Factory();

    public static DepositAnotherCheckActionProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}
