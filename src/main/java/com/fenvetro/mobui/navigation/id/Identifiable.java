package com.fenvetro.mobui.navigation.id;

public interface Identifiable {

	/**
	 * Sentinel id returned when an item has no id of its own; compared by value like any other id.
	 */
	public static String NA = "___NA___";

	/**
	 * Return custom item id. Two items with the same id are assumed to be the same as far as substitution is concerned.
	 * This will be used only for comparison and may be empty string ("") or null.
	 * 
	 * @return not null. return NA constant for no id
	 */
	public String getId();
}
