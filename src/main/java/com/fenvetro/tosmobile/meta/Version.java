/*
 * Parses and compares dotted numeric versions held as a chain of integer components. Parsing,
 * ordering, hashing and printing all walk the chain recursively.
 */
package com.fenvetro.tosmobile.meta;

/**
 * Representation of a version.
 */
public class Version implements Comparable<Version> {
	public static final Version ZERO = new Version("0");
	public final int number;
	public final Version next;

	public int compareTo(Version other) {
		return compareVersions(this, other);
	}

	/**
	 * Splits at the first dot and parses the rest recursively. Any failure, including a nested
	 * one, becomes IllegalArgumentException.
	 */
	public Version(String ass) {
		int pos;
		try {
			pos = ass.indexOf('.');
			if (pos > 0) {
				number = Integer.parseInt(ass.substring(0, pos));
				next = new Version(ass.substring(++pos));
			} else {
				number = Integer.parseInt(ass);
				next = null;
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage() + ":" + ass);
		}

	}

	/**
	 * Compares by subtracting component numbers. For "1.2" against "1.10", 1-1 is 0, then 2-10
	 * gives -8, so the first is older.
	 */
	public static int compareVersions(Version me, Version other) {
		if (me == null)
			if (other == null)
				return 0;
			else
				return -other.number;
		else if (other == null)
			return me.number;
		int result = me.number - other.number;
		if (result == 0)
			return compareVersions(me.next, other.next);
		else
			return result;
	}

	public boolean equals(Object other) {
		return other instanceof Version
			&& compareTo((Version) other) == 0;
	}

	public int hashCode() {
		return this.number * 31 + (next == null?0:next.hashCode());
	}

	public boolean isNewerThan(Version other) {
		return compareTo(other) > 0;
	}

	public boolean isOlderThan(Version other) {
		return compareTo(other) < 0;
	}

	/**
	 * Rebuilds the dotted form from parsed ints, so "01.2" prints as "1.2".
	 */
	public String toString() {
		return number + (next == null? "": "." + next);
	}
}
