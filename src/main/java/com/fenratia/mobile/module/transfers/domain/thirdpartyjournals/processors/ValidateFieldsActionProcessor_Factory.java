/*
 * Supplies ValidateFieldsActionProcessor objects through Dagger's Factory interface, each
 * constructed with the Resources instance its stored provider returns. get() resolves the provider
 * on every call and passes the result to newInstance, which is the only constructor call site.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors;

import com.fenratia.mobile.commoninterface.data.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateFieldsActionProcessor_Factory implements Factory<ValidateFieldsActionProcessor> {
  public final Provider<Resources> resourcesProvider;

  public ValidateFieldsActionProcessor_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidateFieldsActionProcessor get() {
    // Resources is fetched per call, so each new processor gets whatever instance the provider
    // supplies at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ValidateFieldsActionProcessor_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ValidateFieldsActionProcessor_Factory(resourcesProvider);
  }

  public static ValidateFieldsActionProcessor newInstance(Resources resources) {
    return new ValidateFieldsActionProcessor(resources);
  }
}
