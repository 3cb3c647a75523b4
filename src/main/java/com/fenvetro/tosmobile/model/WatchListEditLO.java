package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;

/**
 * This LO is used to perform watch list related operations - adding and removing items from a watch list.
 * <p> Requests operations with specifying the target and desired actions to be executed and handles server responses
 */
public class WatchListEditLO extends LiveObject<WatchListEditRequestTO, WatchListEditResponseTO> {
	
	/**
	 * This constructor lets a caller supply a prepared response object, while getInstance always
	 * uses the single-argument one.
	 */
	public WatchListEditLO(String name, WatchListEditResponseTO response) {
		super(name, response);
	}
	
	/**
	 * Gets (or creates if needed) instance of WatchListEditLO in default registry.
	 * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
	 * @return instance of LO requested
	 */
	public static WatchListEditLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}
	
	/**
	 * Gets (or creates if needed) instance of WatchListEditLO in default registry.
	 * Name of lo - "edit_watchlist"
	 * @return instance of LO requested
	 */
	public static WatchListEditLO getInstance() {
		// The fixed name "edit_watchlist" makes this overload shared across callers.
		return getInstance("edit_watchlist");
	}
	
	
	/**
	 * Gets (or creates if needed) instance of WatchListEditLO in specified registry.
	 * @param registry LiveObjectRegistry in which to register and take LO
	 * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
	 * @return instance of LO requested
	 */
	public static WatchListEditLO getInstance(LiveObjectRegistry registry, String name) {
		// A miss registers a new instance, so later lookups under this name return it.
		WatchListEditLO res = registry.getLiveObject(name);
		if (res == null) {
			res = new WatchListEditLO(name);
			registry.register(res);
		}
		return res;
	}
	
	public WatchListEditLO(String name) {
		super(name, new WatchListEditResponseTO());
	}
	
	/**
	 * Constructs a watch list edit request.
	 * @return watch list edit request
	 */
	public WatchListEditRequestTO constructWatchListEditRequest() {
		return newChangeRequest();
	}
	
	/**
	 * The LO goes inactive once its response state changes, as fits one-shot edit operations.
	 */
	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	/**
	 * Edit results are not kept, so getWatchList sees only the latest response.
	 */
	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}

	/**
	 * @return the last {@link WatchListEditResponseTO}
	 */
	public WatchListEditResponseTO getWatchList() {
		return getCurrent();
	}
	
}
