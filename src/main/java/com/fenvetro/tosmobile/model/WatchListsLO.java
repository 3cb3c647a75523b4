package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.watchlists.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListsResponseTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;

/**
 * This LO is used to perform getting watch list based operation.
 * It has appropriate request and response data exchange routines
 */

public class WatchListsLO extends LiveObject<WatchListsRequestTO, WatchListsResponseTO> {
   /**
    * Gets (or creates if needed) instance of WatchListsLO in default {@link LiveObjectRegistry}.
    *
    * @param name name of LO - will be created and added to registry only if LO was not previously created (i.e. if was not registered)
    * @return instance of LO that was requested
    */
   public static WatchListsLO getInstance(String name) {
      return getInstance(LiveObjectRegistry.defaultRegistry(), name);
   }

   /**
    * Gets (or creates if needed) instance of WatchListsLO in default {@link LiveObjectRegistry}.
    * Name of lo - "watchlists"
    *
    * @return instance of LO that was requested
    */
   public static WatchListsLO getInstance() {
      // This resolves to the LO registered as "watchlists" in the default registry.
      return getInstance(LiveObjectRegistry.defaultRegistry(), "watchlists");
   }


   /**
    * Gets (or creates if needed) instance of WatchListsLO in specified {@link LiveObjectRegistry}.
    *
    * @param registry LiveObjectRegistry in which to register and take LO
    * @param name     name of LO - will be created and added to registry only if LO was not previously created (i.e. if was not registered)
    * @return instance of LO that was requested
    */
   public static WatchListsLO getInstance(LiveObjectRegistry registry, String name) {
      // The instance for this name is created once and then reused on later calls.
      WatchListsLO res = registry.getLiveObject(name);
      if (res == null) {
         res = new WatchListsLO(name);
         registry.register(res);
      }
      return res;
   }

   public WatchListsLO(String name) {
      super(name, new WatchListsResponseTO());
   }

   /**
    * Return watch list information.
    * @return watch list information.
    */
   public WatchListsResponseTO getWatchlists() {
      return getCurrent();
   }

   /**
    * Sends the request to the server to load watch list data of all categories
    */
   public void requestWatchlists() {
      // All five categories are requested, so one response covers every watch list kind.
      EnumSetTO<WatchlistCategoryEnum> categories = new EnumSetTO<WatchlistCategoryEnum>();
      categories.add(WatchlistCategoryEnum.OTHER);
      categories.add(WatchlistCategoryEnum.ACCOUNT_POSITIONS);
      categories.add(WatchlistCategoryEnum.WORKING_ORDERS);
      categories.add(WatchlistCategoryEnum.PERSONAL);
      categories.add(WatchlistCategoryEnum.INDUSTRY);

      // The categories are set on a fresh change request before sending, and the LO's earlier
      // request is left unchanged.
      WatchListsRequestTO request = newChangeRequest();
      request.setCategories(categories);
      requestChange(request);
   }
}
