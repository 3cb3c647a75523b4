/*
 * Holds a replaceable, process-wide resolver that returns URLs unchanged and keeps one cache
 * string in a named platform storage. Subclasses installed through setInstance can override
 * resolveUrl and the protected cache methods.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.platform.DataStorageFactory;

import java.io.IOException;

public class AddressReslover {

	private static final String PERSISTENCE_ID = "address.resolver";
	private static final String PERSISTENCE_KEY = "cache";
	
	private static AddressReslover INSTANCE = new AddressReslover(); 
	
	public static AddressReslover getInstance() {
		return INSTANCE;
	}
	
	public static void setInstance(AddressReslover instance) {
		INSTANCE = instance;
	}
		
	public String resolveUrl(String urlAddress) throws IOException {
		return urlAddress;
	}
	
	public void onConnectionFailure() {
		// Stores an empty string, so later getCacheValue calls return empty until a new value is
		// set.
		setCacheValue("");
	}
	
	protected void setCacheValue(String value) {
		getDataStorage().setString(PERSISTENCE_KEY, value);
	}
	
	protected String getCacheValue() {
		String result = getDataStorage().getString(PERSISTENCE_KEY);
		// A missing entry reads as empty, so callers never receive null.
		return result == null ? "" : result;
	}
	
	protected DataStorage getDataStorage() {
		return DataStorageFactory.getInstance().getStorage(PERSISTENCE_ID);
	}
	
}
