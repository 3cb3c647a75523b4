package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesResponseTO;

/**
 * Built on ActionLO rather than directly on LiveObject, unlike the other LOs in this package.
 */
public class UpdatePreferencesLO extends ActionLO<UpdatePreferencesRequestTO, UpdatePreferencesResponseTO> {
   /**
    * Gets (or creates if needed) instance of UpdatePreferencesLO in default {@link LiveObjectRegistry}.
    *
    * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdatePreferencesLO getInstance(String name) {
      return getInstance(LiveObjectRegistry.defaultRegistry(), name);
   }

   /**
    * Gets (or creates if needed) instance of UpdatePreferencesLO in default {@link LiveObjectRegistry}.
    *
    * @return instance of LO
    */
   public static UpdatePreferencesLO getInstance() {
      // This default name differs from the class name, so code that looks the LO up by name must
      // use "PreferencesLO".
      return getInstance(LiveObjectRegistry.defaultRegistry(), "PreferencesLO");
   }

   /**
    * Gets (or creates if needed) instance of UpdatePreferencesLO in specified {@link LiveObjectRegistry}.
    *
    * @param registry LiveObjectRegistry in which to register and take LO
    * @param name     name of LO - will be created and added to registry only if lo was not previously created (i.e. if was not registered)
    * @return instance of LO
    */
   public static UpdatePreferencesLO getInstance(LiveObjectRegistry registry, String name) {
      // A registered LO of this name is returned as is, and no new one is created.
      UpdatePreferencesLO res = registry.getLiveObject(name);
      if (res == null) {
         res = new UpdatePreferencesLO(name);
         registry.register(res);
      }
      return res;
   }

   public UpdatePreferencesLO(String name) {
      super(name, new UpdatePreferencesResponseTO());
   }

   /**
    * Creates new request with required preferences and asks update service to set them
    * @param markCorporateActionsTO serializable representation of updating mark corporate actions flag
    */
   public void requestSetMarkCorporateActions(IntValueTO markCorporateActionsTO) {
      // A fresh change request per call keeps this flag update apart from earlier requests.
      UpdatePreferencesRequestTO request = newChangeRequest();
      request.setMarkCorporateActions(markCorporateActionsTO);
      // The extra true argument is passed through to ActionLO's requestChange and changes how the
      // request is sent there.
      requestChange(request, true);
   }
}
