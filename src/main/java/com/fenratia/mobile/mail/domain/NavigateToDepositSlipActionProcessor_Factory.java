/*
 * Supplies NavigateToDepositSlipActionProcessor, which needs no dependencies, through one
 * stateless factory shared by all callers.
 */
package com.fenratia.mobile.mail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavigateToDepositSlipActionProcessor_Factory implements Factory<NavigateToDepositSlipActionProcessor> {
  @Override
  public NavigateToDepositSlipActionProcessor get() {
    return newInstance();
  }

  public static NavigateToDepositSlipActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NavigateToDepositSlipActionProcessor newInstance() {
    return new NavigateToDepositSlipActionProcessor();
  }

  /**
   * The JVM initialises this nested class only on first access, so INSTANCE is created lazily the
   * first time create runs and is then returned to every caller.
   */
  public abstract static class InstanceHolder {
    public static final NavigateToDepositSlipActionProcessor_Factory INSTANCE = new NavigateToDepositSlipActionProcessor_Factory();

    public static NavigateToDepositSlipActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
