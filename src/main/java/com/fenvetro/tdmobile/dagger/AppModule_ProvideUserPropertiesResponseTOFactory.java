/*
 * Supplies a UserPropertiesResponseTO from AppModule.provideUserPropertiesResponseTO with no
 * inputs. get() forwards through provideInstance to proxyProvideUserPropertiesResponseTO. Nothing
 * is cached here, so each request reads whatever the module returns at that moment.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserPropertiesResponseTOFactory implements Factory<UserPropertiesResponseTO> {
  public final AppModule module;

  public AppModule_ProvideUserPropertiesResponseTOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserPropertiesResponseTO get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideUserPropertiesResponseTOFactory create(AppModule module) {
    return new AppModule_ProvideUserPropertiesResponseTOFactory(module);
  }

  public static UserPropertiesResponseTO provideInstance(AppModule module) {
    return proxyProvideUserPropertiesResponseTO(module);
  }

  public static UserPropertiesResponseTO proxyProvideUserPropertiesResponseTO(AppModule instance) {
    // A null response object from the module makes checkNotNull throw NullPointerException
    // carrying this message, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideUserPropertiesResponseTO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
