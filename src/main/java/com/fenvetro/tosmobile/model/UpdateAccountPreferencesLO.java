package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesRequestTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesResponseTO;

/**
 * This LO abstracts sending request for update accounts preferences
 */
public class UpdateAccountPreferencesLO extends LiveObject<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> {

   /**
    * Gets (or creates if needed) instance of UpdateAccountPreferencesLO in default {@link LiveObjectRegistry}.
    *
    * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdateAccountPreferencesLO getInstance(String name) {
      return getInstance(LiveObjectRegistry.defaultRegistry(), name);
   }

   /**
    * Gets (or creates if needed) instance of UpdateAccountPreferencesLO in default {@link LiveObjectRegistry}.
    *
    * @return instance of LO
    */
   public static UpdateAccountPreferencesLO getInstance() {
      // The fixed name lets every caller of the no-argument overload reach the same shared
      // instance.
      return getInstance(LiveObjectRegistry.defaultRegistry(), "UpdateAccountPreferences");
   }

   /**
    * Gets (or creates if needed) instance of UpdateAccountPreferencesLO in specified {@link LiveObjectRegistry}.
    *
    * @param registry LiveObjectRegistry in which to register and take LO
    * @param name     name of LO - will be created and added to registry only if lo was not previously created (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdateAccountPreferencesLO getInstance(LiveObjectRegistry registry, String name) {
      // A registry holds one LO per name, so callers that pass the same name share a single
      // instance and its state.
      UpdateAccountPreferencesLO res = registry.getLiveObject(name);
      if (res == null) {
         // Lookup and registration are two separate calls, so two threads that both miss may each
         // create an instance.
         res = new UpdateAccountPreferencesLO(name);
         registry.register(res);
      }
      return res;
   }

   /**
    * The LO starts with an empty response object as its current state until the server answers.
    */
   public UpdateAccountPreferencesLO(String name) {
      super(name, new UpdateAccountPreferencesResponseTO());
   }

}
