/*
 * Provides StepOneDepositFormDataValidator, which takes no constructor arguments, through one
 * shared stateless factory, so no providers need to be stored.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepOneDepositFormDataValidator_Factory implements Factory<StepOneDepositFormDataValidator> {
  @Override
  public StepOneDepositFormDataValidator get() {
    return newInstance();
  }

  public static StepOneDepositFormDataValidator_Factory create() {
    // Every caller gets the same factory object, while the validators it returns are new each
    // time.
    return InstanceHolder.instance();
  }

  public static StepOneDepositFormDataValidator newInstance() {
    return new StepOneDepositFormDataValidator();
  }

  public abstract static class InstanceHolder {
    /**
     * Created by JVM class initialization on first access, which runs only once.
     */
    public static final StepOneDepositFormDataValidator_Factory INSTANCE = new StepOneDepositFormDataValidator_Factory();

    public static StepOneDepositFormDataValidator_Factory instance() {
      return INSTANCE;
    }
  }
}
