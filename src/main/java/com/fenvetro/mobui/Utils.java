package com.fenvetro.mobui;

/**
 * Small helpers of the UI toolkit.
 */
public class Utils {
	/**
	 * Decreasing gaps (3h+1 sequence) for Shell sort; the last gap is 1, so a pass over all of
	 * them leaves the array fully sorted.
	 */
	public static final int[] SHELL_SORT_INCS = {40, 13, 4, 1};

	private Utils() {
	}

	/**
	 * Compares two strings ignoring case; the result is negative, zero or positive like
	 * {@link String#compareTo(String)}.
	 */
	public static int compareToIgnoreCase(String s1, String s2) {
		return s1.compareToIgnoreCase(s2);
	}
}
