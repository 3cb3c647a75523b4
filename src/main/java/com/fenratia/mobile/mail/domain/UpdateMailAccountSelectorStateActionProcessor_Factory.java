/*
 * Supplies UpdateMailAccountSelectorStateActionProcessor, which takes no constructor arguments, so
 * one stateless factory instance serves every caller while each get call still builds a new
 * processor.
 */
package com.fenratia.mobile.mail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateMailAccountSelectorStateActionProcessor_Factory implements Factory<UpdateMailAccountSelectorStateActionProcessor> {
  @Override
  public UpdateMailAccountSelectorStateActionProcessor get() {
    return newInstance();
  }

  public static UpdateMailAccountSelectorStateActionProcessor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UpdateMailAccountSelectorStateActionProcessor newInstance() {
    return new UpdateMailAccountSelectorStateActionProcessor();
  }

  /**
   * The JVM initialises this holder class on first use, so INSTANCE is created once, lazily, when
   * create is first called.
   */
  public abstract static class InstanceHolder {
    public static final UpdateMailAccountSelectorStateActionProcessor_Factory INSTANCE = new UpdateMailAccountSelectorStateActionProcessor_Factory();

    public static UpdateMailAccountSelectorStateActionProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
