package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesResponseTO;

/**
 * This LO abstracts requests for settings update.
 */
public class UpdateUserPropertiesLO extends LiveObject<UpdateUserPropertiesRequestTO, UpdateUserPropertiesResponseTO> {

   /**
    * Gets (or creates if needed) instance of UpdateUserPropertiesLO in default {@link LiveObjectRegistry}.
    *
    * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdateUserPropertiesLO getInstance(String name) {
      return getInstance(LiveObjectRegistry.defaultRegistry(), name);
   }

   /**
    * Gets (or creates if needed) instance of UpdateUserPropertiesLO in default {@link LiveObjectRegistry}.
    *
    * @return instance of LO
    */
   public static UpdateUserPropertiesLO getInstance() {
      // Callers that share the "UpdateUserProperties" name share one instance and its pending
      // state.
      return getInstance(LiveObjectRegistry.defaultRegistry(), "UpdateUserProperties");
   }

   /**
    * Gets (or creates if needed) instance of UpdateUserPropertiesLO in specified {@link LiveObjectRegistry}.
    *
    * @param registry LiveObjectRegistry in which to register and take LO
    * @param name     name of LO - will be created and added to registry only if lo was not previously created (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdateUserPropertiesLO getInstance(LiveObjectRegistry registry, String name) {
      // An existing entry under this name is reused, and only a miss creates and registers a new
      // LO.
      UpdateUserPropertiesLO res = registry.getLiveObject(name);
      if (res == null) {
         res = new UpdateUserPropertiesLO(name);
         registry.register(res);
      }
      return res;
   }

   /**
    * The initial response is empty until the service replies.
    */
   public UpdateUserPropertiesLO(String name) {
      super(name, new UpdateUserPropertiesResponseTO());
   }
}
