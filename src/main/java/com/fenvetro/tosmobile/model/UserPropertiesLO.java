package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;

/**
 * This LO is used to get user properties from server and store its current state.
 **/
public class UserPropertiesLO extends LiveObject<UserPropertiesRequestTO, UserPropertiesResponseTO>  {

   /**
    * Gets (or creates if needed) instance of UserPropertiesLO in default {@link LiveObjectRegistry}.
    *
    * @param name name of LO - will be created and added to registry only if LO was not previously created  (i.e. if was not registered)
    * @return instance of LO
    */
   public static UserPropertiesLO getInstance(String name) {
      return getInstance(LiveObjectRegistry.defaultRegistry(), name);
   }

   /**
    * Gets (or creates if needed) instance of UserPropertiesLO in default {@link LiveObjectRegistry}.
    *
    * @return instance of LO
    */
   public static UserPropertiesLO getInstance() {
      // All callers of the no-argument overload share the LO registered as "UserProperties".
      return getInstance(LiveObjectRegistry.defaultRegistry(), "UserProperties");
   }

   /**
    * Gets (or creates if needed) instance of UserPropertiesLO in specified {@link LiveObjectRegistry}.
    *
    * @param registry LiveObjectRegistry in which to register and take LO
    * @param name     name of LO - will be created and added to registry only if LO was not previously created (i.e. if was not registered)
    * @return instance of LO
    */
   public static UserPropertiesLO getInstance(LiveObjectRegistry registry, String name) {
      // A new LO is created and registered only when none exists under this name yet.
      UserPropertiesLO res = registry.getLiveObject(name);
      if (res == null) {
         res = new UserPropertiesLO(name);
         registry.register(res);
      }
      return res;
   }
   /**
    * Initiate new user properties context.
    *
    * @param name identifies the live object, registry can access it by name.
    */
   public UserPropertiesLO(String name) {
      super(name, new UserPropertiesResponseTO());
   }

   /**
    * Responses are not stored, so the properties live only in the current state object.
    */
   @Override
   public boolean isStoreResponseEnabled() {
      return false;
   }

   /**
    * The LO does not stay active after its response state changes.
    * @return false
    */
   @Override
   public boolean isActiveAfterResponseStateChanged() {
      return false;
   }

   /**
    * Return user properties
    *
    * @return dynamic retrieved user properties set at service side.
    */
   public UserPropertiesResponseTO getUserProperties() {
      return this.getCurrent();
   }

   /**
    * The new request reuses the id of the current change request, so the server answer can be
    * matched to this LO's request chain.
    */
   public UserPropertiesRequestTO newUserPropertiesRequest() {
      UserPropertiesRequestTO userPropertiesRequest = new UserPropertiesRequestTO();
      // getCurrent() starts as the response passed to the constructor, so this id is available
      // before any server reply.
      userPropertiesRequest.setId(getCurrent().getChangeRequest().getId());

      return userPropertiesRequest;
   }

   /**
    * Sends request for user properties.
    */
   public void requestUserProperties() {
      // Each call builds a new request rather than resending an old one.
      requestChange(newUserPropertiesRequest());
   }
}
