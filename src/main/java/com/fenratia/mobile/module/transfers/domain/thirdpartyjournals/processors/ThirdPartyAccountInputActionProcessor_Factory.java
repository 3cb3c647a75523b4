/*
 * Supplies ThirdPartyAccountInputActionProcessor objects, which need no dependencies, through
 * Dagger's Factory interface. The factory has no state, so create() hands back the single instance
 * held in InstanceHolder while get() still builds a fresh processor each time.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyAccountInputActionProcessor_Factory implements Factory<ThirdPartyAccountInputActionProcessor> {
  @Override
  public ThirdPartyAccountInputActionProcessor get() {
    return newInstance();
  }

  public static ThirdPartyAccountInputActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ThirdPartyAccountInputActionProcessor newInstance() {
    return new ThirdPartyAccountInputActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded; keeping it in the nested class delays
     * that until create() or getInstance() is first used.
     */
    public static final ThirdPartyAccountInputActionProcessor_Factory INSTANCE = new ThirdPartyAccountInputActionProcessor_Factory();

    public static ThirdPartyAccountInputActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
