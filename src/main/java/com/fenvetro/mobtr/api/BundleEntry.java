/*
 * Holds a named bundle entry and its string parameters. BundleOutputStream writes the name and
 * each name/value pair, and BundleInputStream rebuilds an entry from them.
 */
package com.fenvetro.mobtr.api;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Bundle entry type. Defines a set of string parameters.
 */
public class BundleEntry {

	/**
	 * Hashtable rejects null keys and values, so setParameter with either one null throws
	 * NullPointerException.
	 */
	private final Hashtable<String,String> params = new Hashtable<String,String>();
	private final String name;

	public BundleEntry(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setParameter(String name, String value) {
		params.put(name, value);
	}

	public String getParameterValue(String name) {
		return params.get(name);
	}

	/**
	 * Names come back in Hashtable enumeration order, not insertion order.
	 */
	public String[] getParameterNames() {
		String[] names = new String[params.size()];
		Enumeration<String> keys = params.keys();
		for (int i = 0; i < names.length; i++) {
			names[i] = keys.nextElement();
		}
		return names;
	}

}
