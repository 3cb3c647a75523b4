/*
 * Supplies a UserPropertiesResponseTO taken from the module. get() calls the static
 * provideUserPropertiesResponseTO, which asks the module again each time, and the binding records
 * no scope.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideUserPropertiesResponseTOFactory implements Factory<UserPropertiesResponseTO> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideUserPropertiesResponseTOFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public UserPropertiesResponseTO get() {
    return provideUserPropertiesResponseTO(module);
  }

  public static BaseAppModule_ProvideUserPropertiesResponseTOFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideUserPropertiesResponseTOFactory(module);
  }

  public static UserPropertiesResponseTO provideUserPropertiesResponseTO(BaseAppModule instance) {
    // The module method here is provideUserProperties, not a name matching this factory. If its
    // result is null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProperties());
  }
}
