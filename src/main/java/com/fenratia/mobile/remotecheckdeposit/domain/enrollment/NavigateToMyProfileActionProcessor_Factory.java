/*
 * Follows the same pattern for profile-navigation processors: a stateless factory shared through a
 * holder, producing a fresh argument-free processor for each request.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigateToMyProfileActionProcessor_Factory implements Factory<NavigateToMyProfileActionProcessor> {
  @Override
  public NavigateToMyProfileActionProcessor get() {
    // Nothing is cached here, so two get calls yield two distinct processors.
    return newInstance();
  }

  public static NavigateToMyProfileActionProcessor_Factory create() {
    return InstanceHolder.instance();
  }

  public static NavigateToMyProfileActionProcessor newInstance() {
    return new NavigateToMyProfileActionProcessor();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final NavigateToMyProfileActionProcessor_Factory INSTANCE = new NavigateToMyProfileActionProcessor_Factory();

    public static NavigateToMyProfileActionProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}
